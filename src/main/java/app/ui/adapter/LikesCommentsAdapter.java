/*
 * Fills item_comments rows from a Feeds list: each bind loads the user picture, sets the name, and
 * then hides or fills the comment text according to the mode fixed at construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.Feeds;

import java.util.ArrayList;

/**
 * Rows of the likes or comments dialog of a post, one Feeds entry per user. likeOrComment 1 shows
 * likes (no text), any other value shows each comment's text.
 */
public class LikesCommentsAdapter extends RecyclerView.Adapter<LikesCommentsAdapter.LikeCommentViewHolder> {
    /**
     * Used as the Glide context for every picture load in onBindViewHolder.
     */
    public Context context;
    public ArrayList<Feeds> items;
    /**
     * Set only in the constructor, so one adapter shows either likes or comments, never a mix.
     */
    public int likeOrComment;

    public LikesCommentsAdapter(Context context, ArrayList<Feeds> items, int likeOrComment) {
        this.context = context;
        this.items = items;
        this.likeOrComment = likeOrComment;
    }

    @Override
    public int getItemCount() {
        // items must not be null, or this throws.
        return items.size();
    }

    @Override
    public LikeCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comments, parent, false);
        return new LikeCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LikeCommentViewHolder holder, int position) {
        Feeds item = items.get(position);
        // ic_male is the placeholder shown while the picture loads.
        Glide.with(context).load(item.getUser_pic()).placeholder(R.drawable.ic_male).into(holder.image);
        holder.name.setText(item.getUser_name());
        if (likeOrComment == 1) {
            // Both branches set visibility because holders are reused. Without the VISIBLE call, a
            // holder hidden earlier would stay hidden.
            holder.comment.setVisibility(View.GONE);
        } else {
            holder.comment.setVisibility(View.VISIBLE);
            holder.comment.setText(item.getApp_comment());
        }
    }

    public static class LikeCommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView comment;

        public LikeCommentViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
            name = view.findViewById(R.id.name);
            comment = view.findViewById(R.id.comment);
        }
    }
}
