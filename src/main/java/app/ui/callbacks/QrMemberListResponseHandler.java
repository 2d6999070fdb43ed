/*
 * Volley callback that loads member packages for the QR screen. When "success" is true, each
 * element of the "data" array is turned into its JSON string, mapped by Gson to a MemberPackage
 * and appended to the activity's list; the user-selection dialog opens after the loop. A false
 * flag shows a toast. A JSON error is printed and keeps any packages already added.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.QrPersonalTrainingActivity;
import com.cymeno.treadmill.trainer.model.MemberPackage;

import app.network2.ResponseCallback;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QrMemberListResponseHandler implements ResponseCallback {
    public final QrPersonalTrainingActivity activity;

    public QrMemberListResponseHandler(QrPersonalTrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                JSONArray dataArray = response.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    String packageJson = dataArray.get(i).toString();
                    Gson mapper = new Gson();
                    MemberPackage memberPackage = mapper.fromJson(packageJson, MemberPackage.class);
                    // Packages are appended rather than replacing the list, so a second successful
                    // reply adds to the entries already present.
                    activity.memberPackages.add(memberPackage);
                }

                activity.showUserSelectionDialog();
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
