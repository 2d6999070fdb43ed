// Stands in for the older Retrofit paths of app/network/ApiService (workout summaries and their
// treadmill/outdoor details, gym challenges and leaderboard, the weekly workout planner) and for the
// face-recognition host of FaceRecognitionActivity (faces kept by gallery and name).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.Backend.ok;

class LegacyRoutes {
    static void add(Backend b) {
        // members' workout summaries after last_id (the newest the app holds), oldest first
        b.on("summary/get", r -> {
            List<String> users = Arrays.asList(String.valueOf(r.s("user_id")).split(","));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : r.store.list("workoutSummaries")) {
                if (users.contains(Store.norm(s.get("user_id"))) && s.get("id").getAsInt() > r.i("last_id")) out.add(s);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", Backend.tree(Backend.page(r, out, 0)));
            return o;
        });
        b.on("group_summary_details/get", r -> ok(r.store.find("groupSummaries", "gymWorkoutId", r.i("gymWorkoutId"))));
        b.on("sync/treadmillHeartRate", r -> ok(r.store.find("treadmillHeartRates", "summaryId", r.i("summaryId"))));
        b.on("sync/outdoorPolyline", r -> ok(r.store.find("outdoorPolylines", "summaryId", r.i("summaryId"))));
        // the run's samples and their averages
        b.on("sync/treadmillWorkoutDetails", r -> {
            List<JsonObject> rows = r.store.find("treadmillDetails", "summaryId", r.i("summaryId"));
            double speed = 0, incline = 0;
            for (JsonObject row : rows) {
                speed += row.get("speed").getAsDouble() / rows.size();
                incline += row.get("incline").getAsDouble() / rows.size();
            }
            JsonObject avg = new JsonObject();
            avg.addProperty("averageSpeed", speed);
            avg.addProperty("averageIncline", incline);
            JsonObject o = ok(rows);
            o.add("summary", Backend.list(avg));
            return o;
        });

        b.on("gym/getGymListForChallenges", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : r.store.list("gyms")) if (!Store.same(g.get("id"), r.i("gymId"))) out.add(g);
            return ok(out);
        });
        // members of the gym ranked by calories of their summaries in the last 30 days
        b.on("gym/getTopCaloriesByGymIdLastMonth", r -> {
            long since = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.store.find("members", "gym_id", r.i("gymId"))) {
                double total = 0;
                for (JsonObject s : r.store.find("workoutSummaries", "user_id", m.get("id"))) {
                    if (s.get("created").getAsLong() >= since) total += s.get("calories").getAsDouble();
                }
                JsonObject o = new JsonObject();
                o.add("name", m.get("name"));
                o.add("gender", m.get("gender"));
                o.add("profilePic", m.get("profile_pic"));
                o.addProperty("totalCalories", total);
                out.add(o);
            }
            out.sort((x, y) -> Double.compare(y.get("totalCalories").getAsDouble(), x.get("totalCalories").getAsDouble()));
            for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rank", i + 1);
            return ok(out);
        });
        b.on("gym/challenges/createNew", r -> {
            JsonObject c = r.p.deepCopy();
            c.addProperty("status", 0);
            c.add("members", new JsonArray());
            return ok("Challenge sent", r.store.insert("challenges", c));
        });
        b.on("gym/challenges/getDetails", r -> {
            JsonObject c = r.store.first("challenges", "id", r.i("challengeId"));
            if (c == null) return Backend.fail("No such challenge");
            JsonObject ch = c.deepCopy(), gym = r.store.first("gyms", "id", c.get("gymId")), other = r.store.first("gyms", "id", c.get("otherGymId"));
            JsonArray members = ch.remove("members").getAsJsonArray();
            for (String[] k : new String[][]{{"gym_name", "name"}, {"gym_logo", "logoUrl"}}) {
                if (gym != null) ch.add(k[0], gym.get(k[1]));
                if (other != null) ch.add("other_" + k[0], other.get(k[1]));
            }
            for (JsonElement e : members) {
                JsonObject mi = e.getAsJsonObject(), m = r.store.first("members", "id", mi.get("userId"));
                if (m != null) {
                    mi.add("gymUserName", m.get("name"));
                    mi.add("gymUserPic", m.get("profile_pic"));
                    mi.add("gymUsergender", m.get("gender"));
                }
            }
            JsonObject d = new JsonObject();
            d.add("challenge", ch);
            d.add("members", members);
            return ok(d);
        });
        b.on("gym/challenges/update", r -> {
            JsonObject c = r.store.first("challenges", "id", r.i("challengeId"));
            if (c == null) return Backend.fail("No such challenge");
            for (String k : r.p.keySet()) if (!k.equals("challengeId")) c.add(k, r.p.get(k));
            return ok("Challenge updated", null);
        });

        // weekly planner: {workoutPlanId, workoutPlanName, noOfWeeks, trainerId, workoutDetails}
        b.on("workoutPlan/add", r -> {
            JsonObject p = r.p.deepCopy();
            p.remove("workoutPlanId");
            r.store.insert("weeklyPlans", p);
            p.add("workoutPlanId", p.get("id"));
            return ok("Plan saved", p);
        });
        b.on("workoutPlan/update", r -> {
            JsonObject p = r.store.first("weeklyPlans", "id", r.i("workoutPlanId"));
            if (p == null) return Backend.fail("No such plan");
            for (String k : r.p.keySet()) p.add(k, r.p.get(k));
            return ok("Plan updated", p);
        });
        b.on("workoutPlan/getById", r -> {
            JsonObject p = r.store.first("weeklyPlans", "id", r.i("workoutPlanId"));
            return p == null ? Backend.fail("No such plan") : ok(p);
        });

        // face host: a gallery's face names
        b.on("getFace", r -> {
            JsonArray names = new JsonArray();
            for (JsonObject f : r.store.find("faces", "galleryName", r.s("galleryName"))) names.add(f.get("faceName"));
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(names.size() == 0));
            o.add("facelist", names);
            return o;
        });
        b.on("addFace", r -> {
            JsonObject f = new JsonObject();
            f.addProperty("faceName", r.s("faceName"));
            f.addProperty("galleryName", r.s("galleryName"));
            f.addProperty("imageUrl", r.backend.saveFile("face.jpg", "image/jpeg", java.util.Base64.getMimeDecoder().decode(r.s("image"))));
            r.store.insert("faces", f);
            JsonObject o = new JsonObject();
            o.addProperty("message", "success");
            return o;
        });
        b.on("removeAllFace", r -> {
            int n = r.store.delete("faces", "galleryName", r.s("galleryName"), "faceName", r.s("faceName"));
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(n == 0));
            o.addProperty("Message", n == 0 ? "No face found" : "deleted");
            return o;
        });
    }
}
