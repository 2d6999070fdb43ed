package app.network2;

import android.util.Log;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {
    public static SocketManager instance;

    public static j.d.b.o_2 socket;


    public static SocketManager getInstance() {
        if (instance == null) {
            try {
                instance = new SocketManager();
                socket = j.d.b.b.a("http://203.0.113.10:3110/");

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            socket.c("connect", onConnectListener);
            socket.c("1_trn", onUserListListener);
            socket.c("userId_1_trn", onTotalCountListener);
             socket.g();
        }
        return instance;
    }

    public static final j.d.c.a.a_2 onConnectListener = new j.d.c.a.a_2() {
        @Override
        public void call(Object... args) {
            Log.d("ChatSocket", "call: onConnect");
            JSONObject request = new JSONObject();
            try {

                request.put("collectionName", "totalMessageCount");
                request.put("totalCountId", "userId_1_trn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.a("getTotalCount", request);
        }
    };

    public static final j.d.c.a.a_2 onUserListListener = new j.d.c.a.a_2() {
        @Override
        public void call(Object... args) {
            Log.d("ChatSocket", "call: onUserListEvent");
            JSONObject userListObject = (JSONObject) args[0];
        }
    };

    public static final j.d.c.a.a_2 onTotalCountListener = new j.d.c.a.a_2() {
        @Override
        public void call(Object... args) {
            Log.d("ChatSocket", "call: onTotalCount");
            JSONObject userTotalCountObj = (JSONObject) args[0];
        }
    };
}
