/*
 * Saves the text typed into a note field for one diet detail entry. On tap, a non-empty note is
 * sent with the entry's id and the program id to the update endpoint, after the progress bar is
 * shown. The dialog is dismissed as soon as the request is handed off, not when the reply arrives,
 * and NoteUpdateCallback then reloads the plan and hides the bar. Empty text only shows a toast
 * and leaves the dialog open.
 */
package app.nutrition.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.network2.ApiEndpoints;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietDetailsItem;

import app.network2.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveNoteClickListener implements View.OnClickListener {

    public final NutritionPlanActivity activity;
    public final EditText noteInput;
    /**
     * The caller supplies the program id; it is not read from the activity.
     */
    public final int programId;
    public final DietDetailsItem item;
    public final Dialog dialog;

    public SaveNoteClickListener(
            NutritionPlanActivity nutritionPlanActivity,
            EditText et_note,
            int programID,
            DietDetailsItem dietDetailsItem,
            Dialog dialog
    ) {

        activity = nutritionPlanActivity;
        noteInput = et_note;
        programId = programID;
        item = dietDetailsItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the exact empty string is rejected, so text made only of spaces is sent.
        if (!noteInput.getText().toString().equals("")) {
            int dietDetailId = item.getId();
            String newNote = noteInput.getText().toString();
            // show the progress indicator while the request runs
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put("dietDetailId", dietDetailId);
                requestBody.put("programId", programId);
                requestBody.put("newNote", newNote);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiClient.sendRequest(activity, ApiEndpoints.updateNutritionDietUrl, requestBody, new NoteUpdateCallback(activity));

            // Dismissal does not wait for the server, so a failed save is reported by the
            // callback's toast after the dialog has closed.
            dialog.dismiss();

        } else {
            Toast.makeText(activity, "Please insert note", Toast.LENGTH_SHORT).show();
        }
    }
}
