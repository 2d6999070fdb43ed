package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.ScanActivity;
import com.google.gson.JsonObject;
import com.qingniu.qnble.scanner.BleScanService;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.addmember.OnlineMemberFragment;
import app.feed.FeedRepository;
import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Job 25: weighing a member on a BLE scale (the QN SDK's stand-in plays the scale). */
public class ScaleJobsTest extends AppTestCase {

    @After
    public void noScales() {
        BleScanService.scalesInRange.clear();
    }

    /** The Members tab's row of the member, tapped: that member's dashboard. */
    static DailyWorkoutActivity openDashboard(MainActivity main, String name) {
        main.bottomNavigation.setCurrentItem(2);
        RecyclerView list = null;
        for (Fragment f : main.membersFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof OnlineMemberFragment) list = ((OnlineMemberFragment) f).binding.recyclerView;
        }
        RecyclerView rows = list;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View r = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) r.findViewById(R.id.tvGymName)).getText().toString().equals(name)) r.findViewById(R.id.cl).performClick();
        }
        DailyWorkoutActivity day = Robolectric.buildActivity(DailyWorkoutActivity.class, nextStarted(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return day;
    }

    @Test
    public void job25_weighMemberOnScale() {
        BleScanService.scalesInRange.add(new QNBleDevice("AA:BB:CC:DD:EE:01", "QN-Scale", "0001", 100, -60));
        BleScanService.scalesInRange.add(new QNBleDevice("AA:BB:CC:DD:EE:02", "QN-WiFi", "0002", 130, -70));
        int before = Backend.store().find("weights", "user_id", 101).size() + 1;
        DailyWorkoutActivity day = openDashboard(logIn(), "Jamie Lee");
        // the dashboard keeps its weigh button hidden; the job starts as that button starts it
        assertEquals(View.GONE, day.addWeightButton.getVisibility());
        day.addWeightButton.performClick();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, nextStarted(day)).setup().get();
        ListView scales = scan.findViewById(R.id.listView);
        waitFor(() -> scales.getAdapter() != null && scales.getAdapter().getCount() == 2);
        // the Wi-Fi scale asks for the network first
        scales.performItemClick(null, 1, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog wifi = ShadowDialog.getLatestDialog();
        ((TextView) wifi.findViewById(R.id.ssid)).setText("gym-net");
        wifi.findViewById(R.id.yes).performClick();
        assertTrue(!wifi.isShowing());
        scales.performItemClick(null, 0, 0);
        waitFor(() -> scan.findViewById(R.id.statusTv) != null && "connected".equals(((TextView) scan.findViewById(R.id.statusTv)).getText().toString()));
        QNBleApi.measure(new QNScaleItemData("weight", 80.4), new QNScaleItemData("BMI", 25.4), new QNScaleItemData("body fat", 21.3), new QNScaleItemData("muscle rate", 40.1));
        RecyclerView results = scan.findViewById(R.id.rvWeightInfo);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 4);
        waitFor(() -> Backend.store().find("weights", "user_id", 101).size() == before);
        JsonObject w = Backend.store().find("weights", "user_id", 101).get(before - 1);
        assertEquals(80.4, w.get("weight").getAsDouble(), 0.01);
        assertEquals(25.4, w.get("bmi").getAsDouble(), 0.01);
        assertEquals(21.3, w.get("body_fat").getAsDouble(), 0.01);
        assertTrue(w.get("others").getAsString().contains("MUSCLERATE"));
        assertEquals(1, FeedRepository.database.getMemberDao().getAllWeightScaleInfo().blockingGet().size());
    }
}
