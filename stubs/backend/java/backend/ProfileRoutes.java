// Stands in for the backend's trainer profile and settings paths (Profile tab): gym details, profile
// media, profile edit, password, specializations, languages and workout types.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.ok;

/**
 * Registers Backend handlers that read and change trainer data kept in the Store. Each handler
 * looks rows up by trainerId, gymId or email, edits the found JsonObject in place or deletes and
 * reinserts rows, and answers through ok or Backend.fail. The routes for specializations,
 * languages, workout types, class settings and the PT schedule first delete the trainer's or gym's
 * rows and then insert what the request sent, so an empty list leaves none. chosen joins a
 * trainer's picks to their master entries, and a non-null otherValue replaces the label. The
 * profile edit and signup routes answer through SessionRoutes.sessionMember, which drops the
 * password.
 */
class ProfileRoutes {
    static void add(Backend b) {
        b.on("trainer/gymDetails", r -> {
            JsonObject trainer = r.store.first("trainers", "id", r.i("trainerId"));
            JsonObject gym = trainer == null ? null : r.store.first("gyms", "id", trainer.get("gymId"));
            return gym == null ? Backend.fail("No gym for this trainer") : ok(gym);
        });
        // the app sends the link of the uploaded picture or video
        b.on("trainer/bioVideoOrImage", r -> {
            JsonObject trainer = r.store.first("trainers", "id", r.i("trainerId"));
            if (trainer == null) return Backend.fail("No such trainer");
            trainer.addProperty("video".equals(r.s("imgOrVideoType")) ? "trainer_bio_link" : "profilePic", r.s("imgOrVideoLink"));
            return ok("Profile updated", null);
        });
        // answers with the whole session member, its token included
        b.on("trainerInfo/updateDetails", r -> {
            JsonObject trainer = r.store.first("trainers", "id", r.i("trainerId"));
            if (trainer == null) return Backend.fail("No such trainer");
            String[][] keys = {{"emailId", "email"}, {"name", "name"}, {"gender", "gender"}, {"contactNo", "contactNo"}, {"year", "dobYear"},
                    {"month", "dobMonth"}, {"day", "dobDay"}, {"profilePic", "profilePic"}, {"height", "height"}, {"weight", "weight"},
                    {"description", "description"}, {"password", "password"}};
            for (String[] k : keys) if (r.has(k[0]) && !r.s(k[0]).isEmpty()) trainer.add(k[1], r.p.get(k[0]));
            if (r.has("countryCode")) trainer.addProperty("country_code", r.i("countryCode"));
            List<JsonObject> sessions = r.store.find("sessions", "userId", trainer.get("id"), "userType", 2);
            return ok("Profile updated", SessionRoutes.sessionMember(trainer, sessions.isEmpty() ? null : sessions.get(sessions.size() - 1).get("token").getAsString()));
        });
        b.on("trainer/changePassword", r -> {
            JsonObject trainer = r.store.first("trainers", "email", r.s("email"));
            if (trainer == null || !Store.same(trainer.get("password"), r.s("oldPassword"))) return Backend.fail("Old password is wrong");
            trainer.addProperty("password", r.s("password"));
            return ok("Password changed", null);
        });
        b.on("user/trainer/checkEmail", r -> ok(r.store.first("trainers", "email", r.s("email")) == null ? 0 : 1));

        b.on("getAllSpecializations", r -> ok(r.store.list("specializations")));
        b.on("getAllLanguages", r -> ok(r.store.list("languages")));
        // the chosen ones, as the master entries ({id, sp} / {id, language}); "Other" shows its own text
        b.on("trainer/getSpecializations", r -> ok(chosen(r.store, "trainerSpecializations", r.i("trainerId"), "specializationId", "specializations", "sp")));
        b.on("trainer/getLanguages", r -> ok(chosen(r.store, "trainerLanguages", r.i("trainerId"), "languageId", "languages", "language")));
        b.on("trainer/addUpdateSpecializations", r -> replace(r, "trainerSpecializations", "specializations"));
        b.on("trainer/addUpdateLanguages", r -> replace(r, "trainerLanguages", "languages"));

        // signup: a new trainer from the fields sent (an email once only)
        b.on("user/trainer/new", r -> {
            if (!r.has("email") || r.store.first("trainers", "email", r.s("email")) != null) return Backend.fail("Email already registered");
            JsonObject t = r.p.deepCopy();
            t.addProperty("userType", 2);
            return ok("Signed up", SessionRoutes.sessionMember(r.store.insert("trainers", t), null));
        });
        // a gym's request to the trainer: reply 1 joins the gym
        b.on("trainerApproveGym/send", r -> {
            JsonObject trainer = r.store.first("trainers", "id", r.i("trainerId"));
            if (trainer == null) return Backend.fail("No such trainer");
            if (r.i("reply") == 1) trainer.addProperty("gymId", r.i("gymId"));
            r.store.insert("gymApprovals", r.p.deepCopy());
            return ok("Reply sent", null);
        });
        b.on("trainerInfo/updateTrainerSchedule", r -> {
            r.store.delete("ptSchedules", "trainerId", r.i("trainerId"));
            return ok("Schedule saved", r.store.insert("ptSchedules", r.p.deepCopy()));
        });
        // the gym's bikes with their sensors; the settings sent replace the gym's
        b.on("tv/getGymClassSetting", r -> ok(r.store.find("classSettings", "gym_id", r.i("gymId"))));
        b.on("tv/addClassSetting", r -> {
            r.store.delete("classSettings", "gym_id", r.i("gymId"));
            for (JsonElement e : r.a("settings")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.remove("id");
                s.addProperty("gym_id", r.i("gymId"));
                r.store.insert("classSettings", s);
            }
            return ok("Settings saved", null);
        });

        b.on("gym/workoutTypes/getDistinct", r -> ok(r.store.list("workoutTypes")));
        b.on("gym/workoutTypes/get", r -> ok(r.store.find("trainerWorkoutTypes", "trainerId", r.i("trainerId"))));
        // the trainer's preferred types become those sent: {trainerId, workoutTypeIds}
        b.on("gym/workoutTypes/insertMultiple", r -> {
            r.store.delete("trainerWorkoutTypes", "trainerId", r.i("trainerId"));
            for (JsonElement e : r.a("workoutTypeIds")) {
                JsonObject t = new JsonObject();
                t.addProperty("trainerId", r.i("trainerId"));
                t.add("workoutTypeId", e);
                r.store.insert("trainerWorkoutTypes", t);
            }
            return ok("Preferences saved", null);
        });
    }

    static List<JsonObject> chosen(Store store, String col, int trainerId, String idKey, String master, String label) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.find(col, "trainerId", trainerId)) {
            JsonObject m = store.first(master, "id", c.get(idKey));
            JsonObject o = m != null ? m.deepCopy() : new JsonObject();
            o.add("id", c.get(idKey));
            if (c.has("otherValue") && !c.get("otherValue").isJsonNull()) o.add(label, c.get("otherValue"));
            out.add(o);
        }
        return out;
    }

    /** The trainer's chosen entries become those sent. */
    static JsonObject replace(Backend.Req r, String col, String listKey) {
        r.store.delete(col, "trainerId", r.i("trainerId"));
        for (JsonElement e : r.a(listKey)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("trainerId", r.i("trainerId"));
            r.store.insert(col, o);
        }
        return ok("Saved", null);
    }
}
