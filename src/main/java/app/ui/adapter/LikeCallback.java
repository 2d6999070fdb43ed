/*
 * After a like request succeeds, switches the row to the liked state and rewrites the like summary
 * from the likes count in data[0]. Errors are ignored.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;

public class LikeCallback implements ResponseCallback {
    public final FeedAdapter.FeedViewHolder viewHolder;

    public LikeCallback(FeedAdapter feedAdapter, FeedAdapter.FeedViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onSuccess(JSONObject likeData) {
        Log.i("Likedata", likeData.toString());


        try {
            // The icons switch before the body is read, so a body without data still leaves the
            // row marked as liked.
            if(likeData.has("success") && likeData.getBoolean("success")){
                viewHolder.likeButton.setVisibility(View.GONE);
                viewHolder.likedIcon.setVisibility(View.VISIBLE);
                JSONArray dataArray = likeData.getJSONArray("data");
                JSONObject postObject = dataArray.getJSONObject(0);
                viewHolder.likeText.setVisibility(View.VISIBLE);
                // With likes 0 the text is hidden; 1 gives "You liked this post"; 4 gives "You and
                // 3 others liked". The text assumes the current member is among the likers.
                if(postObject.getInt("likes") == 0){
                    viewHolder.likeText.setVisibility(View.GONE);
                }
                else {
                    if (postObject.getInt("likes") > 1)
                        viewHolder.likeText.setText("You and " + (postObject.getInt("likes") - 1) + " others liked");
                    else
                        viewHolder.likeText.setText("You liked this post");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {

    }
}
