package app.feed;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;

/**
 * Passes each list to the listener; a Throwable given to onError is dropped without logging.
 */
public class FeedListObserver extends io.reactivex.observers.DisposableMaybeObserver<List<Feed>> {

	public final FeedListListener listener;

	public FeedListObserver(FeedRepository repository, FeedListListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(List<Feed> feeds) {
		listener.onFeedsLoaded(feeds);
	}

	@Override
	public void onError(Throwable t) {
	}

	@Override
	public void onComplete() {
	}
}
