/*
 * Handles the server reply to posting a comment. On success it clears the input and builds a Feeds
 * item from the first comment of the first data entry. It inserts that item at the top of the list
 * shared with the dialog's LikesCommentsAdapter and refreshes that adapter. Errors show a toast
 * using the feed adapter's context.
 */
package app.ui.adapter;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.Feeds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;

public class CommentCallback implements ResponseCallback {
    public final FeedAdapter feedAdapter;
    public final EditText commentInput;
    /**
     * The same list instance that backs commentAdapter, so adding here and notifying updates the
     * open dialog.
     */
    public final ArrayList comments;
    public final LikesCommentsAdapter commentAdapter;

    public CommentCallback(FeedAdapter feedAdapter, EditText commentInput, ArrayList comments, LikesCommentsAdapter commentAdapter) {
        this.feedAdapter = feedAdapter;
        this.commentInput = commentInput;
        this.comments = comments;
        this.commentAdapter = commentAdapter;
    }

    @Override
    public void onSuccess(JSONObject commentData) {
        Log.i("commentData", commentData.toString());
        try {
            // If success is missing or false, nothing happens and the typed text stays.
            if(commentData.has("success") && commentData.getBoolean("success")){
                commentInput.setText("");
                JSONArray dataArray = commentData.getJSONArray("data");
                // Expects data[0].app_comment[0]. A missing key throws, is logged, and by then the
                // input has already been cleared.
                JSONObject postObject = dataArray.getJSONObject(0);
                JSONArray postArray = postObject.getJSONArray("app_comment");
                JSONObject comment = postArray.getJSONObject(0);
                Feeds resComment = new Feeds();
                resComment.setUser_id(comment.getInt("user_id"));
                resComment.setId(comment.getInt("id"));
                resComment.setLikes(comment.getInt("like"));
                resComment.setApp_comment(comment.getString("comment"));
                resComment.setCreated(comment.getDouble("created"));
                resComment.setUser_name(comment.getString("user_name"));
                resComment.setUser_pic(comment.getString("user_pic"));
                // Index 0 puts the new comment first, above the ones already fetched.
                comments.add(0, resComment);
                commentAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        Toast.makeText(feedAdapter.context, new StringBuilder("Tag ").append(error.getMessage()).toString(), Toast.LENGTH_LONG).show();
    }
}
