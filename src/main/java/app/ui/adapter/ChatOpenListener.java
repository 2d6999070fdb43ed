/*
 * Opens the chat screen for a room when its row is tapped, passing three intent extras: the room
 * name, the room ID taken from the user object and the trainer ID taken from the room's userId
 * field.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatOpenListener implements View.OnClickListener {

    public final ChatPeopleAdapter owner;
    public final JSONObject roomJson;
    public final JSONObject userJson;

    public ChatOpenListener(ChatPeopleAdapter owner, JSONObject roomJson, JSONObject userJson) {
        this.owner = owner;
        this.roomJson = roomJson;
        this.userJson = userJson;
    }

    @Override
    public void onClick(View view) {
        // If any of the three keys is missing, getString throws JSONException before
        // startActivity, so nothing opens and only the stack trace is printed.
        try {
            Intent intent = new Intent(owner.activity, ChatActivityNew.class);
            intent.putExtra("roomName", roomJson.getString("name"));
            intent.putExtra("roomId", userJson.getString("roomId"));
            intent.putExtra("trainerId", roomJson.getString("userId"));
            owner.activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
