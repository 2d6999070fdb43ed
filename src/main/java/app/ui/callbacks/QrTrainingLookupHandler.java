/*
 * Volley callback that looks up a personal-training booking and turns it into a QR code. When
 * "success" is true, it reads the "id" of the first object in the "data" array and passes that id,
 * with the activity, to the static generateBookingQr. A false flag shows a toast.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.QrPersonalTrainingActivity;

import app.network2.ResponseCallback;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrTrainingLookupHandler implements ResponseCallback {
    public final QrPersonalTrainingActivity activity;

    public QrTrainingLookupHandler(QrPersonalTrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                JSONArray dataArray = response.getJSONArray("data");
                // An empty data array makes getJSONObject(0) throw a JSONException, which is
                // caught and printed, so no QR code is made and no toast is shown.
                JSONObject dataObject = dataArray.getJSONObject(0);

                int bookingId = dataObject.getInt("id");

                QrPersonalTrainingActivity.generateBookingQr(activity, bookingId);
            } else {
                Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {

    }
}
