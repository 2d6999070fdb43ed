// Stands in for the backend's workout programs (gym/programs/*) and nutrition programs
// (gym/nutrition/programs/*), which share one shape: a program of noOfDays days, owned by a trainer,
// shared with the gym, the gym's branches or everyone, with per-day rows kept in a second collection.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.Backend.ok;

class PlanRoutes {
    static final String[] SHARES = {"isGymShare", "isGymBranchShare", "isGlobalShare"};

    static void add(Backend b) {
        plans(b, "gym/programs/", "programs", "programWorkouts");
        plans(b, "gym/nutrition/programs/", "nutritionPrograms", "programDiets");
    }

    static void plans(Backend b, String prefix, String col, String rows) {
        // Self: the trainer's own; Gym: shared with the trainer's gym; GymBranch: other gyms' branch shares; Global: everyone's
        b.on(prefix + "getAll", r -> {
            JsonObject d = new JsonObject();
            for (String group : new String[]{"Self", "Gym", "GymBranch", "Global"}) d.add(group, new JsonArray());
            for (JsonObject p : r.store.list(col)) {
                boolean mine = Store.same(p.get("trainer_id"), r.i("trainerId")), myGym = Store.same(p.get("gym_id"), r.i("gymId"));
                if (mine) d.getAsJsonArray("Self").add(p);
                else if (myGym && Store.same(p.get("isGymShare"), 1)) d.getAsJsonArray("Gym").add(p);
                else if (!myGym && Store.same(p.get("isGymBranchShare"), 1)) d.getAsJsonArray("GymBranch").add(p);
                else if (Store.same(p.get("isGlobalShare"), 1)) d.getAsJsonArray("Global").add(p);
            }
            return ok(d);
        });
        b.on(prefix + "create", r -> {
            JsonObject p = new JsonObject();
            for (String k : new String[]{"name", "description", "noOfDays", "difficultyLevel"}) if (r.has(k)) p.add(k, r.p.get(k));
            p.addProperty("trainer_id", r.i("trainerId"));
            p.addProperty("gym_id", r.i("gymId"));
            p.addProperty("imageUrl", r.has("image") ? r.s("image") : "");
            for (String k : SHARES) p.addProperty(k, 0);
            p.addProperty("created", Instant.now().toString());
            return ok("Program created", r.store.insert(col, p));
        });
        b.on(prefix + "update", r -> {
            JsonObject p = own(r, col, r.i("id"));
            for (String k : new String[]{"name", "description", "noOfDays", "difficultyLevel", SHARES[0], SHARES[1], SHARES[2]}) {
                if (r.has(k)) p.add(k, r.p.get(k));
            }
            return ok("Program updated", p);
        });
        b.on(prefix + "delete", r -> {
            own(r, col, r.i("programId"));
            r.store.delete(col, "id", r.i("programId"));
            r.store.delete(rows, "programId", r.i("programId"));
            return ok("Program deleted", null);
        });
        // a copy for the trainer, with the program's day rows
        b.on(prefix + "copy", r -> {
            JsonObject from = r.store.first(col, "id", r.i("programId"));
            if (from == null) return Backend.fail("No such program");
            JsonObject p = from.deepCopy();
            p.remove("id");
            p.addProperty("trainer_id", r.i("trainerId"));
            p.addProperty("gym_id", r.i("gymId"));
            for (String k : SHARES) p.addProperty(k, 0);
            p.addProperty("created", Instant.now().toString());
            r.store.insert(col, p);
            for (JsonObject row : r.store.find(rows, "programId", from.get("id"))) {
                JsonObject o = row.deepCopy();
                o.remove("id");
                o.add("programId", p.get("id"));
                r.store.insert(rows, o);
            }
            return ok("Program copied", p);
        });
        // single {fromDay, toDay} or many {fromDay, toDays}: the target days get copies of the day's rows
        b.on(prefix + (rows.equals("programDiets") ? "diet/copyDay" : "workout/copyDayWorkouts"), r -> {
            JsonArray to = r.has("toDays") ? r.a("toDays") : new JsonArray();
            if (r.has("toDay")) to.add(r.i("toDay"));
            List<JsonObject> source = r.store.find(rows, "programId", r.i("programId"), "day", r.i("fromDay"));
            for (JsonElement day : to) {
                r.store.delete(rows, "programId", r.i("programId"), "day", day);
                for (JsonObject row : source) {
                    JsonObject o = row.deepCopy();
                    o.remove("id");
                    o.add("day", day);
                    r.store.insert(rows, o);
                }
            }
            return ok("Copied", null);
        });
    }

    /** The program, when the asking trainer owns it. */
    static JsonObject own(Backend.Req r, String col, int id) {
        JsonObject p = r.store.first(col, "id", id, "trainer_id", r.i("trainerId"));
        if (p == null) throw new Backend.Fail(200, "Program not found");
        return p;
    }

    /** The days a program assignment covers: day n of repetition k falls on start + k * noOfDays + n - 1. */
    static List<Object[]> schedule(JsonObject program, String startDate, int repeats) {
        List<Object[]> out = new ArrayList<>();
        int days = program.get("noOfDays").getAsInt();
        LocalDate start = LocalDate.parse(Backend.day(startDate));
        for (int k = 0; k < Math.max(1, repeats); k++) {
            for (int n = 1; n <= days; n++) out.add(new Object[]{n, start.plusDays((long) k * days + n - 1).toString()});
        }
        return out;
    }
}
