/*
 * Keeps one shared Socket.IO connection in static fields, created lazily by getInstance(). That
 * first call creates the socket, registers the connect, user-list and total-count handlers, and
 * then connects. On connect, the client asks for a total message count whose id matches the event
 * name the count handler listens on.
 */
package app.network2;

import android.util.Log;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {
    public static SocketManager instance;

    /**
     * Shared by the other listeners in this package, which read it directly. It stays null until
     * the first getInstance() call.
     */
    public static io.socket.client.Socket socket;


    public static SocketManager getInstance() {
        if (instance == null) {
            try {
                instance = new SocketManager();
                // The server address comes from ApiClient.backendUrl, applied to the given
                // address.
                socket = io.socket.client.IO.socket(ApiClient.backendUrl("http://203.0.113.10:3110/"));

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            // Handlers are attached before connect() so the "connect" event cannot fire before its
            // handler exists. These static listener fields are already initialised by class
            // loading before any call reaches this method.
            socket.on("connect", onConnectListener);
            socket.on("1_trn", onUserListListener);
            socket.on("userId_1_trn", onTotalCountListener);
             socket.connect();
        }
        return instance;
    }

    public static final io.socket.emitter.Emitter.Listener onConnectListener = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("ChatSocket", "call: onConnect");
            JSONObject request = new JSONObject();
            try {

                request.put("collectionName", "totalMessageCount");
                // The id sent here equals the event name registered for onTotalCountListener, so
                // the count reply is routed to that handler.
                request.put("totalCountId", "userId_1_trn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.emit("getTotalCount", request);
        }
    };

    public static final io.socket.emitter.Emitter.Listener onUserListListener = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("ChatSocket", "call: onUserListEvent");
            JSONObject userListObject = (JSONObject) args[0];
        }
    };

    public static final io.socket.emitter.Emitter.Listener onTotalCountListener = new io.socket.emitter.Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.d("ChatSocket", "call: onTotalCount");
            JSONObject userTotalCountObj = (JSONObject) args[0];
        }
    };
}
