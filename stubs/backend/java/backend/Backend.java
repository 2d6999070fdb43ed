// Stands in for the app's servers on one loopback HTTP server: the REST backend (app/network2/ApiEndpoints
// and RetrofitFactory's base URLs), the upload host of RetrofitFactory.createTestApi and FCM's send
// endpoint; ChatServer, under /socket.io/, the chat socket host. Every path is served under the one base,
// whatever host the app's URL named.
// Start alone: java -cp <gson.jar>:<netty-socketio 2.0.9 and its jars>:<classes> backend.Backend [port] [data file]
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** A path's handler: returns the JSON reply, or null after answering itself (files). */
    public interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status and {success:false, message}. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static Backend current;

    public final Store store;
    public final Map<String, Route> routes = new HashMap<>();
    public String base;

    public Backend(Store store) {
        this.store = store;
        SessionRoutes.add(this);
        HomeRoutes.add(this);
        FeedRoutes.add(this);
        ProfileRoutes.add(this);
        CatalogueRoutes.add(this);
        PlanRoutes.add(this);
        WorkoutRoutes.add(this);
        NutritionRoutes.add(this);
        FitnessRoutes.add(this);
        ScheduleRoutes.add(this);
        MediaRoutes.add(this);
        LegacyRoutes.add(this);
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Starts a server with the default data file on the port (0 = a free one); returns its base URL. */
    public static String start(int port) throws IOException {
        return start(port, null);
    }

    public static String start(int port, String dataFile) throws IOException {
        Backend backend = new Backend(new Store(loadData(dataFile)));
        backend.listen(port);
        current = backend;
        return backend.base;
    }

    /** The store of the server started last, for tests to read what the app wrote. */
    public static Store store() {
        return current.store;
    }

    /** The running server's data back to the data file's, as at its start. */
    public static void reset() throws IOException {
        current.store.load(loadData(null));
    }

    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        System.out.println("Backend stand-in listening on " + base);
    }

    /** The data file: the given path, else stubs/backend/data/gym.json, else gym.json on the class path. */
    static JsonObject loadData(String dataFile) throws IOException {
        Path path = Paths.get(dataFile != null ? dataFile : System.getProperty("backend.data", "stubs/backend/data/gym.json"));
        InputStream in = Files.exists(path) ? Files.newInputStream(path) : Backend.class.getResourceAsStream("/gym.json");
        if (in == null) throw new IOException("no data file " + path.toAbsolutePath());
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    void listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        ChatServer.start(store, server);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            Req r = new Req(this, ex);
            // allsteps/5/0 is served by "allsteps" with rest ["5","0"]
            String key = r.path;
            while (!routes.containsKey(key) && key.contains("/")) key = key.substring(0, key.lastIndexOf('/'));
            Route route = routes.get(key);
            if (route == null) throw new Fail(404, "No such path: " + r.path);
            r.rest = r.path.length() > key.length() ? r.path.substring(key.length() + 1).split("/") : new String[0];
            reply = route.handle(r);
            if (reply == null) return;
        } catch (Fail f) {
            status = f.status;
            reply = fail(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = fail(String.valueOf(e));
        }
        if (status != 200) System.err.println("backend: " + status + " " + ex.getRequestURI() + " " + reply);
        send(ex, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- replies ----

    public static JsonObject ok(Object data) {
        return ok("Success", data);
    }

    public static JsonObject ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (data != null) o.add("data", tree(data));
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    /** One page of a list by pageNo and pageSize (or size); first is the number of the first page. */
    public static <T> List<T> page(Req r, List<T> all, int first) {
        int size = r.has("pageSize") ? r.i("pageSize") : r.has("size") ? r.i("size") : all.size();
        int from = Math.max(0, r.i("pageNo") - first) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    public static JsonArray list(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** JSON of a record, a collection of records, a number or a string. */
    public static JsonElement tree(Object data) {
        if (data instanceof JsonElement) return (JsonElement) data;
        if (data instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) data) a.add(tree(o));
            return a;
        }
        return new Gson().toJsonTree(data);
    }

    /** A day as yyyy-MM-dd from "2024-3-5", "2024-03-05", "2024-03-05T10:00..." or "2024-3-5 10:00"; null stays null. */
    public static String day(String s) {
        if (s == null) return null;
        String[] ymd = s.trim().split("[T ]")[0].split("-");
        if (ymd.length != 3) return s;
        return String.format("%04d-%02d-%02d", Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    /** Stores uploaded bytes and returns the URL that serves them. */
    public String saveFile(String name, String type, byte[] data) {
        return base + "/files/" + store.saveBlob(name, type, data);
    }

    /** One request: path without leading slashes, parameters from the JSON body, form body and query. */
    public static class Req {
        public final Backend backend;
        public final Store store;
        public final HttpExchange ex;
        public final String path;
        public final JsonObject p = new JsonObject();
        public final Map<String, Part> parts = new HashMap<>();
        public String[] rest;

        Req(Backend backend, HttpExchange ex) throws IOException {
            this.backend = backend;
            this.store = backend.store;
            this.ex = ex;
            path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                Part.parse(body, type.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1"), parts);
            } else if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
            } else {
                form(text);
            }
        }

        private void form(String s) throws IOException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        public boolean has(String k) {
            return p.has(k) && !p.get(k).isJsonNull();
        }

        /** A parameter as int ("2" and 2 alike), 0 when absent or empty. */
        public int i(String k) {
            String s = has(k) ? Store.norm(p.get(k)) : "";
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        }

        /** A parameter as text (arrays and objects as their JSON), null when absent. */
        public String s(String k) {
            if (!has(k)) return null;
            JsonElement e = p.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public JsonArray a(String k) {
            return has(k) && p.get(k).isJsonArray() ? p.get(k).getAsJsonArray() : new JsonArray();
        }

        /** A date parameter as yyyy-MM-dd ("2024-3-5" and "2024-03-05T10:00" alike). */
        public String date(String k) {
            return day(s(k));
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Answers with raw bytes (file downloads). */
        public JsonObject raw(String type, byte[] data) throws IOException {
            send(ex, 200, type, data);
            return null;
        }
    }

    /** A part of a multipart body. */
    public static class Part {
        public String name, filename, type;
        public byte[] data;

        static void parse(byte[] body, String boundary, Map<String, Part> out) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            int at = text.indexOf(delim);
            while (at >= 0) {
                int headStart = at + delim.length() + 2;
                int headEnd = text.indexOf("\r\n\r\n", headStart);
                int next = text.indexOf("\r\n" + delim, headStart);
                if (headEnd < 0 || next < 0) break;
                Part part = new Part();
                for (String line : text.substring(headStart, headEnd).split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = line.replaceAll(".*[; ]name=\"([^\"]*)\".*", "$1");
                        if (line.contains("filename=")) part.filename = line.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    } else if (lower.startsWith("content-type:")) {
                        part.type = line.substring(13).trim();
                    }
                }
                part.data = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                out.put(part.name, part);
                at = next + 2;
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
