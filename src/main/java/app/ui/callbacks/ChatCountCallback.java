/*
 * Listens for one socket event and, when it fires, asks the server for message counts with the
 * stored JSON, then listens on the room's event for the reply. The reply's customer and trainer
 * counts are copied as strings into fields of the chat activity on the UI thread.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatCountCallback implements io.socket.emitter.Emitter.Listener {
    public final ChatActivityNew chatActivity;
    public final JSONObject countsJson;
    public final String roomId;

    public ChatCountCallback(ChatActivityNew chatActivity, JSONObject countsJson, String roomId) {
        this.chatActivity = chatActivity;
        this.countsJson = countsJson;
        this.roomId = roomId;
    }

    @Override
    public void call(final Object... objects) {
        chatActivity.socket.emit("getMessageCount", countsJson);
        // Removing every listener on the room event first means repeated firings leave only one
        // reply handler attached.
        chatActivity.socket.off(roomId);
        chatActivity.socket.on(roomId, new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                // The fields are written inside runOnUiThread so they change on the main thread,
                // whichever thread delivers the socket reply.
                chatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject counts = (JSONObject) args[0];
                        try {
                            // If cus_count is missing neither field changes; if only trn_count is
                            // missing, the customer count is still updated.
                            chatActivity.customerMessageCount = counts.getString("cus_count");
                            chatActivity.trainerTotalCount = counts.getString("trn_count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
