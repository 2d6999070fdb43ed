package app.addmember;

/**
 * Holds the FeedFragment whose summary-feed sync FeedEmptyPredicate and ResultMapper work for.
 */
public final class ConfirmCallback {
    public final FeedFragment fragment;

    public ConfirmCallback(FeedFragment fragment) {
        this.fragment = fragment;
    }
}
