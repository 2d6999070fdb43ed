/*
 * Removes the image at the position captured at bind time from the owning adapter's list, then
 * refreshes every row so that each one rebinds with its new position.
 */
package app.ui.adapter;

import android.view.View;

public class RemoveImageListener implements View.OnClickListener {

    public final PostImageAdapter owner;
    public final int position;

    public RemoveImageListener(PostImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.images.remove(position);
        owner.notifyDataSetChanged();
    }

}
