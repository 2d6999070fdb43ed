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
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        CommentItemBinding binding = d.l.e_2.c(inflater, R.layout.item_comments, parent,
                false);
        holder = new CommentAdapter.CommentViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Comment comment = comments.get(position);
        if (comment != null) {
            g.h.a.k_2 go = g.h.a.e_2.e(context);
            go.q(comment.profilePic).q(R.drawable.ic_male).F_2(g.h.a.s.e_2.E()).J(((CommentAdapter.CommentViewHolder) holder).binding.profileImage);
            ((CommentAdapter.CommentViewHolder) holder).binding.nameText.setText(comment.name);
            ((CommentAdapter.CommentViewHolder) holder).binding.messageText.setText(comment.message);
        }
    }

    public LayoutInflater inflater;

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentItemBinding binding;

        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.d_5);
            this.binding = binding;
        }
    }

}
