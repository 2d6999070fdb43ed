/*
 * Handles taps on a chat message by branching on its "messageType" field. An "image" message has
 * its "message" value opened as an image/png URI through a view intent. Any other type is passed
 * to ChatAdapter.playVideo. If either key is absent, the JSONException is printed and the tap has
 * no effect.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageTapListener implements View.OnClickListener {
    public final ChatAdapter owner;
    public final JSONObject message;

    public ChatMessageTapListener(ChatAdapter owner, JSONObject message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        try {
            if(message.get("messageType").equals("image")) {
                // Concatenating with "" turns whatever object is stored under "message" into a
                // string before parsing.
                Uri path = Uri.parse(message.get("message") + "");
                Intent in = new Intent(Intent.ACTION_SEND);
                in.setAction(Intent.ACTION_VIEW);
                in.setDataAndType(path, "image/png");
                owner.context.startActivity(in);
            } else {
                ChatAdapter.playVideo(owner, message.get("message") + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
