/*
 * Shows a chat conversation as a list with one row per ChatMessage, using one of three layouts
 * chosen from the message type string: text, image or video. getItemViewType maps the type to a
 * view type, onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder
 * fills that holder. It puts the current user's messages on the right and everyone else's on the
 * left by comparing the parsed sender ID with currentUserId. For image and video rows the message
 * text serves as the media location. Tapping an image opens showImageDialog, which loads the
 * picture into a zoomable view through ZoomImageTarget, and tapping a play button hands the
 * location to whatever activity handles ACTION_VIEW.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.chat.ChatMessage;
import com.cymeno.treadmill.trainer.util.ZoomIv;

import app.image.ImageRequest;
import app.network2.ApiClient;

import app.databinding.ChatBubbleBindingBase;
import app.databinding.StatBinding;
import app.databinding.VideoChatBinding;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by every count and bind call; the reference is stored as given, so the
     * caller's later changes show once the caller notifies the adapter.
     */
    public List<ChatMessage> messages;
    /**
     * Compared with each message's sender ID, parsed as an int, to choose between the right-hand
     * side for own messages and the left-hand side for others.
     */
    public int currentUserId;
    /**
     * Each of these three fields holds the binding most recently inflated for its row kind; every
     * holder keeps its own binding, and binding code always goes through the holder.
     */
    public StatBinding textBinding;
    public ChatBubbleBindingBase imageBinding;
    public VideoChatBinding videoBinding;
    public ChatMessageAdapter(List<ChatMessage> messages, int currentUserId) {
        this.messages = messages;
        this.currentUserId = currentUserId;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Maps the type string to the view types that onCreateViewHolder expects: "image" is 2,
     * "video" is 3 and any other value is 1. The type must not be null, since equals is called on
     * it.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages.get(position).getMessageType().equals("image")){
            return 2;
        } else if(messages.get(position).getMessageType().equals("video")){
            return 3;
        } else{
            return 1;
        }

    }

    /**
     * Inflates row_image_chat for view type 2, row_video_chat for 3 and row_text_chat for every
     * other value, each with attachToRoot false because RecyclerView adds the row to the list
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("kkkkk","onCreateViewHolder");
        if (viewType == 2) {
            imageBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_image_chat,parent,false);
            return new ImageViewHolder(imageBinding);
        } else if (viewType == 3) {
            videoBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_video_chat,parent,false);
            return new VideoViewHolder(videoBinding);
        }else{
            textBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_text_chat,parent,false);
            return new TextViewHolder(textBinding);
        }
    }

    /**
     * Branches on the type string again. A type that is neither "image" nor "video" gets a text
     * row from getItemViewType and is bound as text here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Glide's DATA strategy writes the fetched source data to the disk cache before decoding,
        // so a later load of the same image can be read from disk.
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;

        // Text rows show exactly one of the two text views, and the other is hidden on every bind
        // because a recycled holder may still show the previous message's side.
        if (getItemViewType(position) == 1){
            // Sender IDs are strings and must parse as ints, or NumberFormatException is thrown
            // here. For example, sender "7" with currentUserId 7 shows the text in tvRight.
            if (Integer.parseInt(messages.get(position).getSenderId()) == currentUserId) {

                ((TextViewHolder)holder).binding.tvLeft.setVisibility(View.GONE);
                ((TextViewHolder)holder).binding.tvRight.setVisibility(View.VISIBLE);

                ((TextViewHolder)holder).binding.tvRight.setText(messages.get(position).getMesaage());


            } else {
                ((TextViewHolder)holder).binding.tvLeft.setVisibility(View.VISIBLE);
                ((TextViewHolder)holder).binding.tvRight.setVisibility(View.GONE);
                ((TextViewHolder)holder).binding.tvLeft.setText(messages.get(position).getMesaage());
            }
        } else if(messages.get(position).getMessageType().equals("image")) {


            // Same side rule as text rows: own images go to rightMessageImage and others' images
            // to leftMessageImage, with the unused view hidden.
            if (Integer.parseInt(messages.get(position).getSenderId()) == currentUserId) {
                ((ImageViewHolder) holder).binding.leftMessageImage.setVisibility(View.GONE);
                ((ImageViewHolder) holder).binding.rightMessageImage.setVisibility(View.VISIBLE);
                // The request is built from the row's root view and set to decode a bitmap. The
                // message string is loaded as the image source, and the logo drawable shows until
                // the image arrives.
                ImageRequest<Bitmap> bitmapRequest = ApiClient.with(((ImageViewHolder) holder).binding.getRoot())
                        .asBitmap();
                bitmapRequest.load(messages.get(position).getMesaage());
                bitmapRequest
                        .diskCacheStrategy(diskCacheStrategy)
                        .placeholder(R.drawable.ic_logo)
                        .into(((ImageViewHolder) holder).binding.rightMessageImage);
            } else {
                ((ImageViewHolder) holder).binding.leftMessageImage.setVisibility(View.VISIBLE);
                ((ImageViewHolder) holder).binding.rightMessageImage.setVisibility(View.GONE);
                ImageRequest<Bitmap> bitmapRequest = ApiClient.with(((ImageViewHolder) holder).binding.getRoot())
                        .asBitmap();
                bitmapRequest.load(messages.get(position).getMesaage());
                bitmapRequest
                        .diskCacheStrategy(diskCacheStrategy)
                        .placeholder(R.drawable.ic_logo)
                        .into(((ImageViewHolder) holder).binding.leftMessageImage);

            }
            ((ImageViewHolder)holder).binding.leftMessageImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both image views get a listener whichever side is used, but a GONE view
                    // takes no taps, so only the visible one responds. The dialog receives the
                    // message at the position captured at bind time.
                    showImageDialog(ChatMessageAdapter.this, messages.get(position), ((ImageViewHolder) holder).binding.leftMessageImage.getRootView().getContext());
                }
            });
            ((ImageViewHolder)holder).binding.rightMessageImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showImageDialog(ChatMessageAdapter.this, messages.get(position), ((ImageViewHolder) holder).binding.rightMessageImage.getRootView().getContext());
                }
            });
        } else {
            // Videos show a thumbnail loaded from the message URL. The visible thumbnail's
            // background is set in each branch.
            if(messages.get(position).getMessageType().equals("video")){
                // Own videos use the right-hand layout and others' videos the left, and the
                // background and thumbnail are set only on the visible side.
                if (Integer.parseInt(messages.get(position).getSenderId()) == currentUserId) {
                    ((VideoViewHolder)holder).binding.leftVideoLayout.setVisibility(View.GONE);
                    ((VideoViewHolder)holder).binding.rightVideoLayout.setVisibility(View.VISIBLE);
                    ((VideoViewHolder)holder).binding.rightVideoThumbnail.setBackgroundResource(R.drawable.background_day_hover);

                    // Glide loads the message string directly as the thumbnail source, with the
                    // row's context and the logo placeholder shown meanwhile.
                    com.bumptech.glide.Glide.with(((VideoViewHolder)holder).binding.getRoot().getContext())
                            .load(messages.get(position).getMesaage())
                            .placeholder(R.drawable.ic_logo)
                            .into(((VideoViewHolder)holder).binding.rightVideoThumbnail);
                } else {
                    ((VideoViewHolder)holder).binding.leftVideoLayout.setVisibility(View.VISIBLE);
                    ((VideoViewHolder)holder).binding.rightVideoLayout.setVisibility(View.GONE);
                    ((VideoViewHolder)holder).binding.leftVideoThumbnail.setBackgroundResource(R.drawable.background_day_hover);
                    com.bumptech.glide.Glide.with(((VideoViewHolder)holder).binding.getRoot().getContext())
                            .load(messages.get(position).getMesaage())
                            .placeholder(R.drawable.ic_logo)
                            .into(((VideoViewHolder)holder).binding.leftVideoThumbnail);
                }

                ((VideoViewHolder)holder).binding.leftVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The message string is parsed as a URI and sent in an ACTION_VIEW intent,
                        // so playback happens in whichever app the system resolves; if none can
                        // handle it, startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(messages.get(position).getMesaage()));
                        ((VideoViewHolder)holder).binding.getRoot().getContext().startActivity(intent);
                    }
                });
                ((VideoViewHolder)holder).binding.rightVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(messages.get(position).getMesaage()));
                        ((VideoViewHolder)holder).binding.getRoot().getContext().startActivity(intent);
                    }
                });
            }

        }
    }

    /**
     * Builds a full-screen dialog with a zoomable view of the message's picture. The bitmap loads
     * through ZoomImageTarget and may fill in after the dialog is already shown. The adapter
     * argument is only passed on to the target.
     */
    public static void showImageDialog(ChatMessageAdapter adapter, ChatMessage messageModel, Context context) {
        Dialog dialog = new Dialog(context);
        // Inflated with a null parent because the dialog supplies the window, so root layout
        // parameters from the XML are not applied.
        final View dialogLayout = LayoutInflater.from(context).inflate(R.layout.image_dialog_view, null);

        final ZoomIv imageView = dialogLayout.findViewById(R.id.imageView);
        // asBitmap makes Glide deliver a Bitmap, which ZoomImageTarget casts before setting it on
        // the ZoomIv.
        com.bumptech.glide.RequestBuilder imageTypeRequest = com.bumptech.glide.Glide.with(context).asBitmap()
                .load(messageModel.getMesaage());
        imageTypeRequest
                .into(new ZoomImageTarget(adapter, imageView));

        // Matching the parent in both directions makes the dialog cover the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(dialogLayout);


        // The transparent drawable replaces the window's default background, so only the layout's
        // own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Each holder wraps a generated binding and registers its root as the item view;
     * onBindViewHolder casts to the holder class that matches getItemViewType.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ChatBubbleBindingBase binding;

        public ImageViewHolder(ChatBubbleBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public VideoChatBinding binding;

        public VideoViewHolder(VideoChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public StatBinding binding;

        public TextViewHolder(StatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
