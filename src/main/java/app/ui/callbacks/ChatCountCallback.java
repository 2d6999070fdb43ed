package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatCountCallback implements j.d.c.a.a_2 {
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
        chatActivity.socket.a("getMessageCount", countsJson);
        chatActivity.socket.a_4.remove(roomId);
        chatActivity.socket.c(roomId, new j.d.c.a.a_2() {
            @Override
            public void call(final Object... args) {
                // The count fields are written on the UI thread.
                chatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The first argument must be a JSONObject. If cus_count or trn_count is
                        // missing, this is only logged and the earlier values stay.
                        JSONObject counts = (JSONObject) args[0];
                        try {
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
