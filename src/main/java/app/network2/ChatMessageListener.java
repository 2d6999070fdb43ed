/*
 * A Socket.IO event listener that logs each incoming chat payload as JSON text.
 */
package app.network2;

import android.util.Log;

import org.json.JSONObject;

public class ChatMessageListener implements io.socket.emitter.Emitter.Listener {
    public final ChatCallback chatCallback;

    public ChatMessageListener(SocketManager socketManager, ChatCallback chatCallback) {

        this.chatCallback = chatCallback;
    }

    @Override
    public void call(Object... args) {
        // Assumes at least one argument and that it is a JSONObject; otherwise an index or cast
        // exception is thrown.
        JSONObject message = (JSONObject) args[0];
        Log.d("cccccc", message.toString());
    }
}
