/*
 * Room-style DAO implementation for two tables, Feed and WeightScaleBluethoothInfo. Each insert
 * binds an entity's fields to a prepared statement through an EntityInsertionAdapter and runs
 * inside a database transaction on the calling thread. Reads go through a Cursor: getLastFeedId()
 * queries at once, while getAllWeightScaleInfo() wraps its statement in a callable that runs only
 * on subscription. The static readFeed() and readWeightScaleInfo() helpers map one cursor row to
 * an entity and are shared with the callable classes, so the column names used here must match the
 * tables.
 */
package app.feed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrainerDaoImpl implements TrainerDao {
    /**
     * The database every statement runs against; the callable classes also read it through this
     * public field.
     */
    public final RoomDatabase database;

    /**
     * Feed writer; INSERT OR REPLACE makes a row that conflicts with an existing key replace it
     * instead of failing.
     */
    public final EntityInsertionAdapter<Feed> feedInsertAdapter;

    /**
     * Scale writer; INSERT OR ABORT makes a key conflict fail the statement, and the exception
     * leaves the surrounding transaction unmarked.
     */
    public final EntityInsertionAdapter<WeightScaleBluethoothInfo> weightInsertAdapter;

    /**
     * Both adapters are created once here and bound to this database; each prepares its statement
     * from createQuery() when it inserts.
     */
    public TrainerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.feedInsertAdapter = new EntityInsertionAdapter<Feed>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Feed value) {
                // Placeholder indexes start at 1 and follow the column list in createQuery();
                // nullable strings go through bindNull because bindString does not accept null.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getProfilePic() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getProfilePic());
                }
                // Integer fields are widened to long and float fields to double, the only numeric
                // bind types the statement offers.
                statement.bindLong(3, (long) value.getGender());
                statement.bindLong(4, value.getId());
                if (value.getCreated() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCreated());
                }
                statement.bindDouble(6, value.getCalories());
                statement.bindDouble(7, (double) value.getAvgHeartRate());
                statement.bindDouble(8, (double) value.getHeartRateZone1());
                statement.bindDouble(9, (double) value.getHeartRateZone2());
                statement.bindDouble(10, (double) value.getHeartRateZone3());
                if (value.getWorkoutDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getWorkoutDate());
                }
                if (value.getWorkout_name() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getWorkout_name());
                }
                if (value.getWorkout_icon() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getWorkout_icon());
                }
                statement.bindDouble(14, (double) value.getHeartRateZone4());
                // Positions 14 to 19 come after the string columns because the query lists
                // heartRateZone4 and the integer columns last; changing either the query or these
                // indexes alone shifts every later value into the wrong column.
                statement.bindLong(15, (long) value.getUserId());
                statement.bindLong(16, (long) value.getWorkoutType());
                statement.bindLong(17, (long) value.getTime());
                statement.bindLong(18, (long) value.getWorkoutId());
                statement.bindLong(19, (long) value.getIsForPersonalTraining());
            }

            @Override
            public String createQuery() {
                // Nineteen columns and nineteen placeholders; adding a column needs a matching
                // bind call in bind().
                return "INSERT OR REPLACE INTO `Feed`(`name`,`profilePic`,`gender`,`id`,`created`,`calories`,`avgHeartRate`,`heartRateZone1`,`heartRateZone2`,`heartRateZone3`,`workoutDate`,`workout_name`,`workout_icon`,`heartRateZone4`,`userId`,`workoutType`,`time`,`workoutId`,`isForPersonalTraining`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.weightInsertAdapter = new EntityInsertionAdapter<WeightScaleBluethoothInfo>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, WeightScaleBluethoothInfo value) {
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getModel());
                }
                if (value.getMac() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMac());
                }
                statement.bindLong(4, (long) value.getId());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other value, so a
                // new scale left with id 0 is inserted without an explicit id; for example id 0
                // becomes NULL, while id 5 stays 5.
                return "INSERT OR ABORT INTO `WeightScaleBluethoothInfo`(`name`,`model`,`mac`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        // allocated but never stored
        new AtomicBoolean(false);
    }

    @Override
    public void insertFeed(List<Feed> value) {
        database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any bind or insert throws,
        // setTransactionSuccessful() is skipped and nothing is committed; an empty list inserts
        // nothing and commits.
        database.beginTransaction();
        try {
            feedInsertAdapter.insert(value);
            database.setTransactionSuccessful();
        } finally {
            // In finally, so the transaction is always closed and committed only when marked
            // successful.
            database.endTransaction();
        }
    }

    @Override
    public void insertWeightInfo(WeightScaleBluethoothInfo value) {
        // Room check that throws if this blocking call is made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same transaction pattern; an ABORT conflict throws out of insert(), so nothing is
            // committed.
            weightInsertAdapter.insert(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public io.reactivex.Maybe<List<WeightScaleBluethoothInfo>> getAllWeightScaleInfo() {
        // No bound arguments, hence 0; the statement is released only when the callable is
        // finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WeightScaleBluethoothInfo", 0);
        // fromCallable defers the query to subscription, so it runs on the scheduler named by
        // subscribeOn; zero rows still emit an empty list, because the callable never returns
        // null.
        return io.reactivex.Maybe.fromCallable(new WeightScaleListCallable(this, _statement));
    }

    @Override
    public long getLastFeedId() {
        // Sorting by id descending with limit 1 yields only the largest id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select id from Feed order by id desc limit 1", 0);
        database.assertNotSuspendingTransaction();
        // Unlike the scale list, this query runs immediately on the calling thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // An empty table has no first row, so 0 is returned; with ids 3, 9 and 7 stored, the
            // sort puts 9 first and 9 is returned.
            return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
        } finally {
            _cursor.close();
            // Both cursor and statement are freed here, since nothing else holds the statement
            // after this call.
            _statement.release();
        }
    }

    /**
     * Maps the current cursor row to a Feed. Column indexes are looked up by name on every call,
     * so the result set may list columns in any order or lack some; getColumnIndex gives -1 for a
     * missing column, and that field then takes a default.
     */
    public static Feed readFeed(TrainerDaoImpl dao, Cursor _cursor) {
        Feed _entity;
        final int _cursorIndexOfName = _cursor.getColumnIndex("name");
        final int _cursorIndexOfProfilePic = _cursor.getColumnIndex("profilePic");
        final int _cursorIndexOfGender = _cursor.getColumnIndex("gender");
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfCreated = _cursor.getColumnIndex("created");
        final int _cursorIndexOfCalories = _cursor.getColumnIndex("calories");
        final int _cursorIndexOfAvgHeartRate = _cursor.getColumnIndex("avgHeartRate");
        final int _cursorIndexOfHeartRateZone1 = _cursor.getColumnIndex("heartRateZone1");
        final int _cursorIndexOfHeartRateZone2 = _cursor.getColumnIndex("heartRateZone2");
        final int _cursorIndexOfHeartRateZone3 = _cursor.getColumnIndex("heartRateZone3");
        final int _cursorIndexOfWorkoutDate = _cursor.getColumnIndex("workoutDate");
        final int _cursorIndexOfWorkoutName = _cursor.getColumnIndex("workout_name");
        final int _cursorIndexOfWorkoutIcon = _cursor.getColumnIndex("workout_icon");
        final int _cursorIndexOfHeartRateZone4 = _cursor.getColumnIndex("heartRateZone4");
        final int _cursorIndexOfUserId = _cursor.getColumnIndex("userId");
        final int _cursorIndexOfWorkoutType = _cursor.getColumnIndex("workoutType");
        final int _cursorIndexOfTime = _cursor.getColumnIndex("time");
        final int _cursorIndexOfWorkoutId = _cursor.getColumnIndex("workoutId");
        final int _cursorIndexOfIsForPersonalTraining = _cursor.getColumnIndex("isForPersonalTraining");
        final String _tmpName;
        // A missing text column defaults to null; a missing numeric column defaults to 0.
        if (_cursorIndexOfName == -1) {
            _tmpName = null;
        } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final double _tmpCalories;
        if (_cursorIndexOfCalories == -1) {
            _tmpCalories = 0;
        } else {
            _tmpCalories = _cursor.getDouble(_cursorIndexOfCalories);
        }
        final float _tmpAvgHeartRate;
        if (_cursorIndexOfAvgHeartRate == -1) {
            _tmpAvgHeartRate = 0;
        } else {
            _tmpAvgHeartRate = _cursor.getFloat(_cursorIndexOfAvgHeartRate);
        }
        final float _tmpHeartRateZone1;
        if (_cursorIndexOfHeartRateZone1 == -1) {
            _tmpHeartRateZone1 = 0;
        } else {
            _tmpHeartRateZone1 = _cursor.getFloat(_cursorIndexOfHeartRateZone1);
        }
        final float _tmpHeartRateZone2;
        if (_cursorIndexOfHeartRateZone2 == -1) {
            _tmpHeartRateZone2 = 0;
        } else {
            _tmpHeartRateZone2 = _cursor.getFloat(_cursorIndexOfHeartRateZone2);
        }
        final float _tmpHeartRateZone3;
        if (_cursorIndexOfHeartRateZone3 == -1) {
            _tmpHeartRateZone3 = 0;
        } else {
            _tmpHeartRateZone3 = _cursor.getFloat(_cursorIndexOfHeartRateZone3);
        }
        final String _tmpWorkoutDate;
        if (_cursorIndexOfWorkoutDate == -1) {
            _tmpWorkoutDate = null;
        } else {
            _tmpWorkoutDate = _cursor.getString(_cursorIndexOfWorkoutDate);
        }
        final String _tmpWorkout_name;
        if (_cursorIndexOfWorkoutName == -1) {
            _tmpWorkout_name = null;
        } else {
            _tmpWorkout_name = _cursor.getString(_cursorIndexOfWorkoutName);
        }
        final String _tmpWorkout_icon;
        if (_cursorIndexOfWorkoutIcon == -1) {
            _tmpWorkout_icon = null;
        } else {
            _tmpWorkout_icon = _cursor.getString(_cursorIndexOfWorkoutIcon);
        }
        final float _tmpHeartRateZone4;
        if (_cursorIndexOfHeartRateZone4 == -1) {
            _tmpHeartRateZone4 = 0;
        } else {
            _tmpHeartRateZone4 = _cursor.getFloat(_cursorIndexOfHeartRateZone4);
        }
        final int _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0;
        } else {
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final int _tmpWorkoutType;
        if (_cursorIndexOfWorkoutType == -1) {
            _tmpWorkoutType = 0;
        } else {
            _tmpWorkoutType = _cursor.getInt(_cursorIndexOfWorkoutType);
        }
        final int _tmpTime;
        if (_cursorIndexOfTime == -1) {
            _tmpTime = 0;
        } else {
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        }
        final int _tmpWorkoutId;
        if (_cursorIndexOfWorkoutId == -1) {
            _tmpWorkoutId = 0;
        } else {
            _tmpWorkoutId = _cursor.getInt(_cursorIndexOfWorkoutId);
        }
        final int _tmpIsForPersonalTraining;
        if (_cursorIndexOfIsForPersonalTraining == -1) {
            _tmpIsForPersonalTraining = 0;
        } else {
            _tmpIsForPersonalTraining = _cursor.getInt(_cursorIndexOfIsForPersonalTraining);
        }
        // Sixteen values go through the constructor in its own parameter order, which differs from
        // the column order; profilePic, gender and created are not constructor parameters and are
        // set below.
        _entity = new Feed(_tmpCalories,_tmpAvgHeartRate,_tmpHeartRateZone1,_tmpHeartRateZone2,_tmpHeartRateZone3,_tmpWorkoutDate,_tmpHeartRateZone4,_tmpUserId,_tmpWorkoutType,_tmpId,_tmpTime,_tmpWorkoutId,_tmpName,_tmpWorkout_name,_tmpWorkout_icon,_tmpIsForPersonalTraining);
        // When one of these columns is absent its setter is skipped, so the field keeps whatever
        // the Feed constructor left in it.
        if (_cursorIndexOfProfilePic != -1) {
            final String _tmpProfilePic;
            _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
            _entity.setProfilePic(_tmpProfilePic);
        }
        if (_cursorIndexOfGender != -1) {
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _entity.setGender(_tmpGender);
        }
        if (_cursorIndexOfCreated != -1) {
            final String _tmpCreated;
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
            _entity.setCreated(_tmpCreated);
        }
        return _entity;
    }

    /**
     * Builds a scale with the no-argument constructor and sets only the fields whose columns are
     * present; an absent column leaves the constructor's value.
     */
    public static WeightScaleBluethoothInfo readWeightScaleInfo(TrainerDaoImpl dao, Cursor _cursor) {
        WeightScaleBluethoothInfo _entity;
        final int _cursorIndexOfName = _cursor.getColumnIndex("name");
        final int _cursorIndexOfModel = _cursor.getColumnIndex("model");
        final int _cursorIndexOfMac = _cursor.getColumnIndex("mac");
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        _entity = new WeightScaleBluethoothInfo();
        if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _entity.setName(_tmpName);
        }
        if (_cursorIndexOfModel != -1) {
            final String _tmpModel;
            _tmpModel = _cursor.getString(_cursorIndexOfModel);
            _entity.setModel(_tmpModel);
        }
        if (_cursorIndexOfMac != -1) {
            final String _tmpMac;
            _tmpMac = _cursor.getString(_cursorIndexOfMac);
            _entity.setMac(_tmpMac);
        }
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _entity.setId(_tmpId);
        }
        return _entity;
    }
}
