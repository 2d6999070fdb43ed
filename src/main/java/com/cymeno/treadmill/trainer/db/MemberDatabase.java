package com.cymeno.treadmill.trainer.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.feed.Feed;

import app.feed.TrainerDao;

/**
 * The app's Room database "cymeno_trainer_app": synced workout feed rows and the weight scales
 * seen over Bluetooth. Built once by FeedRepository.
 */
@Database(entities = {Feed.class, WeightScaleBluethoothInfo.class}, version = 1, exportSchema = false)
public abstract class MemberDatabase extends RoomDatabase {

    public abstract TrainerDao getMemberDao();

    /**
     * Opens the database, creating its tables on first use, before a raw query runs on it.
     */
    public void prepare() {
        getOpenHelper().getWritableDatabase();
    }
}
