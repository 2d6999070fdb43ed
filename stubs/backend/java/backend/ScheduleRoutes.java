// Stands in for the backend's schedule paths: meetings and PT bookings (meeting/*, personalTraining/*,
// PT packages and slots), gym and live classes, check-ins (gym/checkin...) and leaves (leave/*).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Backend.ok;

/**
 * Registers Backend handlers for meetings, PT bookings and packages, trainer slots, classes,
 * check-ins and leaves, all kept as JsonObjects in the Store. A meeting carries a participants
 * array. participant finds the caller's entry in it, and the day listing and the approve/reject
 * route read or change that entry in place. Classes and trainer slots are found or created on
 * demand: saveClass copies every request field except workoutId onto an existing or new class,
 * then sets date and isLive. checkin builds each check-in time from Backend.day and time as a
 * fixed-width UTC string. This lets monthCheckins pick a month by string prefix and sort by plain
 * string order. The summary then groups check-ins by their first ten characters to count days and
 * average each day's first-to-last span. Leaves store epoch seconds and are listed in reverse of
 * the order the Store returns them, with UTC dates and times added.
 */
class ScheduleRoutes {
    static void add(Backend b) {
        // the user's meetings starting on workingDate; participants: {user_id, userType, is_organiser, is_participant 0 open/1 yes/2 no}
        b.on("meeting/getMeetingRoomsByDay", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.store.list("meetings")) {
                JsonObject me = participant(m, r.i("userType"), r.i("userId"));
                String day = Instant.ofEpochSecond(m.get("startTimestamp").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
                if (me == null || !day.equals(r.date("workingDate"))) continue;
                JsonObject o = m.deepCopy();
                JsonArray trainers = new JsonArray(), users = new JsonArray();
                for (JsonElement e : o.remove("participants").getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject u = FeedRoutes.user(r.store, p.get("user_id").getAsInt(), p.get("userType").getAsInt());
                    p.addProperty("name", u == null ? "" : u.get("name").getAsString());
                    p.add("profile_pic", u == null ? null : u.has("profilePic") ? u.get("profilePic") : u.get("profile_pic"));
                    (p.get("userType").getAsInt() == 2 ? trainers : users).add(p);
                }
                o.add("is_organiser", me.get("is_organiser"));
                o.add("is_participant", me.get("is_participant"));
                o.add("meetingTrainers", trainers);
                o.add("meetingUsers", users);
                out.add(o);
            }
            out.sort((x, y) -> Long.compare(x.get("startTimestamp").getAsLong(), y.get("startTimestamp").getAsLong()));
            JsonObject d = new JsonObject();
            d.add("list", Backend.tree(Backend.page(r, out, 1)));
            return ok(d);
        });
        b.on("meeting/updateApproveRejectRequest", r -> {
            JsonObject m = r.store.first("meetings", "id", r.i("meetingId"));
            JsonObject me = m == null ? null : participant(m, r.i("userType"), r.i("userId"));
            if (me == null) return Backend.fail("Meeting not found");
            me.addProperty("is_participant", r.i("meetingStatus"));
            return ok("Status updated", null);
        });
        b.on("personalTraining/markSessionConsumed", r -> {
            List<JsonObject> found = r.store.find("meetings", "bookingIdForConsumption", r.s("bookingId"));
            for (JsonObject m : found) m.addProperty("bookingConsumedFlag", 1);
            return found.isEmpty() ? Backend.fail("Booking not found") : ok("Session consumed", null);
        });
        b.on("gym/getUserPurchasedPackageByTrainerId", r -> ok(r.store.find("memberPackages", "trainerId", r.i("trainerId"))));
        // expected PT income and the trainer's PT packages (EvreRiaActivity; keyed as the models are)
        b.on("gym/expectedPersonalTraining/get", r -> ok(r.store.find("expectedPT", "trainerId", r.i("trainerId"))));
        // listed with the member's and the package's details; open (status 0) until paid
        b.on("gym/expectedPersonalTraining/add", r -> {
            JsonObject e = r.p.deepCopy(), m = r.store.first("members", "id", r.i("userId")), p = r.store.first("ptPackages", "id", r.i("ptPackageId"));
            if (m == null || p == null) return Backend.fail("No such member or package");
            for (String k : new String[]{"currency", "description", "duarationDays", "durationMins", "imageUrl", "incTax", "level", "noOfClass", "originalFees", "tax"}) e.add(k, p.get(k));
            e.add("packageName", p.get("packame"));
            e.add("userName", m.get("name"));
            e.add("userEmail", m.get("email"));
            e.add("profilePic", m.get("profile_pic"));
            e.addProperty("status", 0);
            return ok("Added", r.store.insert("expectedPT", e));
        });
        b.on("gym/expectedPersonalTraining/delete", r -> HomeRoutes.deleted(r.store.delete("expectedPT", "id", r.i("id"))));
        b.on("gym/packages/pt/getByTrainer", r -> ok(r.store.find("ptPackages", "trainerId", r.i("trainerId"))));
        // the trainer's slot for that time, made on first ask
        b.on("trainer/getTrainerSlotId", r -> {
            Object[] key = {"trainerId", r.i("trainerId"), "gymId", r.i("gymId"), "meetingDate", r.date("meetingDate"),
                    "startTime", time(r.s("startTime")), "endTime", time(r.s("endTime"))};
            JsonObject slot = r.store.first("trainerSlots", key);
            if (slot == null) {
                slot = new JsonObject();
                for (int i = 0; i < key.length; i += 2) slot.add((String) key[i], Backend.tree(key[i + 1]));
                r.store.insert("trainerSlots", slot);
            }
            return ok(Backend.list(slot));
        });

