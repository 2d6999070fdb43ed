// Stands in for the backend's catalogues: exercises, meal types, foods (search and custom foods),
// unit preferences and body measurements.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static backend.Backend.ok;

class CatalogueRoutes {
    static void add(Backend b) {
        // exercises after lastId
        b.on("gym/workouts/get", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : r.store.list("workouts")) if (w.get("id").getAsInt() > r.i("lastId")) out.add(w);
            return ok(out);
        });
        b.on("diet/types/get", r -> ok(r.store.list("dietTypes")));
        b.on("pref_def/getByType", r -> ok(r.store.find("prefDefs", "type", r.s("type"))));
        b.on("bodyMesurements/get", r -> ok(Backend.page(r, r.store.list("bodyMeasurements"), 1)));
        // foods whose name holds the search text, pageNo from 1
        b.on("gym/food/get", r -> {
            String text = r.has("searchValue") ? r.s("searchValue").toLowerCase() : "";
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : r.store.list("foods")) if (f.get("name").getAsString().toLowerCase().contains(text)) out.add(f);
            return ok(Backend.page(r, out, 1));
        });
        // a custom food: category is served as categoryId too, measure as its unit's text
        b.on("gym/food/add", r -> {
            JsonObject food = r.p.deepCopy();
            food.remove("image");
            String image = r.s("image");
            food.addProperty("imageUrl", image == null || image.isEmpty() || image.equals("null") ? ""
                    : r.backend.saveFile("food.jpg", "image/jpeg", Base64.getMimeDecoder().decode(image)));
            food.add("categoryId", r.p.get("category"));
            JsonObject unit = r.store.first("prefDefs", "type", "Unit", "key_value", r.i("measure"));
            food.addProperty("measureInText", unit == null ? "" : unit.get("key_def").getAsString());
            return ok("Food added", r.store.insert("foods", food));
        });
    }
}
