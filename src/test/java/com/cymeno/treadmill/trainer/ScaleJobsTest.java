/*
 * Drives the weigh-in flow end to end under Robolectric and checks what the app saves. Scales
 * placed in BleScanService.scalesInRange are what the scan screen lists, QNBleApi.measure feeds
 * readings to the connected scale, and Backend.store() is read to confirm the saved weight. The
 * first test goes from the dashboard's hidden weigh button through ScanActivity, the Wi-Fi dialog,
 * connecting and measuring, to the stored weight row and the local scale record. The second test
 * checks two things: a pause and resume keeps the scan running, and a declined location prompt
 * ends the screen. scalesInRange is static, so the @After hook empties it between tests.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.ScanActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.gson.JsonObject;
import com.qingniu.qnble.scanner.BleScanService;
import com.yolanda.health.qnblesdk.out.QNBleApi;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleItemData;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.addmember.ScanFragment;
import app.feed.FeedRepository;
import app.scan.task.BleApi;
import backend.Backend;

/** Job 25: weighing a member on a BLE scale (the QN SDK's stand-in plays the scale). */
public class ScaleJobsTest extends AppTestCase {

    /**
     * Runs after every test; without it, scales added by one test stay listed in the next, and the
     * adapter count waits (2 in one test, 1 in the other) would never be met.
     */
    @After
    public void noScales() {
        BleScanService.scalesInRange.clear();
    }

    @Test
    public void job25_weighMemberOnScale() {
        // Two scales give list rows 0 and 1; row 1 is the Wi-Fi model used to reach the network
        // dialog below.
        BleScanService.scalesInRange.add(new QNBleDevice("AA:BB:CC:DD:EE:01", "QN-Scale", "0001", 100, -60));
        BleScanService.scalesInRange.add(new QNBleDevice("AA:BB:CC:DD:EE:02", "QN-WiFi", "0002", 130, -70));
        // The row count expected after one new weighing, taken before the flow starts: with 3
        // stored weights for user 101 it is 4, and the new row is then read at index before - 1,
        // that is 3.
        int before = Backend.store().find("weights", "user_id", 101).size() + 1;
        DailyWorkoutActivity day = openDashboard(logIn(), "Jamie Lee");
        // the dashboard keeps its weigh button hidden; the job starts as that button starts it
        assertEquals(View.GONE, day.addWeightButton.getVisibility());
        // performClick runs the click listener even though the view is GONE, so the flow starts
        // without making the button visible.
        day.addWeightButton.performClick();
        ScanActivity scan = open(ScanActivity.class, day);
        ListView scales = scan.findViewById(R.id.listView);
        // The scan fills the adapter later, so the test waits until it exists and holds both
        // registered scales before clicking a row.
        waitFor(() -> scales.getAdapter() != null && scales.getAdapter().getCount() == 2);
        // the Wi-Fi scale asks for the network first
        scales.performItemClick(null, 1, 1);
        // The dialog shows only after the click is handled, so the test waits for it to be showing
        // before it reads its fields.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog wifi = ShadowDialog.getLatestDialog();
        ((TextView) wifi.findViewById(R.id.ssid)).setText("gym-net");
        // Confirming with an SSID must close the dialog at once; the next line checks that it is
        // no longer showing.
        wifi.findViewById(R.id.yes).performClick();
        assertTrue(!wifi.isShowing());
        // Row 0 is the plain scale; the test treats the status text reading exactly "connected" as
        // proof that the connection is up.
        scales.performItemClick(null, 0, 0);
        waitFor(() -> scan.findViewById(R.id.statusTv) != null && "connected".equals(((TextView) scan.findViewById(R.id.statusTv)).getText().toString()));
        // Four readings are sent, so four result rows are awaited; the saved row is later expected
        // to hold weight, BMI and body fat as numbers, with muscle rate appearing in others as
        // MUSCLERATE.
        QNBleApi.measure(new QNScaleItemData("weight", 80.4), new QNScaleItemData("BMI", 25.4), new QNScaleItemData("body fat", 21.3), new QNScaleItemData("muscle rate", 40.1));
        RecyclerView results = scan.findViewById(R.id.rvWeightInfo);
        waitFor(() -> rows(results) == 4);
        // The upload follows the shown rows; waiting for the count to equal before means one row
        // more than at the start.
        waitFor(() -> Backend.store().find("weights", "user_id", 101).size() == before);
        JsonObject w = Backend.store().find("weights", "user_id", 101).get(before - 1);
        assertEquals(80.4, w.get("weight").getAsDouble(), 0.01);
        assertEquals(25.4, w.get("bmi").getAsDouble(), 0.01);
        assertEquals(21.3, w.get("body_fat").getAsDouble(), 0.01);
        assertTrue(w.get("others").getAsString().contains("MUSCLERATE"));
        // Besides the server row, the app's local database must hold one scale record; blockingGet
        // blocks until the query answers.
        assertEquals(1, FeedRepository.database.getMemberDao().getAllWeightScaleInfo().blockingGet().size());
    }

    @Test
    public void job25_scanGoesOnAfterAPromptAndDeclinedLocationCloses() {
        BleScanService.scalesInRange.add(new QNBleDevice("AA:BB:CC:DD:EE:01", "QN-Scale", "0001", 100, -60));
        DailyWorkoutActivity day = openDashboard(logIn(), "Jamie Lee");
        day.addWeightButton.performClick();
        ScanActivity scan = open(ScanActivity.class, day);
        ListView scales = scan.findViewById(R.id.listView);
        waitFor(() -> scales.getAdapter() != null && scales.getAdapter().getCount() == 1);
        // a system prompt over the screen pauses it without stopping it
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Only pause and resume are called, not stop, so the assert below shows the scan task
        // outlives a loss of focus.
        instrumentation.callActivityOnPause(scan);
        instrumentation.callActivityOnResume(scan);
        assertNotNull(BleApi.getInstance(scan).scanTask);

        // location off: the settings check asks to turn it on, and the trainer declines
        ScanFragment fragment = (ScanFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // A RESOLUTION_REQUIRED status with a pending intent is the answer a location settings
        // check gives when location is off; the fragment is expected to launch that intent for a
        // result.
        PendingIntent prompt = PendingIntent.getActivity(scan, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        fragment.onResult(new LocationSettingsResult(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, prompt)));
        // Robolectric records the launched intent sender, and its request code is reused so the
        // cancelled result reaches the same handler.
        ShadowActivity.IntentSenderRequest asked = shadowOf(scan).getLastIntentSenderRequest();
        shadowOf(scan).callOnActivityResult(asked.requestCode, Activity.RESULT_CANCELED, null);
        // A cancelled result makes the screen show this toast and finish.
        assertEquals("GPS is not enabled", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }
}
