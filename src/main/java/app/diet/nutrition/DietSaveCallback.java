/*
 * Handles the server response to a diet change made from NutritionActivity. It is built with the
 * activity and member, and it captures the activity's progress dialog at that moment. On success
 * it dismisses that dialog, reads the boolean "success" field, and either reloads the nutrition
 * data for the activity's current date and member or shows a toast.
 */
package app.diet.nutrition;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutrition.NutritionActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import com.android.volley.VolleyError;
import app.network2.ResponseCallback;
import app.network2.CommonMethods;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class DietSaveCallback implements ResponseCallback {


    public final NutritionActivity activity;
    public final Member member;
    /** The screen's dialog when the request was sent; a load started since has its own. */
    public final ProgressDialog dialog;

    @Override
    public void onSuccess(JSONObject response) {

        // The dialog is dismissed before parsing, so it closes even if the response cannot be
        // read.
        dialog.dismiss();
        try {
            // A missing or non-boolean "success" field throws JSONException; it is printed, and
            // neither a reload nor a toast follows.
            boolean success=response.getBoolean("success");
            if(success){
                // The date is read from the activity when the response arrives, not when the
                // request was made.
                activity.loadNutrition(activity.currentDate,member);
            }else {
                Toast.makeText(activity,"Something Went Wrong",Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Errors close the progress dialog and show a message.
        dialog.dismiss();
        error.getMessage();
        Toast.makeText(activity,"Something Went Wrong",Toast.LENGTH_SHORT).show();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }

    /**
     * The dialog must already be assigned on the activity before this is constructed, because it
     * is copied here once.
     */
    public DietSaveCallback(NutritionActivity activity, Member member) {
        this.activity = activity;
        this.member = member;
        this.dialog = activity.progressDialog;
    }
}
