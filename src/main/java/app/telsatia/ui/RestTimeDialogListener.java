/*
 * Handles a pick from the rest-time list: it shows the chosen entry as a toast, parses it into
 * owner.restTime and labels restTimeButton with it.
 */
package app.telsatia.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import common.util.StringFormat;

public class RestTimeDialogListener implements DialogInterface.OnClickListener {
    public final IntervalSheet owner;

    public RestTimeDialogListener(IntervalSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(owner.activity, StringFormat.newBuilder("").append(owner.intervals[i]).toString(), Toast.LENGTH_SHORT).show();
        // i indexes owner.intervals because the dialog lists the same R.array.intervals. An entry
        // "15" gives restTime 15 and the label "15s".
        owner.restTime = Integer.parseInt(owner.intervals[i]);
        owner.binding.restTimeButton.setText(owner.intervals[i] + "s");
    }
}
