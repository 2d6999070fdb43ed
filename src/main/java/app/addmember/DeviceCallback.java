package app.addmember;

/**
 * Registered through bleApi.setDataListener in onActivityCreated, and cleared in onDestroy.
 */
public class DeviceCallback implements com.yolanda.health.qnblesdk.listener.QNScaleDataListener {

    public final WeightCalculateFragment fragment;

    public DeviceCallback(WeightCalculateFragment weightCalculateFragment) {
        this.fragment = weightCalculateFragment;
    }

    /**
     * A finished measurement is shown and uploaded, then kept in the fragment's list.
     */
    @Override
    public void onGetScaleData(com.yolanda.health.qnblesdk.out.QNBleDevice device, com.yolanda.health.qnblesdk.out.QNScaleData data) {
        WeightCalculateFragment.handleScaleData(fragment, data);
        fragment.scaleDataList.add(data);
    }


}
