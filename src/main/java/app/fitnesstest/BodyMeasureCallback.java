/*
 * Handles the reply to the body measurement list request for BodyMeasurementActivity. On success
 * it parses the JSON with Gson and stores the measurement types on the activity. It then appends
 * one empty entry per type to the activity's list and installs a BodyMeasureAdapter over both
 * lists. A failure reply or a request error shows a toast instead. The progress dialog is
 * dismissed on every path, so it must be set on the activity before the reply arrives.
 */
package app.fitnesstest;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.BodyMeasurementActivity;
import com.cymeno.treadmill.trainer.model.bodymeasurement.BodyMeasure;
import com.cymeno.treadmill.trainer.model.bodymeasurement.Datum;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class BodyMeasureCallback implements ResponseCallback {
    public final BodyMeasurementActivity activity;

    @Override
    public void onSuccess(JSONObject result) {
        BodyMeasure measure = new Gson().fromJson(result.toString(), BodyMeasure.class);
        if (measure.getSuccess()) {
            activity.datumList = measure.getData();
            for (int i = 0; i < activity.datumList.size(); i++) {
                Datum datum = new Datum();
                // Each entry carries the matching type's id and an empty value, so the adapter's
                // two lists line up index by index.
                datum.setBodyMesId(activity.datumList.get(i).getId());
                datum.setValue("");
                activity.list.add(datum);
            }
            activity.adapter = new BodyMeasureAdapter(activity.datumList, activity, activity.list);
            activity.binding.recyclerView.setAdapter(activity.adapter);
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }

        // Runs after both branches, so the dialog closes whether or not the reply reported
        // success.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onError(VolleyError error) {
        activity.progressDialog.dismiss();
        String message = error.getMessage();
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    public BodyMeasureCallback(BodyMeasurementActivity activity) {
        this.activity = activity;
    }
}
