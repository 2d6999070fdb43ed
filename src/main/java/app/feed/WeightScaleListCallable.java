/*
 * Callable that runs the stored scale query and maps every cursor row to a
 * WeightScaleBluethoothInfo through TrainerDaoImpl.readWeightScaleInfo; getAllWeightScaleInfo()
 * wraps it in a Maybe, so the query runs only when that Maybe is subscribed.
 */
package app.feed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class WeightScaleListCallable implements Callable<List<WeightScaleBluethoothInfo>> {
	public final RoomSQLiteQuery statement;
	public final TrainerDaoImpl dao;

	public WeightScaleListCallable(TrainerDaoImpl dao, RoomSQLiteQuery statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public List<WeightScaleBluethoothInfo> call() throws Exception {
		final Cursor _cursor = DBUtil.query(dao.database, statement, false);
		try {
			final List<WeightScaleBluethoothInfo> _result;
			// Capacity comes from the row count; no rows gives an empty list, not null.
			_result = new ArrayList<WeightScaleBluethoothInfo>(_cursor.getCount());
			while(_cursor.moveToNext()) {
				final WeightScaleBluethoothInfo _item;
				_item = TrainerDaoImpl.readWeightScaleInfo(dao, _cursor);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed even if a row fails to map.
			_cursor.close();
		}
	}

	@Override
	public void finalize() {
		// The statement acquired in getAllWeightScaleInfo() goes back to Room only here, at
		// finalization.
		statement.release();
	}
}
