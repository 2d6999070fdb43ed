/*
 * Sends an unlike for one feed post to the delete endpoint and lets FeedLikesCallback update the
 * same row's holder from the reply.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Feeds;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlikePostClickListener implements View.OnClickListener {

    public final FeedAdapter owner;
    public final Feeds feeds;
    public final FeedAdapter.FeedViewHolder holder;

    public UnlikePostClickListener(FeedAdapter owner, Feeds feeds, FeedAdapter.FeedViewHolder holder) {
        this.owner = owner;
        this.feeds = feeds;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        JSONObject jsonObject = new JSONObject();
        try {
            // The payload matches LikePostClickListener's except that it has no "like" field. A
            // failed put is only printed and the partial object is still sent.
            jsonObject.put("userId", owner.currentMember.getId());
            jsonObject.put("userType", 2);
            jsonObject.put("postId", feeds.getId());
            jsonObject.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The holder passed here is the one bound when this listener was made, so the reply
        // updates whatever that holder shows when the reply arrives.
        ApiClient.sendRequest(owner.context, ApiEndpoints.deletePostCommentOrLikeUrl, jsonObject, new FeedLikesCallback(owner, holder, feeds));

    }
}
