package app.scan.task;

import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNUser;

/**
 * A weighing the scale stored while no phone was connected, and the user it is computed for.
 */
public class StoreData {
    public double weight;
    public int resistance50;
    public int resistance500;
    public int heartRate;
    public QNBleDevice device;
    public QNUser user;
}
