/*
 * Runs a prepared Room query on whichever thread calls it and turns each cursor row into a Feed
 * through TrainerDaoImpl.readFeed, returning the list in cursor order.
 */
package app.feed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FeedListCallable implements Callable<List<Feed>> {
	public final RoomSQLiteQuery statement;
	public final TrainerDaoImpl dao;

	public FeedListCallable(TrainerDaoImpl dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public List<Feed> call() throws Exception {
		final Cursor _cursor = DBUtil.query(dao.database, statement, false);
		try {
			final List<Feed> _result;
			// Sized from the row count; a query with no rows gives an empty list, not null.
			_result = new ArrayList<Feed>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final Feed _item;
				_item = TrainerDaoImpl.readFeed(dao, _cursor);
				_result.add(_item);
			}
			return _result;
		} finally {
			// Closed in finally, so a row that fails to map still frees the cursor.
			_cursor.close();
		}
	}

	@Override
	public void finalize() {
		// The query is released only at finalization, not after call(), so call() can run again
		// with the same statement.
		statement.release();
	}
}
