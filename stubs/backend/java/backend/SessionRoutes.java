// Stands in for the backend's session paths (login, device registration, update check), the upload
// host of RetrofitFactory.createTestApi (uploads and the URLs that serve them), FCM's fcm/send and
// OneSignal's push host.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.util.List;
import java.util.UUID;

import static backend.Backend.ok;

class SessionRoutes {
    static void add(Backend b) {
        // {email, password} -> the trainer (as the session Member) with a new token
        b.on("user/trainer/login", r -> {
            JsonObject trainer = r.store.first("trainers", "email", r.s("email"));
            if (trainer == null || !Store.same(trainer.get("password"), r.s("password"))) return Backend.fail("Invalid email or password");
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("userId", trainer.get("id").getAsInt());
            session.addProperty("userType", 2);
            r.store.insert("sessions", session);
            return ok("Login successful", sessionMember(trainer, session.get("token").getAsString()));
        });
        // one registration per user, user type and app; the FCM token comes as deviceId, OneSignal's id as playerId
        b.on("deviceId/insertOrUpdate", r -> {
            JsonObject device = r.store.first("devices", "userId", r.i("userId"), "userType", r.i("userType"), "appName", r.s("appName"));
            if (device == null) device = r.store.insert("devices", new JsonObject());
            for (String k : r.p.keySet()) device.add(k, r.p.get(k));
            device.addProperty("userType", r.i("userType"));
            return ok("Device saved", device);
        });
        b.on("deviceId/delete", r -> {
            // the app sends its OneSignal player id as deviceId
            int n = r.store.delete("devices", "userId", r.i("trainerId"), "userType", r.i("userType"), "playerId", r.s("deviceId"));
            return ok(n + " device(s) removed", null);
        });
        // the user's FCM token (the registration that has a deviceId)
        b.on("deviceId/get", r -> {
            for (JsonObject d : r.store.find("devices", "userId", r.i("userId"), "userType", r.i("userType"))) {
                if (d.has("deviceId")) return ok(d.get("deviceId"));
            }
            return Backend.fail("No device for this user");
        });
        // newest active version of the package first
        b.on("updates/checkUpdatesByPackageName", r -> {
            List<JsonObject> versions = r.store.find("appVersions", "package_name", r.s("packageName"), "is_active", 1);
            versions.sort((x, y) -> y.get("version_int").getAsInt() - x.get("version_int").getAsInt());
            return ok(versions);
        });

        // upload host: multipart part "upload"; files are served back at the returned URL
        b.on("api/videos/Upload/workout_videos", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", !r.parts.isEmpty());
            if (!r.parts.isEmpty()) o.addProperty("url", r.backend.base + "/video?id=" + saveUpload(r));
            return o;
        });
        b.on("api/Upload", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(saveUpload(r)));
            return o;
        });
        // video?id=N: an uploaded file; video/N/config: Vimeo's player config for vimeo.com/N (MediaRoutes.vimeoConfig)
        b.on("video", r -> r.rest.length == 2 && r.rest[1].equals("config") ? MediaRoutes.vimeoConfig(r) : serveFile(r, r.i("id")));
        b.on("files", r -> serveFile(r, Integer.parseInt(r.rest[0])));

        // FCM legacy send: the push is kept in "pushes"; success counts a registered target token
        // OneSignal's push host: the gym's server queues a notification for players (api/v1/notifications),
        // and the device's SDK fetches what is queued for its player id (onesignal/notifications).
        b.on("api/v1/notifications", r -> {
            for (com.google.gson.JsonElement player : r.a("include_player_ids")) {
                JsonObject queued = r.p.deepCopy();
                queued.addProperty("playerId", player.getAsString());
                r.store.insert("oneSignalQueue", queued);
            }
            return ok("Queued", null);
        });
        b.on("onesignal/notifications", r -> {
            String due = Backend.tree(r.store.find("oneSignalQueue", "playerId", r.s("playerId"))).toString();
            r.store.delete("oneSignalQueue", "playerId", r.s("playerId"));
            return r.raw("application/json", due.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        b.on("fcm/send", r -> {
            JsonObject push = r.p.deepCopy();
            push.addProperty("authorization", r.header("Authorization"));
            push.addProperty("sent", System.currentTimeMillis());
            r.store.insert("pushes", push);
            boolean known = r.store.first("devices", "deviceId", r.s("to")) != null;
            JsonObject result = new JsonObject();
            if (known) result.addProperty("message_id", "0:" + push.get("id").getAsInt());
            else result.addProperty("error", "NotRegistered");
            JsonArray results = new JsonArray();
            results.add(result);
            JsonObject o = new JsonObject();
            o.addProperty("multicast_id", push.get("id").getAsLong());
            o.addProperty("success", known ? 1 : 0);
            o.addProperty("failure", known ? 0 : 1);
            o.addProperty("canonical_ids", 0);
            o.add("results", results);
            return o;
        });
    }

    /** The trainer as the app keeps it for its session: without the password, with the token. */
    static JsonObject sessionMember(JsonObject trainer, String token) {
        JsonObject data = trainer.deepCopy();
        data.remove("password");
        data.addProperty("token", token);
        return data;
    }

    static int saveUpload(Backend.Req r) {
        Backend.Part part = r.parts.containsKey("upload") ? r.parts.get("upload") : r.parts.values().iterator().next();
        String name = part.filename != null ? part.filename : "upload";
        String type = URLConnection.guessContentTypeFromName(name);
        if (type == null) type = part.type != null && part.type.matches("\\w+/[\\w.+-]+") ? part.type : "application/octet-stream";
        return r.store.saveBlob(name, type, part.data);
    }

    static JsonObject serveFile(Backend.Req r, int id) throws Exception {
        byte[] data = r.store.blob(id);
        if (data == null) throw new Backend.Fail(404, "No such file: " + id);
        return r.raw(r.store.first("files", "id", id).get("type").getAsString(), data);
    }
}
