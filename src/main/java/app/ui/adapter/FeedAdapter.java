/*
 * Binds the post feed. Each Feeds row shows the author, date and text, a ViewPager2 of media
 * parsed from the post's app_images JSON, a like summary and a preview of the first comment. Click
 * handling lives in separate listener classes, created on every bind with this adapter and the
 * row's feed. fetchLikesAndComments requests a post's full list and hands the parsed items to
 * showLikesOrComments, which opens a full-screen dialog with a LikesCommentsAdapter and a comment
 * box. stopVideo stops whichever VideoView is stored in playingVideo.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.Feeds;
import com.cymeno.treadmill.trainer.model.ImageVideo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.ApiEndpoints;
import app.network2.ApiClient;

public class FeedAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference; getItemCount and binding read it directly.
     */
    public ArrayList<Feeds> feeds;
    public Member currentMember;
    /**
     * Replaced on every bind, so it holds only the media of the row bound last.
     */
    public ArrayList<ImageVideo> imageVideos;

    public static class FeedViewHolder extends RecyclerView.ViewHolder {

        public ImageView userImage;
        public TextView userName;
        public TextView postDate;
        public TextView postText;
        public ImageView likeButton;
        public ImageView likedIcon;
        public ImageView commentButton;
        public TextView likeText;
        public ViewPager2 imagePager;
        public SpringDotsIndicator dotsIndicator;
        public LinearLayout commentSection;
        public CircleImageView commentUserImage;
        public TextView commentUserName;
        public TextView commentText;
        public TextView viewAllCommentsText;
        public ImageView moreOptions;
        public View rootView;

        public FeedViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            userImage = itemView.findViewById(R.id.image);
            userName = itemView.findViewById(R.id.name);
            postDate = itemView.findViewById(R.id.date);
            postText = itemView.findViewById(R.id.postText);
            likeButton = itemView.findViewById(R.id.likes);
            likedIcon = itemView.findViewById(R.id.liked);
            commentButton = itemView.findViewById(R.id.comments);
            likeText = itemView.findViewById(R.id.like_text);
            imagePager = itemView.findViewById(R.id.viewPager2);
            dotsIndicator = itemView.findViewById(R.id.dots_indicator);
            commentSection = itemView.findViewById(R.id.comment_section);
            commentUserImage = itemView.findViewById(R.id.comment_image);
            commentUserName = itemView.findViewById(R.id.comment_name);
            commentText = itemView.findViewById(R.id.comment_text);
            viewAllCommentsText = itemView.findViewById(R.id.viewAllComments);
            moreOptions = itemView.findViewById(R.id.moreOptions);
        }
    }

    public FeedAdapter(Context context, ArrayList<Feeds> feeds) {
        this.context = context;
        this.feeds = feeds;
        // Read once, so the id checks for likes and own posts use the member who was logged in
        // when the adapter was built.
        currentMember = ApiClient.getMember(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_list_item, parent, false /* attachToRoot */);
        return new FeedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final FeedViewHolder viewHolder = (FeedViewHolder) holder;
        final Feeds feed = feeds.get(position);

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(feed.getUser_pic()).placeholder(R.drawable.ic_member)).into(viewHolder.userImage);
        viewHolder.userName.setText(feed.getUser_name());
        viewHolder.postText.setText(feed.getPost_text());

        // created is in seconds and is multiplied by 1000, e.g. 1.5 becomes 1500 ms. The format
        // gives the short month, the day and a 12-hour time with AM/PM.
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d , h:mm a");
        simpleDateFormat.setTimeZone(timeZone);

        String post_date = simpleDateFormat.format(new Date((long) (feed.getCreated() * 1000)));
        viewHolder.postDate.setText(post_date);

        // A fresh list for each bind, handed to this row's VideoFeedAdapter below.
        imageVideos = new ArrayList<ImageVideo>();

        // Both are reset to visible first, because a recycled holder may have hidden them for a
        // post without media.
        viewHolder.imagePager.setVisibility(View.VISIBLE);
        viewHolder.dotsIndicator.setVisibility(View.VISIBLE);
        // With null images the pager stays visible with an empty adapter.
        if(feed.getApp_images() != null) {
            JSONArray jsonarray = null;
            try {
                jsonarray = new JSONArray(feed.getApp_images());
                if (jsonarray.length() != 0) {
                    // A single media item needs no dots, so only the pager shows.
                    if (jsonarray.length() == 1) {
                        viewHolder.dotsIndicator.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        ImageVideo imageVideo = new ImageVideo();
                        imageVideo.setType(jsonobject.getInt("media_type"));
                        imageVideo.setImageUrl(jsonobject.getString("media_url"));
                        imageVideos.add(imageVideo);
                    }
                } else {
                    viewHolder.imagePager.setVisibility(View.GONE);
                    viewHolder.dotsIndicator.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewHolder.imagePager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Each bind builds a new pager adapter that receives this adapter and the row position.
        VideoFeedAdapter videoFeedAdapter = new VideoFeedAdapter(context, imageVideos, this, position);
        viewHolder.imagePager.setAdapter(videoFeedAdapter);

        // Linked after setAdapter so the indicator counts the pages just set.
        viewHolder.dotsIndicator.setViewPager2(viewHolder.imagePager);

        // Resets to the not-liked state before checking whether the current member liked the post.
        viewHolder.likeButton.setVisibility(View.VISIBLE);
        viewHolder.likedIcon.setVisibility(View.GONE);
        if(feed.getLikes() == 0){
            viewHolder.likeText.setVisibility(View.GONE);
        }
        else {
            viewHolder.likeText.setVisibility(View.VISIBLE);
            JSONArray jsonarray = null;
            try {
                // Only the first like entry is checked. If it is the current member and likes is
                // 3, the text reads "You and 2 others liked"; otherwise, with likes 1, it reads
                // "<user_name> liked this post".
                jsonarray = new JSONArray(feed.getApp_likes());
                if (jsonarray.length() != 0) {
                    JSONObject jsonobject = jsonarray.getJSONObject(0);
                    if (currentMember.getId() == jsonobject.getInt("user_id")) {
                        viewHolder.likeButton.setVisibility(View.GONE);
                        viewHolder.likedIcon.setVisibility(View.VISIBLE);
                        viewHolder.likeText.setText(feed.getLikes() > 1? "You and " + (feed.getLikes() - 1) + " others liked" : "You liked this post");
                    } else {
                        viewHolder.likeText.setText(feed.getLikes() > 1? jsonobject.getString("user_name") + " and " + (feed.getLikes() - 1) + " others liked" : jsonobject.getString("user_name") + " liked this post");
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The count comes from getComments, e.g. 4 gives "View all 4 comments", while the preview
        // uses the first entry of app_comment.
        if(feed.getComments() == 0){
            viewHolder.commentSection.setVisibility(View.GONE);
        }
        else {
            viewHolder.commentSection.setVisibility(View.VISIBLE);
            viewHolder.viewAllCommentsText.setText(new StringBuilder("View all ").append(feed.getComments()).append(" comments").toString());
            JSONArray jsonarray = null;
            try {
                jsonarray = new JSONArray(feed.getApp_comment());
                if (jsonarray.length() != 0) {
                    JSONObject jsonobject = jsonarray.getJSONObject(0);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(jsonobject.getString("user_pic")).placeholder(R.drawable.ic_member)).into(viewHolder.commentUserImage);
                    viewHolder.commentUserName.setText(jsonobject.getString("user_name"));
                    viewHolder.commentText.setText(jsonobject.getString("comment"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The options icon shows only on the current member's own posts.
        if(feed.getUser_id() == currentMember.getId()){
            viewHolder.moreOptions.setVisibility(View.VISIBLE);
        } else{
            viewHolder.moreOptions.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on each bind so they capture this row's feed and position rather
        // than those of a recycled row.
        viewHolder.moreOptions.setOnClickListener(new PostOptionsClickListener(this, feed, position));

        viewHolder.likeButton.setOnClickListener(new LikePostClickListener(this, feed, viewHolder));
        viewHolder.likedIcon.setOnClickListener(new UnlikePostClickListener(this, feed, viewHolder));

        viewHolder.likeText.setOnClickListener(new LikesClickListener(this, feed));
        viewHolder.commentButton.setOnClickListener(new CommentsClickListener(this, feed));
        viewHolder.commentSection.setOnClickListener(new CommentSectionClickListener(this, feed));
        viewHolder.viewAllCommentsText.setOnClickListener(new FeedActionListener(this, feed));
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    /**
     * Ids and view types both equal the position, so each position gets its own view type and
     * holders are reused only for the same position. onCreateViewHolder ignores the type and
     * inflates the same layout.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public int selectedIndex = 0;

    /**
     * Binds the row at position again, so its media pager starts or stops its video for the
     * current selectedIndex.
     */
    public void refreshVideoItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * The VideoView that stopVideo stops; null means there is nothing to stop.
     */
    public VideoView playingVideo = null;
    public int scrollPosition = 0;

    /**
     * likeOrComment 1 asks for likes, and any other value is treated as comments by the parsing
     * and the dialog. One request asks for page 0 with up to 1000 entries.
     */
    public void fetchLikesAndComments(final Feeds feed, final int likeOrComment){
        JSONObject data = new JSONObject();
        try {
            data.put("postId", feed.getId());
            data.put("type", likeOrComment);
            data.put("pageNo", 0);
            data.put("size", 1000);
        }catch (JSONException e){
            e.printStackTrace();
        }
        ApiClient.sendRequest(context, ApiEndpoints.getPostAllCommentsAndLikesUrl, data, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.i("getAllLikeAndComments", response.toString());
                try {
                    // When success is missing or false, no dialog opens.
                    if(response.has("success") && response.getBoolean("success")){
                        ArrayList<Feeds> data = new ArrayList<>();
                        JSONArray jsonarray = response.getJSONArray("data");
                        for(int i = 0; i < jsonarray.length(); i++){
                            JSONObject jsonobject = jsonarray.getJSONObject(i);
                            Feeds comment = new Feeds();
                            comment.setUser_id(jsonobject.getInt("user_id"));
                            comment.setId(jsonobject.getInt("id"));
                            comment.setLikes(jsonobject.getInt("like"));
                            // The comment key is read only for comment lists, so like entries do
                            // not need it.
                            if(likeOrComment != 1)
                                comment.setApp_comment(jsonobject.getString("comment"));
                            comment.setCreated(jsonobject.getDouble("created"));
                            comment.setUser_name(jsonobject.getString("user_name"));
                            comment.setUser_pic(jsonobject.getString("user_pic"));
                            data.add(comment);
                        }
                        // The dialog opens only after every entry has parsed; any JSONException
                        // means no dialog.
                        showLikesOrComments(FeedAdapter.this, data, likeOrComment, feed.getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(com.android.volley.VolleyError error) {
                // The text is "Tag " followed by the error message, or "Tag null" if the error has
                // no message.
                Toast.makeText(context, new StringBuilder("Tag ").append(error.getMessage()).toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Opens a full-screen dialog. The same data list goes to both LikesCommentsAdapter and
     * CommentSubmitListener, so a submitted comment can be inserted into the list being shown.
     */
    public static void showLikesOrComments(final FeedAdapter adapter, ArrayList<Feeds> data, final int likeOrComment, final int postId){
        final Dialog dialog = new Dialog(adapter.context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.like_comment_dialog);
        // let the comment field take focus and show the keyboard
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView type = dialog.findViewById(R.id.type);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        final EditText comment = dialog.findViewById(R.id.editText);
        final RelativeLayout commentSection = dialog.findViewById(R.id.commentSection);
        RelativeLayout addBtn = dialog.findViewById(R.id.addBtn);

        // Value 1 gives the likes title with the comment box left as the layout sets it; any other
        // value shows the box.
        if(likeOrComment == 1)
            type.setText("Likes");
        else {
            type.setText("Comments");
            commentSection.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
        final LikesCommentsAdapter commentAdapter = new LikesCommentsAdapter(adapter.context, data, likeOrComment);
        recyclerView.setAdapter(commentAdapter);

        cancel.setOnClickListener(new DialogDismissListener(adapter, dialog));
        addBtn.setOnClickListener(new CommentSubmitListener(adapter, comment, postId, data, commentAdapter));

        dialog.show();
    }

    /**
     * Logs, then stops the stored VideoView if there is one; the field keeps its value afterwards.
     */
    public void stopVideo(){
        Log.d("scrolled",
                scrollPosition +  " stopped " + playingVideo);
        if (playingVideo != null) {
            playingVideo.stopPlayback();
        }
    }
}
