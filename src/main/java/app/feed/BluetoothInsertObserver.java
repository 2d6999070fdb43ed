package app.feed;

import android.util.Log;

/**
 * Logs only from a(); a Throwable passed to b is ignored.
 */
public class BluetoothInsertObserver extends j.c.s.a {

	public BluetoothInsertObserver(FeedRepository repository) {
	}

	@Override
	public void a() {
		Log.d("db", "Bluetooth info inserted");
	}

	@Override
	public void b(Throwable t) {
	}
}
