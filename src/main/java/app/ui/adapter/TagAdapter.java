/*
 * Shows a list of tags, one TextView per row holding the tag's name. Rows are inflated from
 * item_tag. The adapter keeps the given list itself rather than a copy, and the item count is its
 * size.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.Tag;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    public List<Tag> tags;

    public TagAdapter(List<Tag> tags) {
        this.tags = tags;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Binding only sets the text, so this single call fully refreshes a recycled row.
        Tag tag = tags.get(position);
        holder.tagNameView.setText(tag.name);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView tagNameView;
        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagNameView = itemView.findViewById(R.id.tagName);
        }
    }
}
