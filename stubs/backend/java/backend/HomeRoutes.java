// Stands in for the backend paths of the Home and Members tabs: the dashboard summary, the member
// lists, single members and notifications. Members are stored with GymMember's snake_case keys and
// served as the app's Member (camelCase) where the app reads a Member.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static backend.Backend.ok;

class HomeRoutes {
    static final String[][] MEMBER_KEYS = {{"gym_id", "gymId"}, {"profile_pic", "profilePic"}, {"contact_no", "contactNo"},
            {"dob_day", "dobDay"}, {"dob_month", "dobMonth"}, {"dob_year", "dobYear"}, {"fitness_level", "fitnessLevel"}, {"trainer_id", "trainerId"}};

    static void add(Backend b) {
        b.on("trainer/getDashboardSummaryByTrainer", r -> {
            int trainerId = r.i("trainerId");
            JsonObject trainer = r.store.first("trainers", "id", trainerId);
            List<JsonObject> members = r.store.find("members", "trainer_id", trainerId);
            List<JsonObject> packages = r.store.find("memberPackages", "trainerId", trainerId);
            String today = LocalDate.now().toString(), inMonth = LocalDate.now().plusDays(30).toString();
            int sessions = 0, booked = 0, renewals = 0, expected = 0, pending = 0;
            for (JsonObject p : packages) {
                sessions += p.get("numSessions").getAsInt();
                booked += p.get("userBookings").getAsInt();
                String end = Backend.day(p.get("accessEndDate").getAsString());
                if (end.compareTo(today) >= 0 && end.compareTo(inMonth) <= 0) renewals++;
            }
            for (JsonObject e : r.store.find("expectedPT", "trainerId", trainerId, "status", 0)) {
                expected += e.get("packFees").getAsInt();
                if (Backend.day(e.get("expectedPayDate").getAsString()).compareTo(today) < 0) pending += e.get("packFees").getAsInt();
            }
            int consumed = r.store.find("meetings", "trainerId", trainerId, "bookingConsumedFlag", 1).size();
            JsonObject d = new JsonObject();
            d.addProperty("totalMembers", members.size());
            d.addProperty("activeMembers", count(members, m -> Store.same(m.get("isActive"), 1)));
            d.addProperty("ptMembers", count(members, m -> Store.same(m.get("isPtMember"), 1)));
            d.addProperty("workoutPrograms", r.store.find("programs", "trainer_id", trainerId).size());
            d.addProperty("nutritionPrograms", r.store.find("nutritionPrograms", "trainer_id", trainerId).size());
            d.addProperty("fitnessTests", r.store.find("fitnessTests", "trainerId", trainerId).size());
            d.addProperty("salary", trainer != null && trainer.has("salary") ? trainer.get("salary").getAsInt() : 0);
            d.addProperty("pendingPayment", pending);
            d.addProperty("expectedIncome", expected);
            d.addProperty("renewals", renewals);
            d.addProperty("numPtSessions", sessions);
            d.addProperty("bookedSessions", booked);
            d.addProperty("consumedSessions", consumed);
            d.addProperty("unusedSessions", sessions - consumed);
            return ok(d);
        });

        b.on("gym/getMembersByGymIdByTrainerId", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.store.find("members", "gym_id", r.i("gymId"), "trainer_id", r.i("trainerId"))) out.add(gymMember(r.store, m));
            return ok(out);
        });
        // the trainer's members in every gym, the trainer found by email
        b.on("trainer/onlineMember/details", r -> ok(trainerMembers(r, null)));
        b.on("trainer/member/details", r -> ok(trainerMembers(r, r.i("gym_id"))));
        b.on("user/getUserByID", r -> {
            JsonObject m = r.store.first("members", "id", r.i("server_id"));
            return m == null ? Backend.fail("No such user") : ok(member(r.store, m));
        });
        b.on("trainer/getMembersWithNoWorkoutPlanAssigned", r -> pending(r, m -> r.store.find("userWorkouts", "userId", m.get("id")).isEmpty()));
        b.on("trainer/getMembersWithNoNutritionPlanAssigned", r -> pending(r, m -> r.store.find("userDiets", "userId", m.get("id")).isEmpty()));
        b.on("trainer/getMembersScheduledFitnessTests", r -> pending(r, m -> nextTest(r.store, m).compareTo(LocalDate.now().toString()) >= 0));

        // add-member chain: new user (an email once only), heart zone, subscription to gym and trainer
        b.on("app/user/prefered", r -> {
            if (r.store.first("members", "email", r.s("email")) != null) throw new Backend.Fail(409, "User Already Exist !");
            JsonObject user = r.p.deepCopy();
            user.remove("prefs");
            // what a new account holds besides the form: active, no PT, no photo (as every stored member)
            user.addProperty("isActive", 1);
            user.addProperty("isPtMember", 0);
            user.addProperty("isForPersonalTraining", 0);
            user.addProperty("access", 1);
            user.addProperty("freeze", 0);
            user.addProperty("profile_pic", "");
            user.addProperty("member", 1);
            user.addProperty("created", Instant.now().toString());
            user.addProperty("updated", Instant.now().toString());
            r.store.insert("members", user);
            for (JsonElement pref : r.a("prefs")) {
                JsonObject o = pref.getAsJsonObject().deepCopy();
                o.add("userId", user.get("id"));
                r.store.insert("userPrefs", o);
            }
            JsonObject d = new JsonObject();
            d.add("user", user);
            return ok("User added", d);
        });
        b.on("heartzone", r -> {
            r.store.delete("heartZones", "userId", r.i("userId"));
            return ok("Heart zone saved", r.store.insert("heartZones", r.p.deepCopy()));
        });
        b.on("trainer/subscribenew", r -> {
            JsonObject m = r.store.first("members", "id", r.i("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("status", m != null);
            if (m == null) return o;
            m.addProperty("gym_id", r.i("gymId"));
            m.addProperty("trainer_id", r.i("trainerId"));
            r.store.insert("subscriptions", r.p.deepCopy());
            o.addProperty("message", "Subscribed");
            return o;
        });
        // invites a registered user by email: a notification for that member
        b.on("deviceNotifyByEmail/send", r -> {
            JsonObject m = r.store.first("members", "email", r.s("userEmail"));
            JsonObject trainer = r.store.first("trainers", "id", r.i("trainerId"));
            if (m == null || trainer == null) return Backend.fail("No user with this email");
            JsonObject text = new JsonObject();
            text.addProperty("title", "Trainer request");
            text.addProperty("body", trainer.get("name").getAsString() + " wants to be your trainer");
            JsonObject n = new JsonObject();
            n.add("userId", m.get("id"));
            n.addProperty("userType", r.i("userType"));
            n.addProperty("userRead", 0);
            n.addProperty("notification", text.toString());
            r.store.insert("notifications", n);
            r.store.insert("invites", r.p.deepCopy());
            JsonObject o = ok("Notification sent", null);
            o.add("notification", text);
            return o;
        });

        // newest first; notification is a JSON text with "body"
        b.on("notification/getNotificationByUserId", r -> {
            List<JsonObject> list = r.store.find("notifications", "userId", r.i("userId"), "userType", r.i("userType"));
            list.sort((x, y) -> y.get("id").getAsInt() - x.get("id").getAsInt());
            return ok(list);
        });
        b.on("notification/deleteByNotificationId", r -> deleted(r.store.delete("notifications", "id", r.i("id"))));
        b.on("notification/deleteByNotificationUserId", r -> deleted(r.store.delete("notifications", "userId", r.i("userId"), "userType", r.i("userType"))));
    }

    static JsonObject deleted(int n) {
        return n > 0 ? ok(n + " deleted", null) : Backend.fail("Nothing to delete");
    }

    static int count(List<JsonObject> list, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject o : list) if (test.test(o)) n++;
        return n;
    }

    static List<JsonObject> trainerMembers(Backend.Req r, Integer gymId) {
        JsonObject trainer = r.store.first("trainers", "email", r.s("email"));
        List<JsonObject> out = new ArrayList<>();
        if (trainer == null) return out;
        for (JsonObject m : r.store.find("members", "trainer_id", trainer.get("id"))) {
            if (gymId == null || Store.same(m.get("gym_id"), gymId)) out.add(member(r.store, m));
        }
        return out;
    }

    /** One page (pageNo from 1) of the trainer's members that pass the test, in camelCase with countryCode. */
    static JsonObject pending(Backend.Req r, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.store.find("members", "trainer_id", r.i("trainerId"))) {
            if (!test.test(m)) continue;
            JsonObject o = member(r.store, m);
            o.add("countryCode", m.get("country_code"));
            out.add(o);
        }
        return ok(Backend.page(r, out, 1));
    }

    /** The day of the member's next scheduled fitness test, "" when none. */
    static String nextTest(Store store, JsonObject m) {
        JsonObject s = store.first("fitnessSchedules", "userId", m.get("id"));
        return s == null ? "" : Backend.day(s.get("nextScheduledDate").getAsString());
    }

    /** GymMember: the stored record without password, with the flags derived from assignments and its chat room with its trainer. */
    static JsonObject gymMember(Store store, JsonObject m) {
        JsonObject o = m.deepCopy();
        o.remove("password");
        o.addProperty("userId", m.get("id").getAsString());
        o.addProperty("chatRoomId", "room_" + Store.norm(m.get("trainer_id")) + "_" + o.get("userId").getAsString());
        o.add("key", o.get("chatRoomId"));
        o.addProperty("isWorkoutCardAssigned", store.find("userWorkouts", "userId", m.get("id")).isEmpty() ? 0 : 1);
        o.addProperty("isNutritionCardAssigned", store.find("userDiets", "userId", m.get("id")).isEmpty() ? 0 : 1);
        o.addProperty("isTodayFitnessTest", nextTest(store, m).equals(LocalDate.now().toString()) ? 1 : 0);
        return o;
    }

    /** The app's Member: GymMember's keys renamed to the Member getters' names. */
    static JsonObject member(Store store, JsonObject m) {
        JsonObject o = gymMember(store, m);
        for (String[] k : MEMBER_KEYS) if (o.has(k[0])) o.add(k[1], o.remove(k[0]));
        o.addProperty("userType", 1);
        return o;
    }
}
