package app.addmember;

import com.cymeno.treadmill.trainer.model.feed.FeedResponse;

/**
 * Checks whether the feed is empty; a non-empty feed updates the last sync time.
 */
public final class FeedEmptyPredicate implements io.reactivex.functions.Predicate {
    public final ConfirmCallback feedHolder;

    public FeedEmptyPredicate(ConfirmCallback feedHolder) {
        this.feedHolder = feedHolder;
    }

    @Override
    public final boolean test(Object o) {
        FeedResponse feedResponse = (FeedResponse) o;
        // Only a non-empty feed advances lastSyncTime. The result is true when the feed is empty,
        // and getData() must be non-null.
        if (!feedResponse.getData().isEmpty()) {
            FeedFragment fragment = feedHolder.fragment;
            fragment.lastSyncTime = System.currentTimeMillis();
        }
        return feedResponse.getData().isEmpty();
    }
}
