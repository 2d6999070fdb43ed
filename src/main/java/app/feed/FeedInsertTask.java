/*
 * Single observer that, on success, writes a fixed list of Feed rows through the member DAO of
 * FeedRepository.database; a failure reaching onError is dropped without logging.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;

public class FeedInsertTask extends io.reactivex.observers.DisposableSingleObserver<List<Feed>> {

	public final List<Feed> feeds;

	public FeedInsertTask(FeedRepository repository, List<Feed> feeds) {
		this.feeds = feeds;
	}

	@Override
	public void onSuccess(List<Feed> feeds) {
		// inserts the list given at construction, not the emitted one
		FeedRepository.database.getMemberDao().insertFeed(this.feeds);
	}

	@Override
	public void onError(Throwable t) {
	}
}
