/*
 * Applies the reply to an unlike request from UnlikePostClickListener to one feed row. On a true
 * "success" it swaps the liked icon back to the like button. It then rebuilds the like summary
 * from the first element of the returned data, hiding the summary when there are no likes or the
 * liker list can't be read. Errors only show a toast.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.model.Feeds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;

public class FeedLikesCallback implements ResponseCallback {

    public final FeedAdapter owner;
    public final FeedAdapter.FeedViewHolder holder;
    public final Feeds feeds;

    public FeedLikesCallback(FeedAdapter owner, FeedAdapter.FeedViewHolder holder, Feeds feeds) {
        this.owner = owner;
        this.holder = holder;
        this.feeds = feeds;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Log.i("unLikedata", response.toString());
        JSONObject data;
        try {
            if (response.has("success")) {
                if (response.getBoolean("success")) {
                    holder.likeButton.setVisibility(View.VISIBLE);
                    holder.likedIcon.setVisibility(View.GONE);
                    // Only the first data element is read. An empty or missing array throws a
                    // JSONException, caught by the outer catch, after the button swap has already
                    // been made.
                    JSONArray array = response.getJSONArray("data");
                    data = array.getJSONObject(0);

                    // A count of 0 hides the text. Any other count needs app_like[0], and a
                    // missing or empty array or a missing user_name falls to the inner catch,
                    // which hides the text.
                    if (data.getInt("likes") != 0)
                        try {
                            JSONArray app_like = data.getJSONArray("app_like");
                            JSONObject like = app_like.getJSONObject(0);

                            // The server's count chooses the wording, but the number of others
                            // comes from the local Feeds model. With feeds.getLikes() at 5 the
                            // text reads "<name> and 4 others liked".
                            if (data.getInt("likes") > 1)
                                holder.likeText.setText(like.getString("user_name") + " and " + (feeds.getLikes() - 1) + " others liked");
                            else
                                holder.likeText.setText(like.getString("user_name") + " liked this post");

                        } catch (Exception e) {
                            holder.likeText.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    else
                        holder.likeText.setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        Toast.makeText(owner.context, "Tag " + error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
