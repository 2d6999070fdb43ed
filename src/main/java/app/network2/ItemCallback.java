package app.network2;

/**
 * Callbacks for actions on items of type T.
 */
public interface ItemCallback<T> {
    void onItemSelected(T data);
    void onItemRemoved(T data);
    void onItemInserted(T data, int position);
    void onItemMoved(T data, int toPosition);
    void onItemClicked(T data, int position);
}
