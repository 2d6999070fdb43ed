/*
 * Callback for a tapped list item, given its view, id and position.
 */
package app.network2;

import android.view.View;

public interface ItemClickHandler {

    public void onItemTapped(View view, int id, int position);

}
