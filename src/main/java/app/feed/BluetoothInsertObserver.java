package app.feed;

import android.util.Log;

/**
 * Logs only from onComplete(); a Throwable passed to onError is ignored.
 */
public class BluetoothInsertObserver extends io.reactivex.observers.DisposableCompletableObserver {

	public BluetoothInsertObserver(FeedRepository repository) {
	}

	@Override
	public void onComplete() {
		Log.d("db", "Bluetooth info inserted");
	}

	@Override
	public void onError(Throwable t) {
	}
}
