/*
 * Handles the reply to creating a nutrition program from PlanPendingMembersActivity. Gson turns
 * the reply into CreateNutritionResponse. On success the created plan data is handed to
 * NutritionPlanActivity, which is started; otherwise the server's message is shown as a toast. A
 * request error hides the activity's progress bar.
 */
package app.telsatia.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.activity.telsatia.PlanPendingMembersActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.CreateNutritionResponse;
import com.google.gson.Gson;

import app.network2.CommonMethods;
import app.network2.ResponseCallback;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

public class NutritionPlanCreateCallback implements ResponseCallback {
    public final PlanPendingMembersActivity activity;

    public NutritionPlanCreateCallback(PlanPendingMembersActivity planPendingMembersActivity) {
        this.activity = planPendingMembersActivity;
    }

    @Override // app.network2.ResponseCallback
    public void onSuccess(JSONObject jsonObject) {
        CreateNutritionResponse createNutritionResponse = new Gson().fromJson(jsonObject.toString(), CreateNutritionResponse.class);
        if (createNutritionResponse.isSuccess()) {
            this.activity.startActivity(NutritionPlanActivity.createIntent(this.activity.getApplicationContext(), createNutritionResponse.getData(), 0, 0));
        } else {
            // Prefixing with "" turns a null message into the text "null".
            Toast.makeText(this.activity, "" + createNutritionResponse.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override // app.network2.ResponseCallback
    public void onError(VolleyError volleyError) {
        // Hiding the progress bar is the only feedback an error gets here; no toast is shown.
        this.activity.binding.progressBar.setVisibility(View.GONE);
        this.activity.getApplicationContext();
        SimpleDateFormat format = CommonMethods.dateFormat;
    }
}
