/*
 * Ignores the upstream value and requests the summary feed for the fragment's feed ids since its
 * lastSyncTime, which FeedEmptyPredicate advances whenever a non-empty feed arrives.
 */
package app.addmember;

/**
 * Requests the summary feed.
 */

public final class ResultMapper implements io.reactivex.functions.Function {
    public final ConfirmCallback feedHolder;

    public ResultMapper(ConfirmCallback feedHolder) {
        this.feedHolder = feedHolder;
    }

    @Override
    public final Object apply(Object result) {
        FeedFragment fragment = feedHolder.fragment;
        return fragment.serviceLocator.getSummaryFeed(fragment.feedIdsText, fragment.lastSyncTime);
    }
}
