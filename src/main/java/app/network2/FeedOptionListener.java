package app.network2;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import com.cymeno.treadmill.trainer.model.Feeds;

import app.ui.adapter.DeleteCommentCallback;
import app.ui.adapter.FeedAdapter;
import app.ui.adapter.FeedLikeCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a feed action for the owner's post as userType 2 with the current user's id. The reply
 * goes to DeleteCommentCallback with the row position.
 */
public class FeedOptionListener implements DialogInterface.OnClickListener {
    public final BaseAdapter adapter;
    public final DialogOwner owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.owner != null) {
            // which indexes the adapter, so it must be a valid position and the item must be a
            // String.
            Object item = this.adapter.getItem(which);
            // The owner must be a FeedLikeCallback. Any other DialogOwner throws
            // ClassCastException here.
            FeedLikeCallback feedOwner = (FeedLikeCallback) this.owner;
            ((String) item).equalsIgnoreCase("english");
            FeedAdapter feedAdapter = feedOwner.owner;
            Feeds feed = feedOwner.feed;
            int position = feedOwner.position;
            JSONObject object = new JSONObject();
            // A JSON error is only logged, and the request still goes out with the fields put so
            // far.
            try {
                object.put("postId", feed.getId());
                object.put("userType", 2);
                object.put("userId", feedAdapter.currentMember.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApiClient.sendRequest(feedAdapter.context, ApiEndpoints.deletePostUrl, object, new DeleteCommentCallback(feedAdapter, position));
        }

    }

    public FeedOptionListener(DialogOwner owner, BaseAdapter adapter) {
        super();
        this.owner = owner;
        this.adapter = adapter;
    }
}
