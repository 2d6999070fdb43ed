/*
 * Handles the reply after FitnessTestSetupActivity sends a fitness test setup. The progress dialog
 * is dismissed first if it exists. A successful Response toasts the server's message and finishes
 * the activity. A rejected reply or a network error shows a generic toast and leaves the setup
 * screen open.
 */
package app.fitnesstest;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestSetupActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

public class SetupResponseHandler implements ResponseCallback {
    public final FitnessTestSetupActivity activity;

    public SetupResponseHandler(FitnessTestSetupActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(JSONObject response) {
        Response resp = new Gson().fromJson(response.toString(),Response.class);
        if(activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        if(resp.isSuccess()){
            Toast.makeText(activity, ""+resp.getMessage(), Toast.LENGTH_SHORT).show();
            // The setup screen closes only after the server confirms success; every other outcome
            // keeps it on screen.
            activity.finish();
        }else{
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(VolleyError error) {
        if(activity.progressDialog!=null)
            activity.progressDialog.dismiss();
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
