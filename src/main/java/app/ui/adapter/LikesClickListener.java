/*
 * Forwards a tap to the owning FeedAdapter's fetchLikesAndComments for the feed captured at
 * construction, with 1 as the second argument.
 */
package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Feeds;

public class LikesClickListener implements View.OnClickListener {
 public final FeedAdapter owner;
 public final Feeds feed;

 public LikesClickListener(FeedAdapter owner, Feeds feed) {
  this.owner = owner;
  this.feed = feed;
 }

 @Override
 public void onClick(View v) {
  owner.fetchLikesAndComments(feed, 1);
 }
}
