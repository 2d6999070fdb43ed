/*
 * Posts the text of a comment box as a new comment on one feed post. It builds a JSON body from
 * the current member's id, the post id and the comment, then sends it to the
 * insert-comment-or-like endpoint. The response is handed to a CommentCallback that holds the
 * input, the comment list and the likes/comments adapter.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiEndpoints;

public class CommentSubmitListener implements View.OnClickListener {
    public final FeedAdapter owner;
    public final EditText commentInput;
    public final int postId;
    public final ArrayList comments;
    public final LikesCommentsAdapter callback;

    public CommentSubmitListener(FeedAdapter owner, EditText commentInput, int postId, ArrayList comments, LikesCommentsAdapter callback) {
        this.owner = owner;
        this.commentInput = commentInput;
        this.postId = postId;
        this.comments = comments;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        String comment = commentInput.getText().toString();
        // Only an exactly empty string stops the request, so whitespace-only text is still sent.
        if (comment.equals(""))
            return;

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("userId", owner.currentMember.getId());
            jsonData.put("userType", 2);
            jsonData.put("postId", postId);
            jsonData.put("type", 2);
            jsonData.put("comment", comment);
        } catch (JSONException e) { e.printStackTrace(); }

        app.network2.ApiClient.sendRequest(owner.context, ApiEndpoints.insertPostCommentOrLikeUrl, jsonData, new CommentCallback(owner, commentInput, comments, callback));
    }
}
