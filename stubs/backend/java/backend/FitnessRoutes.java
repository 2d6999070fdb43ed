// Stands in for the backend's fitness tests: the trainer's test templates (fitnessTest/*), members'
// results (user/fitnessTest/*) with body measurements, and the next scheduled test.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

import static backend.Backend.ok;

class FitnessRoutes {
    static void add(Backend b) {
        b.on("fitnessTest/get", r -> ok(r.store.find("fitnessTests", "trainerId", r.i("trainerId"))));
        b.on("fitnessTest/add", r -> {
            JsonObject t = r.p.deepCopy();
            t.add("workouts", new JsonArray());
            return ok("Fitness test added", r.store.insert("fitnessTests", t));
        });
        // the workouts sent replace the test's; rows with id 0 are new and get an id of their own
        b.on("fitnessTest/update", r -> {
            JsonObject t = r.store.first("fitnessTests", "id", r.i("id"), "trainerId", r.i("trainerId"));
            if (t == null) return Backend.fail("Fitness test not found");
            for (String k : new String[]{"name", "description", "difficultyLevel"}) if (r.has(k)) t.add(k, r.p.get(k));
            if (r.has("workouts")) {
                JsonArray rows = new JsonArray();
                for (JsonElement e : r.a("workouts")) rows.add(joined(r.store, e.getAsJsonObject(), "fitnessTestRows", "workoutId", "workouts", "workoutName", "imageUrl", "videoUrl"));
                t.add("workouts", rows);
            }
            return ok("Fitness test updated", t);
        });
        b.on("fitnessTest/delete", r -> HomeRoutes.deleted(r.store.delete("fitnessTests", "id", r.i("id"), "trainerId", r.i("trainerId"))));

        // a result: the template's name and level, the rows joined with exercise and measurement names
        b.on("user/fitnessTest/add", r -> {
            JsonObject test = r.store.first("fitnessTests", "id", r.i("fitnessTestId"));
            if (test == null) return Backend.fail("No such fitness test");
            JsonObject res = new JsonObject();
            for (String k : new String[]{"userId", "trainerId", "fitnessTestId"}) res.addProperty(k, r.i(k));
            for (String k : new String[]{"name", "description", "difficultyLevel"}) res.add(k, test.get(k));
            res.addProperty("created", Instant.now().toString());
            results(r, res);
            return ok("Test saved", r.store.insert("userFitnessTests", res));
        });
        b.on("user/fitnessTest/get", r -> {
            List<JsonObject> all = r.store.find("userFitnessTests", "userId", r.i("userId"));
            all.sort((x, y) -> y.get("id").getAsInt() - x.get("id").getAsInt());
            return ok(Backend.page(r, all, 0));
        });
        // {trainerId, id} deletes a result; with workouts it is the result's edit
        b.on("user/fitnessTest/delete", r -> {
            if (!r.has("workouts")) return HomeRoutes.deleted(r.store.delete("userFitnessTests", "id", r.i("id")));
            JsonObject res = r.store.first("userFitnessTests", "id", r.i("id"), "userId", r.i("userId"));
            if (res == null) return Backend.fail("Test not found");
            results(r, res);
            return ok("Test Submitted", res);
        });
        b.on("user/fitnessTest/scheduleNext", r -> {
            r.store.delete("fitnessSchedules", "userId", r.i("userId"));
            JsonObject s = new JsonObject();
            s.addProperty("userId", r.i("userId"));
            s.addProperty("nextScheduledDate", r.date("date") + "T00:00:00.000Z");
            return ok("Next test scheduled", r.store.insert("fitnessSchedules", s));
        });
        b.on("user/fitnessTest/getNextSchedule", r -> {
            JsonObject s = r.store.first("fitnessSchedules", "userId", r.i("userId"));
            return s == null ? Backend.fail("No test scheduled") : ok(s);
        });
    }

    static void results(Backend.Req r, JsonObject res) {
        JsonArray workouts = new JsonArray(), measures = new JsonArray();
        for (JsonElement e : r.a("workouts")) workouts.add(joined(r.store, e.getAsJsonObject(), "fitnessResultRows", "workoutId", "workouts", "workoutName", "imageUrl", "videoUrl"));
        for (JsonElement e : r.a("bodyMeasurements")) {
            JsonObject row = joined(r.store, e.getAsJsonObject(), "fitnessResultRows", "bodyMeasurementId", "bodyMeasurements", "name", "measure", "measureText");
            row.addProperty("value", row.get("value").getAsDouble());
            measures.add(row);
        }
        res.add("workouts", workouts);
        res.add("bodyMeasurements", measures);
    }

    /** A copy of the row with the named fields of the catalogue entry its refKey points at; a new row (id absent or 0) gets the next id of idCol. */
    static JsonObject joined(Store store, JsonObject in, String idCol, String refKey, String col, String... keys) {
        JsonObject row = in.deepCopy();
        if (!row.has("id") || row.get("id").getAsInt() == 0) row.add("id", store.insert(idCol, new JsonObject()).get("id"));
        JsonObject ref = store.first(col, "id", row.get(refKey));
        for (String k : keys) if (ref != null && ref.has(k) && !row.has(k)) row.add(k, ref.get(k));
        return row;
    }
}
