// Stands in for the backend's diet rows: a nutrition program's day diets (gym/nutrition/programs/...),
// a member's diet by date (user/diet/...) and program assignment, which copies the program's days
// onto the members' dates. Rows are served by meal type, joined with the food they name.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.Backend.ok;

class NutritionRoutes {
    static final String[] NUTRIENTS = {"calories", "protiens", "fats", "carbohydrates"};

    static void add(Backend b) {
        b.on("gym/nutrition/programs/getDetailsById", r -> {
            JsonObject day = new JsonObject();
            JsonArray diet = meals(r.store, r.store.find("programDiets", "programId", r.i("programId"), "day", r.i("dayId")), null);
            // a program meal's id is its program's: the app sends it back as programId (diet/update, diet/delete)
            for (JsonElement m : diet) m.getAsJsonObject().addProperty("id", r.i("programId"));
            day.add("diet", diet);
            JsonObject d = new JsonObject();
            d.add("days", Backend.list(day));
            return ok(d);
        });
        b.on("gym/nutrition/programs/diet/add", r -> addRows(r, "programDiets", "programId", r.i("programId"), "day", r.i("day")));
        b.on("gym/nutrition/programs/diet/update", r -> {
            JsonObject row = r.store.first("programDiets", "id", r.i("dietDetailId"), "programId", r.i("programId"));
            if (row == null) return Backend.fail("Diet not found");
            row.addProperty("notes", r.s("newNote"));
            return ok("Note saved", row);
        });
        b.on("gym/nutrition/programs/diet/delete", r -> HomeRoutes.deleted(r.store.delete("programDiets", "id", r.i("dietDetailId"), "programId", r.i("programId"))));
        // all members in one request; only the meal types sent (all when none)
        b.on("gym/nutrition/programs/assignToUser", r -> {
            JsonObject program = r.store.first("nutritionPrograms", "id", r.i("programId"));
            if (program == null) return Backend.fail("No such program");
            for (Object[] day : PlanRoutes.schedule(program, r.s("startDate"), r.i("repeateTimes"))) {
                for (JsonObject row : r.store.find("programDiets", "programId", r.i("programId"), "day", day[0])) {
                    if (r.a("dietTypes").size() > 0 && !hasMeal(r.a("dietTypes"), row.get("type"))) continue;
                    for (JsonElement user : r.a("userIds")) {
                        JsonObject o = dietRow(row);
                        o.add("userId", user);
                        o.addProperty("date", (String) day[1]);
                        r.store.insert("userDiets", o);
                    }
                }
            }
            r.store.insert("nutritionAssignments", r.p.deepCopy());
            return ok("Program assigned", null);
        });

        // the day's meals with the day's totals to consume
        b.on("user/diet/get", r -> {
            JsonObject d = new JsonObject();
            d.add("diets", meals(r.store, r.store.find("userDiets", "userId", r.i("userId"), "date", r.date("date")), d));
            return ok(d);
        });
        b.on("user/diet/add", r -> addRows(r, "userDiets", "userId", r.i("userId"), "date", r.date("date")));
        b.on("user/diet/deleteAllPlan", r -> ok(r.store.delete("userDiets", "userId", r.i("userId")) + " deleted", null));
    }

    static boolean hasMeal(JsonArray meals, JsonElement type) {
        for (JsonElement m : meals) if (Store.same(m.isJsonObject() ? m.getAsJsonObject().get("id") : m, type)) return true;
        return false;
    }

    static JsonObject dietRow(JsonObject in) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"type", "foodId", "notes", "volumeToConsume"}) if (in.has(k)) o.add(k, in.get(k));
        o.addProperty("isConsumed", 0);
        return o;
    }

    /** Each dietDetails row (a food with its volume, or a note) under the meal type sent. */
    static JsonObject addRows(Backend.Req r, String col, String k1, Object v1, String k2, Object v2) {
        for (JsonElement e : r.a("dietDetails")) {
            JsonObject o = dietRow(e.getAsJsonObject());
            o.addProperty("type", r.i("type"));
            o.add(k1, Backend.tree(v1));
            o.add(k2, Backend.tree(v2));
            r.store.insert(col, o);
        }
        return ok("Diet added", null);
    }

    /** Every meal type {id, type, typeName, dietDetails}; nutrients to consume = the food's per volume x volume. */
    static JsonArray meals(Store store, List<JsonObject> rows, JsonObject totals) {
        JsonArray out = new JsonArray();
        for (String n : NUTRIENTS) if (totals != null && !n.equals("calories")) totals.addProperty(n + "ToConsume", 0.0);
        for (JsonObject meal : store.list("dietTypes")) {
            JsonArray details = new JsonArray();
            for (JsonObject row : rows) {
                if (!Store.same(row.get("type"), meal.get("id"))) continue;
                JsonObject o = row.deepCopy();
                JsonObject food = store.first("foods", "id", row.has("foodId") ? row.get("foodId") : 0);
                if (food != null) {
                    double part = row.get("volumeToConsume").getAsDouble() / food.get("volume").getAsDouble();
                    for (String k : new String[]{"name", "imageUrl", "categoryId", "measureInText"}) o.add(k, food.get(k));
                    for (String n : NUTRIENTS) {
                        double v = food.get(n).getAsDouble() * part;
                        o.addProperty(n + "ToConsume", v);
                        if (totals != null && totals.has(n + "ToConsume")) totals.addProperty(n + "ToConsume", totals.get(n + "ToConsume").getAsDouble() + v);
                    }
                }
                details.add(o);
            }
            JsonObject m = new JsonObject();
            m.add("id", meal.get("id"));
            m.add("type", meal.get("id"));
            m.add("typeName", meal.get("value"));
            m.add("dietDetails", details);
            out.add(m);
        }
        return out;
    }
}
