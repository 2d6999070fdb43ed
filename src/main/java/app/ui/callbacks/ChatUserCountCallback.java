/*
 * Socket listener that, when triggered, asks the server for a total count and then waits for the
 * answer. It emits "getTotalCount" with the stored params, removes every listener for the reply
 * event name, and registers a fresh one. That new listener writes the reply's "totalCount" into
 * the activity's customer total count on the UI thread and logs the value.
 */
package app.ui.callbacks;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatUserCountCallback implements io.socket.emitter.Emitter.Listener {
    public final ChatActivityNew chatActivity;
    public final JSONObject params;
    public final String eventName;

    public ChatUserCountCallback(ChatActivityNew chatActivity, JSONObject params, String eventName) {
        this.chatActivity = chatActivity;
        this.params = params;
        this.eventName = eventName;
    }

    @Override
    public void call(final Object... args) {
        chatActivity.socket.emit("getTotalCount", params);
        // Drop earlier listeners for this event before registering a new one
        chatActivity.socket.off(eventName);
        // Because each call replaces the reply handler, repeated triggers leave a single listener
        // for eventName rather than stacking copies that would each update the count.
        chatActivity.socket.on(eventName, new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                chatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = (JSONObject) args[0];
                        if (data != null) {
                            try {
                                if (data.getString("totalCount") != null) {
                                    chatActivity.customerTotalCount = data.getString("totalCount");
                                    Log.i("TomasUserTotalMsg", "" + chatActivity.customerTotalCount);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
    }
}