        // classes: insert and update (workoutId = the class id); live ones carry isLive 1
        b.on("gym/insertGymWorkoutSchedule", r -> saveClass(r, 0));
        b.on("gym/updateGymWorkoutSchedule", r -> saveClass(r, 0));
        b.on("gym/scheduleLiveWorkout", r -> saveClass(r, 1));
        b.on("gym/updateLiveWorkoutSchedule", r -> saveClass(r, 1));
        // the trainer's classes on that date, in one group, keyed as ClassScheduleDetails
        b.on("gym/getGymWorkoutSchedule", r -> {
            JsonArray details = new JsonArray();
            for (JsonObject c : r.store.find("classes", "trainerId", r.i("trainerId"), "date", r.date("date"))) {
                JsonObject d = new JsonObject(), type = r.store.first("workoutTypes", "id", c.get("workoutTypeId"));
                String[][] keys = {{"id", "id"}, {"description", "description"}, {"date", "date"}, {"startTime", "start_time"}, {"endTime", "end_time"},
                        {"gymId", "gym_id"}, {"trainerId", "trainer_id"}, {"workoutTypeId", "workout_type_id"}, {"isLive", "isLive"}, {"broadcastId", "broadcast_id"}};
                for (String[] k : keys) if (c.has(k[0])) d.add(k[1], c.get(k[0]));
                if (type != null) d.add("workout_type", type.get("workoutType"));
                details.add(d);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", r.date("date"));
            day.add("details", details);
            return ok(details.size() == 0 ? new JsonArray() : Backend.list(day));
        });
        b.on("gym/startStreamingLiveWorkout", r -> {
            JsonObject c = r.store.first("classes", "id", r.i("workoutScheduleId"), "trainerId", r.i("trainerId"));
            if (c == null) return Backend.fail("Class not found");
            c.addProperty("broadcastId", r.s("broadcastId"));
            return ok("Streaming", null);
        });
        b.on("gym/getBookingDetails", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject booking : r.store.find("classBookings", "classId", r.i("classId"))) {
                JsonObject m = r.store.first("members", "id", booking.get("userId"), "gym_id", r.i("gymId"));
                if (m != null) out.add(HomeRoutes.member(r.store, m));
            }
            return ok(out);
        });

        // check-ins: time kept as yyyy-MM-ddTHH:mm:ss.000Z
        b.on("gym/checkin", r -> checkin(r, r.i("userId"), r.i("userType"), r.s("time")));
        b.on("gym/checkinMulti", r -> {
            for (JsonElement u : r.a("users")) {
                JsonObject o = u.getAsJsonObject();
                checkin(r, o.get("userId").getAsInt(), o.get("userType").getAsInt(), r.s("time"));
            }
            return ok("Checked in", null);
        });
        b.on("gym/addCheckinById", r -> checkin(r, r.i("userId"), r.i("userType"), r.s("checkinTime")));
        b.on("gym/deleteCheckinById", r -> HomeRoutes.deleted(r.store.delete("checkins", "id", r.i("id"))));
        b.on("gym/checkinDetailsByUserId", r -> ok(monthCheckins(r)));
        // days with a check-in in the month, and the mean of each day's first-to-last span in ms
        b.on("gym/checkinSummaryByUserId", r -> {
            Map<String, long[]> days = new TreeMap<>();
            for (JsonObject c : monthCheckins(r)) {
                long t = Instant.parse(c.get("time").getAsString()).toEpochMilli();
                long[] span = days.computeIfAbsent(c.get("time").getAsString().substring(0, 10), k -> new long[]{t, t});
                span[0] = Math.min(span[0], t);
                span[1] = Math.max(span[1], t);
            }
            long total = 0;
            for (long[] span : days.values()) total += span[1] - span[0];
            JsonObject d = new JsonObject();
            d.addProperty("working_days", days.size());
            d.addProperty("avg_work_time", days.isEmpty() ? 0 : total / days.size());
            return ok(Backend.list(d));
        });

        // leaves: times in epoch seconds, served with the UTC dates and times the app entered
        b.on("leave/request", r -> {
            JsonObject l = new JsonObject();
            for (String k : new String[]{"userId", "userType", "gymId", "startTimestamp", "endTimestamp"}) l.addProperty(k, r.i(k));
            l.addProperty("reason", r.s("reason"));
            l.addProperty("status", 0);
            l.addProperty("created", Instant.now().getEpochSecond());
            return ok("Leave requested", r.store.insert("leaves", l));
        });
        b.on("leave/getByUser", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : r.store.find("leaves", "userId", r.i("userId"), "userType", r.i("userType"))) {
                JsonObject o = l.deepCopy();
                for (String k : new String[]{"start", "end"}) {
                    LocalDateTime t = LocalDateTime.ofEpochSecond(l.get(k + "Timestamp").getAsLong(), 0, ZoneOffset.UTC);
                    o.addProperty(k + "Date", t.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
                    o.addProperty(k + "Time", t.format(DateTimeFormatter.ofPattern("HH:mm")));
                }
                out.add(0, o);
            }
            JsonObject d = new JsonObject();
            d.add("list", Backend.tree(Backend.page(r, out, 1)));
            return ok(d);
        });
    }

    static JsonObject participant(JsonObject meeting, int userType, int userId) {
        for (JsonElement e : meeting.getAsJsonArray("participants")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.matches(p, "userType", userType, "user_id", userId)) return p;
        }
        return null;
    }

    /** "H:m" or "HH:mm:ss" as HH:mm:ss. */
    static String time(String s) {
        String[] hms = (s == null ? "0:0" : s.trim()).split(":");
        return String.format("%02d:%02d:%02d", Integer.parseInt(hms[0]), Integer.parseInt(hms[1]), hms.length > 2 ? Integer.parseInt(hms[2]) : 0);
    }

    static JsonObject saveClass(Backend.Req r, int live) {
        JsonObject c = r.has("workoutId") && r.i("workoutId") > 0 ? r.store.first("classes", "id", r.i("workoutId")) : null;
        if (c == null) c = r.store.insert("classes", new JsonObject());
        for (String k : r.p.keySet()) if (!k.equals("workoutId")) c.add(k, r.p.get(k));
        c.addProperty("date", r.date("date"));
        c.addProperty("isLive", live);
        return ok("Class saved", c);
    }

    static JsonObject checkin(Backend.Req r, int userId, int userType, String time) {
        String[] dt = time.trim().split("[T ]");
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("userType", userType);
        c.addProperty("gymId", r.i("gymId"));
        c.addProperty("direction", r.i("direction"));
        c.addProperty("time", Backend.day(dt[0]) + "T" + time(dt.length > 1 ? dt[1] : "0:0") + ".000Z");
        if (r.has("latitude")) c.add("latitude", r.p.get("latitude"));
        if (r.has("longitude")) c.add("longitude", r.p.get("longitude"));
        return ok("Checked in", r.store.insert("checkins", c));
    }

    static List<JsonObject> monthCheckins(Backend.Req r) {
        String month = String.format("%04d-%02d", r.i("year"), r.i("month"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.find("checkins", "userId", r.i("userId"), "userType", r.i("userType"), "gymId", r.i("gymId"))) {
            if (c.get("time").getAsString().startsWith(month)) out.add(c);
        }
        out.sort((x, y) -> x.get("time").getAsString().compareTo(y.get("time").getAsString()));
        return out;
    }
}
