/*
 * Forwards a tap on one search result to the adapter's SearchFoodItemListener, passing the
 * position and DataItem captured when that row was bound.
 */
package app.diet.nutrition;

import android.view.View;

import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

public class SearchFoodItemClickListener implements View.OnClickListener {

    public final SearchFoodAdapter adapter;
    public final int position;
    public final DataItem item;

    public SearchFoodItemClickListener(SearchFoodAdapter adapter, int position, DataItem item) {
        this.adapter=adapter;
        this.position=position;
        this.item=item;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so it follows whatever the adapter
        // holds at that point.
        adapter.listener.onFoodClick(position,item);
    }
}
