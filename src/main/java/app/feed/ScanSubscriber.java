/*
 * Maybe observer that passes the saved weight-scale list, together with the scanned device
 * captured at construction, to the scan screen; errors and empty completion are ignored.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;

import app.addmember.ScanFragment;
import com.yolanda.health.qnblesdk.out.QNBleDevice;

import java.util.List;

public class ScanSubscriber extends io.reactivex.observers.DisposableMaybeObserver<List<WeightScaleBluethoothInfo>> {

	public final ScanListener callback;
	public final QNBleDevice device;

	public ScanSubscriber(FeedRepository repository, ScanListener callback, QNBleDevice device) {
		this.callback = callback;
		this.device = device;
	}

	/**
	 * The callback must really be a ScanFragment, or this cast throws ClassCastException.
	 */
	@Override
	public void onSuccess(List<WeightScaleBluethoothInfo> weightScaleBluethoothInfos) {
		((ScanFragment) callback).onBluetoothScanedDevices(weightScaleBluethoothInfos, device);
	}

	@Override
	public void onError(Throwable t) {
	}

	@Override
	public void onComplete() {
	}
}
