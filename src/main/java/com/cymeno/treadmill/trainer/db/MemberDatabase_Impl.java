/*
 * Supplies the concrete Room database behind MemberDatabase. It creates and drops the Feed and
 * WeightScaleBluethoothInfo tables, records IDENTITY_HASH in Room's master table, points the
 * invalidation tracker at both tables and hands out one shared TrainerDaoImpl. Room calls
 * createOpenHelper when the database is built. The delegate's callbacks then run on first creation
 * and on each open, before DAO queries reach the tables.
 */
package com.cymeno.treadmill.trainer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.feed.TrainerDao;
import app.feed.TrainerDaoImpl;

import java.util.HashMap;

/**
 * The implementation Room.databaseBuilder looks up by name (class name + "_Impl"), in the form
 * Room's compiler gives it: the two tables that TrainerDaoImpl writes and reads.
 */
public final class MemberDatabase_Impl extends MemberDatabase {
    /**
     * Written into the master table on creation and passed to RoomOpenHelper, which compares it
     * with the stored value on open to judge whether the schema on disk matches.
     */
    public static final String IDENTITY_HASH = "6f1c2f4d3b8e9a0c1d2e3f4a5b6c7d8e";

    /**
     * volatile, so a DAO published by one thread in getMemberDao is seen fully built by threads
     * that read it without the lock.
     */
    public volatile TrainerDao trainerDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1, which matches the version in MemberDatabase's
        // @Database.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Feed` (`name` TEXT, `profilePic` TEXT, `gender` INTEGER NOT NULL, `id` INTEGER NOT NULL, `created` TEXT, `calories` REAL NOT NULL, `avgHeartRate` REAL NOT NULL, `heartRateZone1` REAL NOT NULL, `heartRateZone2` REAL NOT NULL, `heartRateZone3` REAL NOT NULL, `workoutDate` TEXT, `workout_name` TEXT, `workout_icon` TEXT, `heartRateZone4` REAL NOT NULL, `userId` INTEGER NOT NULL, `workoutType` INTEGER NOT NULL, `time` INTEGER NOT NULL, `workoutId` INTEGER NOT NULL, `isForPersonalTraining` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WeightScaleBluethoothInfo` (`name` TEXT, `model` TEXT, `mac` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Creates Room's master table and stores IDENTITY_HASH in it; later opens read
                // this row back.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Feed`");
                db.execSQL("DROP TABLE IF EXISTS `WeightScaleBluethoothInfo`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open handle on the RoomDatabase and starts change tracking on it
                // before the registered callbacks see the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0; i < mCallbacks.size(); i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both tables are tracked by name, so writes to either one notify observers. The empty
        // maps mean there are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "Feed", "WeightScaleBluethoothInfo");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and the VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Feed`");
            db.execSQL("DELETE FROM `WeightScaleBluethoothInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether it succeeded or not. The checkpoint folds
            // the write-ahead log into the database file. VACUUM, which SQLite refuses inside a
            // transaction, runs only when no outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TrainerDao getMemberDao() {
        // Double-checked locking: the unlocked read serves every call after the first, and the
        // second check under the lock makes two racing first calls build only one TrainerDaoImpl.
        if (trainerDao != null) {
            return trainerDao;
        }
        synchronized (this) {
            if (trainerDao == null) {
                trainerDao = new TrainerDaoImpl(this);
            }
            return trainerDao;
        }
    }
}
