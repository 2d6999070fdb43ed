/*
 * Socket event listener that copies the customer and trainer count strings from the event's JSON
 * payload into the chat activity's customerMessageCount and trainerTotalCount fields, on the UI
 * thread.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatCountListener implements io.socket.emitter.Emitter.Listener {

    public final ChatActivityNew activity;

    public ChatCountListener(ChatActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void call(final Object... args) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // args[0] is cast to JSONObject. A missing cus_count sets neither field. A missing
                // trn_count leaves the customer count already updated. Both cases only print the
                // JSONException.
                JSONObject data = (JSONObject) args[0];
                try {
                    activity.customerMessageCount = data.getString("cus_count");
                    activity.trainerTotalCount = data.getString("trn_count");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
