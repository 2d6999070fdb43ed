/*
 * Shows a list of comments in a RecyclerView, one row per Comment, each row built from a
 * data-bound item layout. onCreateViewHolder inflates that layout through a LayoutInflater kept in
 * a field and created on first use from the parent's context. onBindViewHolder fills the row's
 * avatar, name and message from the Comment at that position. The constructor stores the caller's
 * list reference, so getItemCount and binding follow whatever that list holds.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.comment.Comment;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.databinding.CommentItemBinding;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument, so rows come from the
     * caller's list.
     */
    public ArrayList<Comment> comments=new ArrayList<>();
    public Context context;

    public CommentAdapter(ArrayList<Comment> comments, Context context, Member member) {
        this.comments=comments;
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentAdapter.CommentViewHolder holder=null;
        // The inflater is created from the first parent seen and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CommentItemBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_comments, parent,
                false);
        holder = new CommentAdapter.CommentViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Comment comment = comments.get(position);
        // A null entry still counts in getItemCount but leaves its row's views as they were, so a
        // recycled row keeps whatever the previous binding set.
        if (comment != null) {
            com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(context);
            // Glide shows the male icon while the picture loads, then crops the picture to a
            // circle before drawing it into the row's profile image.
            glide.load(comment.profilePic).placeholder(R.drawable.ic_male).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(((CommentAdapter.CommentViewHolder) holder).binding.profileImage);
            ((CommentAdapter.CommentViewHolder) holder).binding.nameText.setText(comment.name);
            ((CommentAdapter.CommentViewHolder) holder).binding.messageText.setText(comment.message);
        }
    }

    public LayoutInflater inflater;

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views without looking them up by id;
     * the binding's root becomes the item view.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentItemBinding binding;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
