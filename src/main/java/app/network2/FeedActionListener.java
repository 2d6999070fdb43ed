package app.network2;

import com.cymeno.treadmill.trainer.model.feed.Feed;

/**
 * Interface for handling actions on feed items.
 */
public interface FeedActionListener {
    void onFeedItemAction(Feed feed, int position);
}
