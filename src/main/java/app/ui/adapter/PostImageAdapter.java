/*
 * Shows the images chosen for a post, each held as a Base64 string in images, with a cancel button
 * on every image. Binding decodes the string to bytes and has Glide load them into the row's image
 * view. It also attaches a RemoveImageListener for that position, which takes the string out of
 * images.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;

import java.util.List;

public class PostImageAdapter extends RecyclerView.Adapter {

    public List<String> images;
    public Context context;

    public PostImageAdapter(Context context, List<String> images) {
        this.images = images;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_image_list_item,parent,false);
        return new PostImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PostImageViewHolder postHolder = (PostImageViewHolder) holder;
        // Base64.decode throws IllegalArgumentException if the string is not valid Base64.
        final byte[] imageBytes = Base64.decode(images.get(position), Base64.DEFAULT);

        com.bumptech.glide.RequestBuilder glideRequestBuilder =
                com.bumptech.glide.Glide.with(context).load(imageBytes)
                        .placeholder(2131231372);
        glideRequestBuilder
                .into(postHolder.imageView);
        postHolder.cancelButton.setOnClickListener(new RemoveImageListener(this, position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives every position its own type, so RecyclerView
     * reuses a holder only for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class PostImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView, cancelButton;

        public PostImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            cancelButton = view.findViewById(R.id.cancel);
        }

    }
}
