package app.adapter.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag contract of an adapter whose rows can be reordered (see ItemTouchCallback).
 */
public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    default void onItemSelected(RecyclerView.ViewHolder viewHolder) {
    }

    default void onItemClear(RecyclerView.ViewHolder viewHolder) {
    }
}
