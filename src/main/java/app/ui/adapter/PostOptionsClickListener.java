/*
 * Builds a light-themed AlertDialog over a one-item list for a feed post. One callback object is
 * made per click and shared by every dialog listener, so item taps, cancelling and the optional
 * buttons all report to the same place.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.cymeno.treadmill.trainer.model.Feeds;

import app.network2.DialogCancelListener;
import app.network2.FeedOptionListener;
import app.network2.DialogConfirmListener;
import app.network2.DialogOkListener;
import app.network2.ApiClient;

import java.util.ArrayList;

/**
 * Shows a list dialog with a single "Delete" entry for a feed post. The choice goes to
 * FeedLikeCallback together with the post and its adapter position.
 */
public class PostOptionsClickListener implements View.OnClickListener {

    public final FeedAdapter owner;
    public final Feeds feeds;
    public final int position;

    public PostOptionsClickListener(FeedAdapter owner, Feeds feeds, int position) {
        this.owner = owner;
        this.feeds = feeds;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The list has a single entry, so the only index a tap can report is 0.
        ArrayList<String> options = new ArrayList<>();
        options.add("Delete");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(owner.context, android.R.layout.simple_list_item_1, options);
        FeedLikeCallback listener = new FeedLikeCallback(owner, feeds, position);
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // The title is empty and the message null, because an AlertDialog message would take the
        // place of the list.
        builder.setTitle("").setMessage(null);
        // Buttons are only added when they have a label
        if (!ApiClient.isNullOrEmpty(null)) {
            builder.setNegativeButton(null, new DialogConfirmListener(listener, builder));
        }
        // Back presses and outside taps reach the same callback through DialogCancelListener.
        builder.setOnCancelListener(new DialogCancelListener(listener, builder));
        if (!ApiClient.isNullOrEmpty(null)) {
            builder.setPositiveButton(null, new DialogOkListener(listener, builder));
        }
        // FeedOptionListener receives both the shared callback and the adapter that backs the
        // list.
        builder.setAdapter(adapter, new FeedOptionListener(listener, adapter));
        builder.create().show();
    }


}
