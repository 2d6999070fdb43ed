// Stands in for the socket.io chat host of SocketManager and BaseApplication (http://203.0.113.10:3110/):
// a netty-socketio server (polling only) on a second loopback port, reached through the Backend's
// /socket.io/ path, keeping conversations, messages and unread totals in the Backend's Store.
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatServer {
    /** Handles one event: the client and the request object. */
    interface Handler {
        void handle(SocketIOClient client, JsonObject req) throws Exception;
    }

    final Store store;
    final SocketIOServer io;
    final int port;
    final ObjectMapper mapper = new ObjectMapper();
    final ExecutorService relay = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "chat-relay");
        t.setDaemon(true);
        return t;
    });

    /** Starts the chat server and serves it under /socket.io/ of the given (not yet started) HTTP server. */
    public static void start(Store store, HttpServer http) throws IOException {
        ChatServer chat = new ChatServer(store);
        // a long poll holds its thread until there is something to send: relayed on threads of its own
        http.createContext("/socket.io/", ex -> chat.relay.execute(() -> chat.forward(ex)));
    }

    ChatServer(Store store) throws IOException {
        this.store = store;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.POLLING);
        // the client's HTTP reads time out after 10 s: pings (answered on the held poll) come sooner
        config.setPingInterval(5000);
        io = new SocketIOServer(config);
        on("getTotalCount", this::getTotalCount);
        on("setTotalCount", this::setTotalCount);
        on("getMessageCount", this::getMessageCount);
        on("setMessageCount", this::setMessageCount);
        on("getMessages", this::getMessages);
        on("sendMessage", this::sendMessage);
        on("getChatList", this::getChatList);
        io.start();
    }

    void on(String event, Handler handler) {
        io.addEventListener(event, JsonNode.class, (client, data, ack) -> {
            try {
                handler.handle(client, JsonParser.parseString(data.toString()).getAsJsonObject());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    void send(SocketIOClient client, String event, JsonElement data) throws IOException {
        client.sendEvent(event, mapper.readTree(data.toString()));
    }

    static String s(JsonObject o, String k, String otherwise) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : otherwise;
    }

    /** The conversation of a room, made when the room has none yet. */
    JsonObject conversation(String roomId) {
        synchronized (store) {
            JsonObject conv = store.first("conversations", "roomId", roomId);
            if (conv != null) return conv;
            conv = new JsonObject();
            conv.addProperty("roomId", roomId);
            conv.add("userList", new JsonArray());
            return store.insert("conversations", conv);
        }
    }

    // {totalCountId} -> on <totalCountId>: {totalCount}
    void getTotalCount(SocketIOClient client, JsonObject req) throws IOException {
        String id = s(req, "totalCountId", "");
        JsonObject total = store.first("totalMessageCount", "totalCountId", id);
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", total == null ? "0" : s(total, "totalCount", "0"));
        send(client, id, reply);
    }

    // {totalCountId, totalCount}
    void setTotalCount(SocketIOClient client, JsonObject req) {
        String id = s(req, "totalCountId", "");
        synchronized (store) {
            JsonObject total = store.first("totalMessageCount", "totalCountId", id);
            if (total == null) {
                total = new JsonObject();
                total.addProperty("totalCountId", id);
                store.insert("totalMessageCount", total);
            }
            total.addProperty("totalCount", s(req, "totalCount", "0"));
        }
    }

    // {roomId, messageId} -> on <messageId>: {cus_count, trn_count}
    void getMessageCount(SocketIOClient client, JsonObject req) throws IOException {
        JsonObject conv = conversation(s(req, "roomId", ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("cus_count", s(conv, "cus_count", "0"));
        reply.addProperty("trn_count", s(conv, "trn_count", "0"));
        send(client, s(req, "messageId", ""), reply);
    }

    // {roomId, data:{trn_count|cus_count}}
    void setMessageCount(SocketIOClient client, JsonObject req) {
        JsonObject conv = conversation(s(req, "roomId", ""));
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : req.getAsJsonObject("data").entrySet()) conv.add(e.getKey(), e.getValue());
        }
    }

    // {roomId, limit, total} -> on <roomId>: one event per message, oldest first; the newest "total" are skipped
    void getMessages(SocketIOClient client, JsonObject req) throws IOException {
        String roomId = s(req, "roomId", "");
        List<JsonObject> messages = store.find("chat", "roomId", roomId);
        messages.sort((a, b) -> Long.compare(Long.parseLong(s(a, "timestamp", "0")), Long.parseLong(s(b, "timestamp", "0"))));
        int end = Math.max(0, messages.size() - Integer.parseInt(s(req, "total", "0")));
        int from = Math.max(0, end - Integer.parseInt(s(req, "limit", "" + end)));
        for (JsonObject message : messages.subList(from, end)) send(client, roomId, message);
    }

    // {roomId, data:message, lastMessage:{lastMessage, messageType, senderTitle, senderId, cus_count, trn_count, timestamp}}
    void sendMessage(SocketIOClient client, JsonObject req) throws IOException {
        String roomId = s(req, "roomId", "");
        JsonObject message = req.getAsJsonObject("data").deepCopy();
        message.addProperty("roomId", roomId);
        store.insert("chat", message);
        JsonObject conv = conversation(roomId);
        synchronized (store) {
            if (req.has("lastMessage")) {
                for (Map.Entry<String, JsonElement> e : req.getAsJsonObject("lastMessage").entrySet()) conv.add(e.getKey(), e.getValue());
            }
        }
        io.getBroadcastOperations().sendEvent(roomId, mapper.readTree(message.toString()));
    }

    // {userListId:"<id>_<title>"} -> on <userListId>: {chatList:[conversation], allUsers:[{userId, title, name, profilePic, roomId}]}
    void getChatList(SocketIOClient client, JsonObject req) throws IOException {
        String listId = s(req, "userListId", "");
        int cut = listId.lastIndexOf('_');
        String userId = listId.substring(0, Math.max(cut, 0)), title = listId.substring(cut + 1);
        JsonArray chats = new JsonArray(), users = new JsonArray();
        for (JsonObject conv : store.list("conversations")) {
            JsonArray userList = conv.has("userList") ? conv.getAsJsonArray("userList") : new JsonArray();
            boolean mine = false;
            for (JsonElement u : userList) mine |= Store.matches(u.getAsJsonObject(), "userId", userId, "title", title);
            if (!mine) continue;
            chats.add(conv);
            for (JsonElement u : userList) {
                JsonObject other = u.getAsJsonObject();
                if (Store.matches(other, "userId", userId, "title", title)) continue;
                boolean trainer = "trn".equals(s(other, "title", ""));
                JsonObject person = store.first(trainer ? "trainers" : "members", "id", s(other, "userId", ""));
                JsonObject user = new JsonObject();
                user.addProperty("userId", s(other, "userId", ""));
                user.addProperty("title", s(other, "title", ""));
                user.addProperty("name", person == null ? "" : s(person, "name", ""));
                user.addProperty("profilePic", person == null ? "" : s(person, trainer ? "profilePic" : "profile_pic", ""));
                user.addProperty("roomId", s(conv, "roomId", ""));
                users.add(user);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("chatList", chats);
        reply.add("allUsers", users);
        send(client, listId, reply);
    }

    /** Relays one /socket.io/ request of the Backend's HTTP server to the chat server and its answer back. */
    void forward(HttpExchange ex) {
        try {
            // b64=1: netty-socketio puts the v4 separator between the packets of a v3 binary payload, which the
            // v3 client can't read; its v3 text payload the client reads
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + ex.getRequestURI() + "&b64=1").openConnection();
            c.setRequestMethod(ex.getRequestMethod());
            for (String h : new String[]{"Content-Type", "Cookie", "Origin"}) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null) c.setRequestProperty(h, v);
            }
            byte[] body = Backend.readAll(ex.getRequestBody());
            if (body.length > 0) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            byte[] reply = in == null ? new byte[0] : Backend.readAll(in);
            for (String h : new String[]{"Content-Type", "Set-Cookie", "Access-Control-Allow-Origin", "Access-Control-Allow-Credentials"}) {
                String v = c.getHeaderField(h);
                if (v != null) ex.getResponseHeaders().set(h, v);
            }
            ex.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        } catch (IOException e) {
            System.err.println("chat: " + ex.getRequestURI() + " " + e);
        } finally {
            ex.close();
        }
    }
}
