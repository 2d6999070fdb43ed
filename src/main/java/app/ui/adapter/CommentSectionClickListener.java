package app.ui.adapter;

import android.view.View;

import com.cymeno.treadmill.trainer.model.Feeds;

/**
 * Makes the same call as CommentsClickListener: fetchLikesAndComments with 2 for the captured feed.
 */
public class CommentSectionClickListener implements View.OnClickListener {
 public final FeedAdapter owner;
 public final Feeds feed;

 public CommentSectionClickListener(FeedAdapter owner, Feeds feed) {
  this.owner = owner;
  this.feed = feed;
 }

 @Override
 public void onClick(View v) {
  owner.fetchLikesAndComments(feed, 2);
 }
}
