/*
 * Holds the FeedAdapter, the feed and its position for a like request; all other behaviour comes
 * from DialogOwner, typed to String.
 */
package app.ui.adapter;

import com.cymeno.treadmill.trainer.model.Feeds;

import app.network2.DialogOwner;

public class FeedLikeCallback extends DialogOwner<String> {

    public final FeedAdapter owner;
    public final Feeds feed;
    public final int position;

    public FeedLikeCallback(FeedAdapter owner, Feeds feed, int position) {
        this.owner = owner;
        this.feed = feed;
        this.position = position;
    }


}
