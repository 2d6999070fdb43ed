/*
 * Consumer that forwards each emitted Feed list, unchanged, to a FeedListListener; only the
 * listener is kept from the constructor.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import io.reactivex.functions.Consumer;

import java.util.List;

public class FeedListConsumer implements Consumer<List<Feed>> {
	public final FeedListListener listener;

	public FeedListConsumer(FeedRepository repository, FeedListListener listener) {
		this.listener = listener;
	}

	@Override
	public void accept(List<Feed> feeds) throws Exception {
		listener.onFeedsLoaded(feeds);
	}
}
