/*
 * Callback that receives a list of loaded Feed objects.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;

public interface FeedListListener {
	void onFeedsLoaded(List<Feed> feeds);
}
