// Stands in for the backend's member health data (weights, steps, the day's summary), the gym's
// free-style workout videos (freeStyleSummary/*, and Vimeo's player config for them) and the trainer's image plans (trainerPost/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static backend.Backend.ok;

class MediaRoutes {
    static final int PAGE = 20;

    static void add(Backend b) {
        b.on("app/sync/syncWeight", r -> {
            JsonObject w = new JsonObject();
            w.addProperty("user_id", r.i("user_id"));
            for (String k : new String[]{"weight", "body_fat", "bmi"}) w.add(k, r.p.get(k));
            w.addProperty("others", r.s("others"));
            w.addProperty("local_created", Long.parseLong(r.s("created")));
            w.addProperty("sync_time", Instant.now().toString());
            return ok("Weight saved", r.store.insert("weights", w));
        });
        // pages after the last id until an empty one
        b.on("sync/downloadAppWeightHistory", r -> ok(after(r.store.find("weights", "user_id", r.i("user_id")), r.i("last_weight_id"))));
        b.on("allsteps", r -> ok(after(r.store.find("steps", "userId", Integer.parseInt(r.rest[0])), Integer.parseInt(r.rest[1]))));
        // the member's day from start_date (ms, the day's 00:00 UTC as the app sends it): workouts done, planned (minutes), steps, goals (steps, weight, water, sleep),
        // latest weight, water and sleep
        b.on("trainer/member/getUserGoalAndWorkout", r -> {
            long start = Long.parseLong(r.s("start_date")), end = Long.parseLong(r.s("end_date"));
            String day = Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC).toLocalDate().toString();
            int user = r.i("user_id");
            JsonArray summary = new JsonArray(), plan = new JsonArray(), goals = new JsonArray(), weight = new JsonArray();
            for (JsonObject s : r.store.find("workoutSummaries", "user_id", user)) {
                long t = s.get("created").getAsLong();
                if (t >= start && t <= end) summary.add(s);
            }
            for (JsonObject w : r.store.find("userWorkouts", "userId", user, "date", day)) {
                JsonObject p = new JsonObject();
                p.addProperty("time", w.get("time").getAsInt() / 60);
                plan.add(p);
            }
            for (String kind : new String[]{"steps", "weight", "water", "sleep"}) {
                JsonObject g = r.store.first("goals", "userId", user, "kind", kind), o = new JsonObject();
                o.addProperty("value", g == null ? "0" : g.get("value").getAsString());
                goals.add(o);
            }
            JsonObject latest = null;
            for (JsonObject w : r.store.find("weights", "user_id", user)) {
                if (w.get("local_created").getAsLong() <= end) latest = w;
            }
            if (latest != null) weight.add(latest);
            JsonObject d = new JsonObject();
            d.add("summary", summary);
            d.add("plan", plan);
            d.add("currentSteps", onDay(r.store.find("steps", "userId", user), "recordedDate", day));
            d.add("goals", goals);
            d.add("currentWeight", weight);
            d.add("currentWater", onDay(r.store.find("water", "userId", user), "date", day));
            d.add("currentSleep", onDay(r.store.find("sleep", "userId", user), "date", day));
            return ok(d);
        });

        b.on("freeStyleSummary/freeStyleWorkouts/getByGymId", r -> ok(Backend.page(r, r.store.find("freeStyleWorkouts", "gymId", r.i("gymId")), 1)));
        b.on("freeStyleSummary/freeStyleWorkout/add", r -> ok("Video added", video(r, r.store.insert("freeStyleWorkouts", new JsonObject()))));
        b.on("freeStyleSummary/freeStyleWorkout/update", r -> {
            JsonObject v = r.store.first("freeStyleWorkouts", "id", r.i("id"), "gymId", r.i("gymId"));
            return v == null ? Backend.fail("Video not found") : ok("Video updated", video(r, v));
        });
        b.on("freeStyleSummary/freeStyleWorkout/delete", r -> {
            JsonObject v = r.store.first("freeStyleWorkouts", "id", r.i("id"), "gymId", r.i("gymId"));
            if (v == null || Store.same(v.get("is_delete_restrict"), 1)) return Backend.fail("This video cannot be deleted");
            return HomeRoutes.deleted(r.store.delete("freeStyleWorkouts", "id", r.i("id")));
        });

