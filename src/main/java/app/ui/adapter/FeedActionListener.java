/*
 * Row click handler that asks the owning FeedAdapter to fetch likes and comments for its feed,
 * passing the fixed argument 2.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Feeds;

public class FeedActionListener implements View.OnClickListener {

    public final FeedAdapter owner;
    public final Feeds feed;

    public FeedActionListener(FeedAdapter owner, Feeds feed) {
        this.owner = owner;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        owner.fetchLikesAndComments(feed, 2);

    }
}
