/*
 * Sends a like for one feed post to the insert endpoint and hands the reply, with the row's
 * holder, to LikeCallback.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Feeds;

import app.network2.ApiEndpoints;
import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LikePostClickListener implements View.OnClickListener {

    public final FeedAdapter owner;
    public final Feeds feeds;
    public final FeedAdapter.FeedViewHolder holder;

    public LikePostClickListener(FeedAdapter owner, Feeds feeds, FeedAdapter.FeedViewHolder holder) {
        this.owner = owner;
        this.feeds = feeds;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        JSONObject jsonObject = new JSONObject();
        try {
            // userType 2, type 1 and like 1 are fixed values. If any put throws, the error is only
            // printed and the request still goes out with the fields added so far.
            jsonObject.put("userId", owner.currentMember.getId());
            jsonObject.put("userType", 2);
            jsonObject.put("postId", feeds.getId());
            jsonObject.put("type", 1);
            jsonObject.put("like", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // UnlikePostClickListener sends this same payload without "like" to the delete endpoint.
        ApiClient.sendRequest(owner.context, ApiEndpoints.insertPostCommentOrLikeUrl, jsonObject, new LikeCallback(owner, holder));
    }
}
