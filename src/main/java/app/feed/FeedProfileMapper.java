/*
 * Mapping step that copies the personal-training flag, name, picture and gender from the
 * repository's profiles map onto a Feed, looked up by its userId, and returns the same Feed
 * object.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import io.reactivex.functions.Function;

public class FeedProfileMapper implements Function<Feed, Feed> {

	public final FeedRepository repository;

	public FeedProfileMapper(FeedRepository repository) {
		this.repository = repository;
	}

	@Override
	public Feed apply(Feed feed) throws Exception {
		// A userId with no entry in the map makes get() return null and this call throw a
		// NullPointerException, which the Function passes on.
		feed.setIsForPersonalTraining(
				repository.profiles.get(feed.getUserId()).getIsForPersonalTraining());
		feed.setName(repository.profiles.get(feed.getUserId()).getName());
		feed.setProfilePic(repository.profiles.get(feed.getUserId()).getProfilePic());
		feed.setGender(repository.profiles.get(feed.getUserId()).getGender());

		return feed;
	}
}
