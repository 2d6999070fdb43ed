// Stands in for the backend's workout rows: a program's day workouts (gym/programs/...), a member's
// workouts by date (gym/workouts/...) and program assignment, which copies the program's days onto
// the member's dates.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.ok;

class WorkoutRoutes {
    static void add(Backend b) {
        b.on("gym/programs/getDetailsByIdForDay", r -> ok(r.store.find("programWorkouts", "programId", r.i("programId"), "day", r.i("day"))));
        b.on("gym/programs/workout/add", r -> {
            for (JsonElement e : r.a("programWorkouts")) {
                JsonObject row = workout(e.getAsJsonObject());
                row.addProperty("programId", r.i("programId"));
                row.addProperty("day", r.i("day"));
                r.store.insert("programWorkouts", row);
            }
            return ok("Workout added", null);
        });
        b.on("gym/programs/workout/update", r -> update(r, "programWorkouts", r.p.getAsJsonObject("programWorkout"), "programId", r.i("programId")));
        b.on("gym/programs/workouts/delete", r -> HomeRoutes.deleted(r.store.delete("programWorkouts", "id", r.i("programWorkoutId"), "programId", r.i("programId"))));
        // one member per request: the program's days become the member's workouts from startDate on
        b.on("gym/programs/assignToUser", r -> {
            JsonObject program = r.store.first("programs", "id", r.i("programId"));
            if (program == null) return Backend.fail("No such program");
            for (Object[] day : PlanRoutes.schedule(program, r.s("startDate"), r.i("repeateTimes"))) {
                for (JsonObject row : r.store.find("programWorkouts", "programId", r.i("programId"), "day", day[0])) {
                    JsonObject w = userWorkout(r, row);
                    w.addProperty("date", (String) day[1]);
                    w.addProperty("programId", r.i("programId"));
                    r.store.insert("userWorkouts", w);
                }
            }
            r.store.insert("programAssignments", r.p.deepCopy());
            return ok("Program assigned", null);
        });

        b.on("gym/workouts/getUserWorkoutsByDate", r -> ok(r.store.find("userWorkouts", "userId", r.i("userId"), "date", r.date("date"))));
        b.on("gym/workouts/addToUser", r -> {
            for (JsonElement e : r.a("userWorkouts")) {
                JsonObject w = userWorkout(r, e.getAsJsonObject());
                w.addProperty("date", r.date("date"));
                r.store.insert("userWorkouts", w);
            }
            return ok("Workout added", null);
        });
        b.on("gym/workouts/update", r -> update(r, "userWorkouts", r.p.getAsJsonObject("userWorkout"), "userId", r.i("userId")));
        b.on("gym/workouts/delete", r -> HomeRoutes.deleted(r.store.delete("userWorkouts", "id", r.i("userWorkoutId"), "userId", r.i("userId"))));
    }

    /** A workout row {type, sets, time, workouts}; time, when not sent, is the rows' work and rest times over all sets. */
    static JsonObject workout(JsonObject in) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"type", "sets", "time", "workouts"}) if (in.has(k)) row.add(k, in.get(k).deepCopy());
        if (!row.has("time")) {
            int time = 0;
            for (JsonElement w : row.getAsJsonArray("workouts")) {
                JsonObject o = w.getAsJsonObject();
                time += (o.has("time") ? o.get("time").getAsInt() : 0) + (o.has("restTime") ? o.get("restTime").getAsInt() : 0);
            }
            row.addProperty("time", time * Math.max(1, row.has("sets") ? row.get("sets").getAsInt() : 1));
        }
        return row;
    }

    static JsonObject userWorkout(Backend.Req r, JsonObject in) {
        JsonObject w = workout(in);
        w.addProperty("userId", r.i("userId"));
        w.addProperty("trainerId", r.i("trainerId"));
        w.addProperty("gymId", r.i("gymId"));
        return w;
    }

    static JsonObject update(Backend.Req r, String col, JsonObject in, String ownerKey, int owner) {
        JsonObject row = in == null ? null : r.store.first(col, "id", in.get("id"), ownerKey, owner);
        if (row == null) return Backend.fail("Workout not found");
        for (String k : new String[]{"type", "sets", "time", "workouts"}) if (in.has(k)) row.add(k, in.get(k).deepCopy());
        return ok("Workout updated", row);
    }
}
