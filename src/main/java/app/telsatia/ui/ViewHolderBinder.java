/*
 * A single-method contract that receives a RecyclerView view holder to bind.
 */
package app.telsatia.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder {
    void bindViewHolder(RecyclerView.ViewHolder viewHolder);
}
