/*
 * Opens a full-screen note editor for one diet detail of the current plan. The edit field starts
 * with the detail's existing notes. Its add-note button gets a SaveNoteClickListener holding the
 * host activity, the field, the holder's program id, the detail item and the dialog, so saving is
 * handled there.
 */
package app.nutrition.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietDetailsItem;

public class EditNoteClickListener implements View.OnClickListener {
    public final DietPlanAdapter.DietDetailAdapter holder;
    public final DietDetailsItem detailItem;

    public EditNoteClickListener(DietPlanAdapter.DietDetailAdapter holder, DietDetailsItem detailItem) {
        this.holder = holder;
        this.detailItem = detailItem;
    }

    @Override
    public void onClick(View v) {
        // 1. Find out which host activity we're talking to and under which program
        DietPlanAdapter.ItemActionListener host = holder.adapter.listener;
        int programId = holder.planId;
        // The adapter's listener must be a NutritionPlanActivity, because both the dialog and
        // SaveNoteClickListener need it.
        NutritionPlanActivity activity = (NutritionPlanActivity) host;

        // 2. Show the note editor for this diet detail
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        // The content view must be set before the findViewById calls below, which look up views
        // inside this layout.
        dialog.setContentView(R.layout.edit_food_dialog);
        TextView addNote = dialog.findViewById(R.id.addNote);
        EditText noteEdit = dialog.findViewById(R.id.noteEdit);
        noteEdit.setText(detailItem.getNotes());
        addNote.setOnClickListener(new SaveNoteClickListener(activity, noteEdit, programId, detailItem, dialog));
        dialog.show();
    }
}
