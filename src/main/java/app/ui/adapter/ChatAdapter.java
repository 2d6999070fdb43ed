/*
 * Shows chat messages, each stored as a JSON string, in rows that all use one layout holding both
 * a left and a right bubble. onBindViewHolder parses the string and compares senderId with the
 * logged-in member's id to pick a side. It then shows either the text layout or the image layout
 * on that side and hides the other three. Text rows get a date from formatTimestamp. Image and
 * video rows load the message URL with Glide, and video rows also show a play icon. playVideo
 * opens a dialog with a VideoView and leaves hiding its spinner to VideoPreparedListener.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;

public class ChatAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Each entry is a JSON object string with the keys messageType, senderId and message, plus
     * timestamp for text messages; the list index is the row position.
     */
    public List<String> messages;

    /**
     * Looks up both sides' views once per inflated row, so binding only has to switch visibilities
     * and set content.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder{

        public TextView rightText;
        public TextView leftText;
        public ImageView leftImage;
        public ImageView rightImage;
        public ImageView leftPlayButton;
        public ImageView rightPlayButton;
        public ConstraintLayout leftImageLayout;
        public ConstraintLayout rightImageLayout;
        public LinearLayout leftTextLayout;
        public LinearLayout rightTextLayout;
        public TextView rightDate;
        public TextView leftDate;

        public ChatViewHolder(View itemView){
            super(itemView);
            rightText = itemView.findViewById(R.id.rightText);
            leftText = itemView.findViewById(R.id.leftText);
            leftImage = itemView.findViewById(R.id.leftImage);
            rightImage = itemView.findViewById(R.id.rightImage);
            leftPlayButton = itemView.findViewById(R.id.playLeft);
            rightPlayButton = itemView.findViewById(R.id.playRight);
            leftImageLayout = itemView.findViewById(R.id.leftImageLayout);
            rightImageLayout = itemView.findViewById(R.id.rightImageLayout);
            leftTextLayout = itemView.findViewById(R.id.leftTextLayout);
            rightTextLayout = itemView.findViewById(R.id.rightTextLayout);
            rightDate = itemView.findViewById(R.id.rightDate);
            leftDate = itemView.findViewById(R.id.leftDate);
        }
    }

    /**
     * Keeps the context, used for Glide, the member lookup and dialogs, and holds the message list
     * by reference, so entries added to that list appear after a notify call.
     */
    public ChatAdapter(ChatActivityNew context, ArrayList<HashMap<String, Object>> data, ArrayList<String> messages){
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params resolve.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.msglist, parent, false /* attachToRoot */);
        return new ChatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder viewHolder = (ChatViewHolder)holder;
        HashMap<String, Object> postMap = new HashMap<>();
        // Read on every bind; the id is compared as a string with senderId below.
        long currentUserId = ApiClient.getMember(context).getId();
        String messageJson = messages.get(position);

        try {
            JSONObject jsonobject = new JSONObject(messageJson);

            // Images and videos share the same bubble. A type other than image, video or text
            // changes no visibility, so a recycled holder keeps whatever the previous message set.
            if(jsonobject.get("messageType").equals("image") || jsonobject.get("messageType").equals("video")){
                // The match needs senderId to be a JSON string: for id 42, "42" is shown on the
                // right, while a numeric 42 is parsed as an Integer, is not equal to "42", and
                // goes to the left.
                if(jsonobject.get("senderId").equals(""+currentUserId)){
                    viewHolder.rightTextLayout.setVisibility(View.GONE);
                    viewHolder.rightImageLayout.setVisibility(View.VISIBLE);
                    viewHolder.leftImageLayout.setVisibility(View.GONE);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load("" + jsonobject.get("message")).placeholder(R.drawable.ic_logo)).into(viewHolder.rightImage);
                    viewHolder.leftTextLayout.setVisibility(View.GONE);
                    // The play icon marks videos only; images hide it so a recycled video row does
                    // not leave it showing.
                    if(!jsonobject.get("messageType").equals("video")){
                        viewHolder.rightPlayButton.setVisibility(View.GONE);
                    }
                    else {
                        viewHolder.rightPlayButton.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    viewHolder.leftTextLayout.setVisibility(View.GONE);
                    viewHolder.leftImageLayout.setVisibility(View.VISIBLE);
                    viewHolder.rightImageLayout.setVisibility(View.GONE);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load("" + jsonobject.get("message")).placeholder(R.drawable.ic_logo)).into(viewHolder.leftImage);
                    viewHolder.rightTextLayout.setVisibility(View.GONE);
                    if(!jsonobject.get("messageType").equals("video")){
                        viewHolder.leftPlayButton.setVisibility(View.GONE);
                    }
                    else {
                        viewHolder.leftPlayButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            else if(jsonobject.get("messageType").equals("text")){
                if(jsonobject.get("senderId").equals(""+currentUserId)){
                    viewHolder.rightTextLayout.setVisibility(View.VISIBLE);
                    viewHolder.rightText.setText(""+jsonobject.get("message"));
                    viewHolder.leftTextLayout.setVisibility(View.GONE);
                    viewHolder.leftImageLayout.setVisibility(View.GONE);
                    viewHolder.rightImageLayout.setVisibility(View.GONE);
                    // getString throws JSONException when timestamp is missing; the catch below
                    // then leaves this row partly bound.
                    viewHolder.rightDate.setText(formatTimestamp(jsonobject.getString("timestamp")));
                }
                else {
                    viewHolder.leftTextLayout.setVisibility(View.VISIBLE);
                    viewHolder.leftText.setText(""+jsonobject.get("message"));
                    viewHolder.rightTextLayout.setVisibility(View.GONE);
                    viewHolder.leftImageLayout.setVisibility(View.GONE);
                    viewHolder.rightImageLayout.setVisibility(View.GONE);
                    viewHolder.leftDate.setText(formatTimestamp(jsonobject.getString("timestamp")));
                }
            }

            // Both image views get listeners for every row, each holding the parsed object of this
            // message.
            viewHolder.rightImage.setOnClickListener(new ChatMessageClickListener(this, jsonobject));
            viewHolder.leftImage.setOnClickListener(new ChatMessageTapListener(this, jsonobject));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Keeps the part before the first dot and reads it as epoch milliseconds, for example "1500.7"
     * becomes 1500. Text that is not a number throws NumberFormatException, which the
     * JSONException catch in onBindViewHolder does not handle.
     */
    public final String formatTimestamp(String timestamp) {
        String[] split = timestamp.split("\\.");
        Log.i("chatTime", split[0]);
        Long time =  Long.valueOf(split[0]);


        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        Log.d("Time zone: ", timeZone.getDisplayName());

        // Gives the day, the short month name in the default locale, and a 24-hour time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM HH:mm");
        simpleDateFormat.setTimeZone(timeZone);

        String post_date = simpleDateFormat.format(new Date(time));
        Log.d("TimeStamp: ", post_date);

        return post_date;
    }

    /**
     * Static, so it needs the adapter only for its context when building the dialog and the media
     * controller.
     */
    public static void playVideo(final ChatAdapter adapter, String url){
        final Dialog dialog = new Dialog(adapter.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.video_dialog_layout);
        // The dialog is shown first; its current window attributes are then copied into the new
        // params and applied.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(layoutParams);
        final VideoView videoView = dialog.findViewById(R.id.surface_view);
        final ProgressBar progressBar = dialog.findViewById(R.id.progress);
        // start is called right away; the spinner stays until the player is prepared.
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        MediaController mediaController = new MediaController(adapter.context);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // Hides the spinner once the video is ready to play.
        videoView.setOnPreparedListener(new VideoPreparedListener(adapter, progressBar));
    }
}
