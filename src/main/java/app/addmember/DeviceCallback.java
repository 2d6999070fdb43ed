package app.addmember;

/**
 * Registered through bleApi.g in onActivityCreated, and cleared in onDestroy.
 */
public class DeviceCallback implements g.m0.a.a.d.c_2 {

    public final WeightCalculateFragment fragment;

    public DeviceCallback(WeightCalculateFragment weightCalculateFragment) {
        this.fragment = weightCalculateFragment;
    }


}
