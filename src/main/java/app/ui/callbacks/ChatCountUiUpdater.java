/*
 * Socket listener that, on the UI thread, copies the "totalCount" string from the first event
 * argument into the chat activity's customer total count.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatCountUiUpdater implements io.socket.emitter.Emitter.Listener {
    public final ChatActivityNew chatActivity;

    public ChatCountUiUpdater(ChatActivityNew chatActivity) {
        this.chatActivity=chatActivity;
    }

    @Override
    public void call(final Object... args) {
        chatActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first argument must be a JSONObject; a missing key makes getString throw,
                // and the exception is caught and printed, so the previous count is kept.
                JSONObject data = (JSONObject) args[0];
                if(data!=null) {
                    try {
                        if(data.getString("totalCount")!=null) {
                            chatActivity.customerTotalCount = data.getString("totalCount");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
