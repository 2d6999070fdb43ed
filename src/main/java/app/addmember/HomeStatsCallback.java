/*
 * Fills a HomeFragment's dashboard labels from the JSON answer to its summary request. The member
 * and program counts are shown as plain numbers, while the money and session figures go through
 * formatCount, so large values read like "2k".
 */
package app.addmember;

import android.util.Log;
import android.view.View;

import app.network2.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeStatsCallback implements ResponseCallback {
    public final HomeFragment home;

    public HomeStatsCallback(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Hidden first, so the bar goes away whether or not the payload parses.
        home.binding.progressBar.setVisibility(View.GONE);

        try {
            // A false success flag leaves every label as it was.
            if (response.getBoolean("success")) {
                Log.i("JordanResponse", "" + response.getJSONObject("data"));
                JSONObject jsonObject = response.getJSONObject("data");
                // Each getInt throws on a missing or non-numeric key, which ends the updates
                // there: labels set before that point keep their new values and the rest keep
                // their old ones.
                home.binding.totalLabel.setText(jsonObject.getInt("totalMembers") + "");
                home.binding.activeLabel.setText(jsonObject.getInt("activeMembers") + "");
                home.binding.ptLabel.setText(jsonObject.getInt("ptMembers") + "");
                home.binding.workoutLabel.setText(jsonObject.getInt("workoutPrograms") + "");
                home.binding.nutritionLabel.setText(jsonObject.getInt("nutritionPrograms") + "");
                home.binding.fitnessTestLabel.setText(jsonObject.getInt("fitnessTests") + "");
                home.binding.incomeLabel.setText(home.formatCount(jsonObject.getInt("salary")) + "");
                home.binding.pendingLabel.setText(home.formatCount(jsonObject.getInt("pendingPayment")) + "");
                home.binding.expectedLabel.setText(home.formatCount(jsonObject.getInt("expectedIncome")) + "");
                home.binding.renewalLabel.setText(home.formatCount(jsonObject.getInt("renewals")) + "");
                home.binding.ptTotalLabel.setText(home.formatCount(jsonObject.getInt("numPtSessions")) + "");
                home.binding.ptBookedLabel.setText(home.formatCount(jsonObject.getInt("bookedSessions")) + "");
                home.binding.ptConsumedLabel.setText(home.formatCount(jsonObject.getInt("consumedSessions")) + "");
                home.binding.ptUnusedLabel.setText(home.formatCount(jsonObject.getInt("unusedSessions")) + "");
            }
        } catch (JSONException e) {
            // Repeats the hide from the top; the bar is already gone by the time parsing can fail.
            home.binding.progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {

    }
}
