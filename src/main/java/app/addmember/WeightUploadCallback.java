/*
 * Reports the outcome of a weight upload started by handleScaleData. On success it saves the
 * measurement items as text under the member id, where handleScaleData reads them back as the
 * previous values for the next measurement. On failure it logs the error and shows a toast.
 */
package app.addmember;

import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import app.network2.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightUploadCallback implements ResponseCallback {

    public final WeightCalculateFragment fragment;

    public WeightUploadCallback(WeightCalculateFragment weightCalculateFragment) {
        this.fragment = weightCalculateFragment;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String memberId = String.valueOf(fragment.member.getId());
        JSONArray others = fragment.others;
        // Nothing is saved when the fragment has no items array.
        if (others != null) {
            ApiClient.saveOthers(fragment.activity, memberId, others.toString());
        }
        Toast.makeText(fragment.activity, "Weight updated successfully !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        error.getMessage();
        androidx.fragment.app.FragmentActivity activity = fragment.activity;
        // The error is logged with its stack trace before the toast appears.
        Log.e("WeightUploadCallback", "Weight upload failed", error);
        Toast.makeText(activity, "Weight update failed !", Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
