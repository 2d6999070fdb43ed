package app.feed;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;

import app.addmember.ScanFragment;
import app.scan.task.BleDevice;

import java.util.List;

/**
 * Hands the scanned weight-scale entries, together with the device given at construction, to the
 * callback, which must be a ScanFragment.
 */
public class ScanSubscriber extends j.c.s.b<List<WeightScaleBluethoothInfo>> {

	public final ScanListener callback;
	public final BleDevice device;

	public ScanSubscriber(FeedRepository repository, ScanListener callback, BleDevice device) {
		this.callback = callback;
		this.device = device;
	}

	@Override
	public void d(List<WeightScaleBluethoothInfo> weightScaleBluethoothInfos) {
		((ScanFragment) callback).onBluetoothScanedDevices(weightScaleBluethoothInfos, device);
	}

	@Override
	public void b(Throwable t) {
	}

	@Override
	public void a() {
	}
}
