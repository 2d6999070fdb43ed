/*
 * Process-wide entry point to the trainer database: getInstance() creates one repository and
 * builds the Room MemberDatabase into a static field, which the insert tasks in this package read
 * directly. Writes and reads run on the io scheduler, and results come back on the main thread
 * through small observer classes. logout() clears stored member data, the last-feed preference and
 * every table, then opens the login screen as a fresh task. getInstance() has to run before
 * anything reads database, or that field is still null.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.db.MemberDatabase;
import com.cymeno.treadmill.trainer.model.feed.FeedProfile;

import app.network2.ApiClient;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class FeedRepository {

	/**
	 * Static and overwritten by every constructor call; logout() takes the application context
	 * from it and, when it is an Activity, finishes it.
	 */
	@SuppressLint("StaticFieldLeak")
	public static Context context;
	public static FeedRepository instance;
	public static MemberDatabase database;
	public HashMap<Integer, FeedProfile> profiles;

	/**
	 * Lazy singleton: the first caller's context is the one kept, and contexts passed later are
	 * ignored.
	 */
	public static FeedRepository getInstance(Context context) {
		if(instance == null) {
			instance = new FeedRepository(context);
    		// Built only together with the first instance; queries may run on the main thread, a
    		// schema change without a migration wipes the data, and the journal uses TRUNCATE
    		// mode.
    		database = Room
					.databaseBuilder(context, MemberDatabase.class,"cymeno_trainer_app")
					.allowMainThreadQueries()
					.fallbackToDestructiveMigration()
					.setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
					.build();
		}
		return instance;
	}

	public FeedRepository(Context context) {
		FeedRepository.context = context;
	}

	public void logout() {
		// Clearing runs on an io thread and the success action on the main thread afterwards, so
		// navigation happens only once the tables are empty.
		Completable.fromAction(new Action() {
			@Override
			public void run() {
				ApiClient.clearMember(context.getApplicationContext());
				SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("trainer_shared_pref", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.remove("last_feed_id");
				editor.apply();
				// If any step above throws, the rest are skipped and only the error consumer runs,
				// so the login screen is not opened.
				database.clearAllTables();
			}
		}).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
			@Override
			public void run() {
				Log.d("db", "--- clearAllTables(): run() ---");
				// finishAffinity() is called only for an Activity that is not already finishing;
				// any other Context skips it.
				if (context instanceof Activity && !((Activity) context).isFinishing()) {
					((Activity) context).finishAffinity();
				}
				Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
				// NEW_TASK is needed to start from the application context, and CLEAR_TASK drops
				// the old back stack so the login screen becomes the root of the task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.getApplicationContext().startActivity(intent);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				Log.d("db", "--- clearAllTables(): accept(Throwable throwable) ----");
				Log.d("db", "throwable.getMessage(): " + throwable.getMessage());
			}
		});
	}

	/**
	 * Saves the scale just picked on the scan screen (on a background thread).
	 */
	public void insertCurrentUsingBlueTooth(com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo info) {
		// The insert runs on io, and completion is logged on the main thread by
		// BluetoothInsertObserver.
		Completable.fromAction(new WeightScaleInsertTask(this, info)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BluetoothInsertObserver(this));
	}

	/**
	 * Reads the saved scales and hands them, with the scale a scan found, to the scan screen.
	 */
	public void getAllWeightScaleMacAddress(ScanListener callback, com.yolanda.health.qnblesdk.out.QNBleDevice device) {
		// The DAO's Maybe is queried on io; ScanSubscriber then passes the list and this device to
		// the scan screen on the main thread.
		database.getMemberDao().getAllWeightScaleInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ScanSubscriber(this, callback, device));
	}

	public long lastFeedId() {
		// Runs synchronously on the calling thread, which the builder's main-thread setting
		// permits.
		return database.getMemberDao().getLastFeedId();
	}
}