        b.on("trainerPost/getPost", r -> {
            List<JsonObject> posts = r.store.find("trainerPosts", "trainer_id", r.i("trainerId"));
            posts.sort((x, y) -> y.get("id").getAsInt() - x.get("id").getAsInt());
            return ok(Backend.page(r, posts, 0));
        });
        b.on("trainerPost/insertPost", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("trainer_id", r.i("trainerId"));
            p.addProperty("name", r.s("name"));
            p.addProperty("description", r.s("description"));
            JsonArray images = new JsonArray();
            for (JsonElement e : r.a("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("media_url", r.backend.saveFile("plan.jpg", "image/jpeg", Base64.getMimeDecoder().decode(e.getAsString())));
                images.add(image);
            }
            p.add("app_images", images);
            return ok("Post added", r.store.insert("trainerPosts", p));
        });
        b.on("trainerPost/deletePost", r -> HomeRoutes.deleted(r.store.delete("trainerPosts", "id", r.i("postId"), "trainer_id", r.i("trainerId"))));
        // one assignment per member
        b.on("trainerUserPostAssign/assign", r -> {
            if (r.store.first("trainerPosts", "id", r.i("postId")) == null) return Backend.fail("No such post");
            for (JsonElement user : r.a("userIds")) {
                JsonObject a = new JsonObject();
                for (String k : new String[]{"trainerId", "postId", "numDays"}) a.addProperty(k, r.i(k));
                a.add("userId", user);
                a.addProperty("startDate", r.date("startDate"));
                r.store.insert("postAssignments", a);
            }
            return ok("Assigned", null);
        });
    }

    /** Up to PAGE records with ids after the last one. */
    static List<JsonObject> after(List<JsonObject> all, int lastId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (o.get("id").getAsInt() > lastId && out.size() < PAGE) out.add(o);
        return out;
    }

    static JsonArray onDay(List<JsonObject> all, String key, String day) {
        JsonArray out = new JsonArray();
        for (JsonObject o : all) if (o.get(key).getAsString().startsWith(day)) out.add(o);
        return out;
    }

    /** Vimeo's player host: the config of video N (a file kept here), its progressive files at two qualities. */
    static JsonObject vimeoConfig(Backend.Req r) {
        int id = Integer.parseInt(r.rest[0]);
        if (r.store.blob(id) == null) throw new Backend.Fail(404, "No such video: " + id);
        JsonArray progressive = new JsonArray();
        // Both qualities get the same stored file's URL here, whereas Vimeo's player config lists
        // a separate file for each quality, and this config carries only request.files.progressive
        // with quality and url.
        for (String quality : new String[]{"360p", "720p"}) {
            JsonObject f = new JsonObject();
            f.addProperty("quality", quality);
            f.addProperty("url", r.backend.base + "/files/" + id);
            progressive.add(f);
        }
        JsonObject files = new JsonObject(), request = new JsonObject(), config = new JsonObject();
        files.add("progressive", progressive);
        request.add("files", files);
        config.add("request", request);
        return config;
    }

    /** Name, video link and picture (sent as base64 JPEG, or "" / "null" for none) of a free-style video. */
    static JsonObject video(Backend.Req r, JsonObject v) {
        v.addProperty("gymId", r.i("gymId"));
        v.addProperty("workoutName", r.s("workoutName"));
        v.addProperty("videoUrl", r.s("videoUrl"));
        String image = r.s("image");
        if (image != null && !image.isEmpty() && !image.equals("null") && !image.startsWith("http")) {
            v.addProperty("imageUrl", r.backend.saveFile("video.jpg", "image/jpeg", Base64.getMimeDecoder().decode(image)));
        } else if (!v.has("imageUrl")) {
            v.addProperty("imageUrl", "");
        }
        if (!v.has("is_delete_restrict")) v.addProperty("is_delete_restrict", 0);
        return v;
    }
}
