/*
 * Loads heart-rate samples for the exercise screen. The first response item carries a JSON array
 * string, and each element's "p" value becomes a chart entry indexed by its position. When at
 * least one entry exists, the heart-rate layout is shown and its chart drawn. An error hides the
 * loading view and shows the message in a toast.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.treadmillheartrate.TreadmillHeartRateResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.CommonMethods;

public class TreadmillHeartRateObserver extends io.reactivex.observers.DisposableSingleObserver {
    public final ExerciseTreadMillActivity activity;
    public final ArrayList heartRateData;

    public TreadmillHeartRateObserver(ExerciseTreadMillActivity activity, ArrayList heartRateData) {
        this.activity = activity;
        this.heartRateData = heartRateData;
    }

    @Override
    public void onSuccess(Object results) {

        TreadmillHeartRateResponse response = (TreadmillHeartRateResponse) results;

        // The size check guards get(0); a failed or empty response leaves the layout's visibility
        // unchanged.
        if (response.isSuccess() && response.getData().size() != 0) {

            try {
                JSONArray array = new JSONArray(response.getData().get(0).getData());

                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        // add(i, ...) inserts at position i, so entries already in the list are
                        // shifted right rather than replaced.
                        heartRateData.add(i, new com.github.mikephil.charting.data.Entry(i, obj.getInt("p")));
                    }
                    activity.binding.heartRateLayout.setVisibility(View.VISIBLE);
                    ExerciseTreadMillActivity.setupHeartRateChart(activity, heartRateData, activity.binding.heartRateChart, "heart_rate");

                }

            } catch (JSONException e) {
                // A malformed string or an element without "p" stops the loop and keeps the
                // entries added so far, but the layout is not shown and the chart is not drawn.
                e.printStackTrace();
            }


        }

    }

    @Override
    public void onError(Throwable e) {

        activity.binding.loadingView.setVisibility(View.GONE);

        e.printStackTrace();
        // String.valueOf shows "null" when the throwable has no message.
        Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
