/*
 * Handles the server reply after HistoryViewActivity submits a fitness test's results. The
 * activity's progress dialog is closed on every path if it exists. On a successful Response, the
 * submit button gives way to the edit button, and the same workouts list is rebound to a new
 * HistoryViewAdapter in "Edit" mode, which disables its inputs.
 */
package app.fitnesstest;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.HistoryViewActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class HistoryViewResponseHandler implements ResponseCallback {
    public final HistoryViewActivity activity;

    public HistoryViewResponseHandler(HistoryViewActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Gson maps the raw JSON onto Response, and only its success flag decides the branch.
        Response resp = new Gson().fromJson(response.toString(),Response.class);
        if(activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        if(resp.isSuccess()){
            Toast.makeText(activity, "Test Submitted Successfully !", Toast.LENGTH_SHORT).show();
            activity.binding.submitButton.setVisibility(View.GONE);
            activity.binding.editButton.setVisibility(View.VISIBLE);
            // A new adapter is needed because mode is read only when holders are created; the list
            // object is reused, so typed values stay.
            activity.adapter = new HistoryViewAdapter(activity.workouts, "Edit");
            activity.binding.recyclerView.setAdapter(activity.adapter);
        }else{
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        if(activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        // A network failure ends like a rejected reply: dialog closed, toast shown, buttons and
        // list left as they were.
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
