/*
 * Dialog fragment with month and year number pickers, both preset to the current month and year.
 * OK passes the picked values to dateListener and Cancel cancels the dialog. dateListener must be
 * set before OK is tapped, since it is called with no null check.
 */
package app.network2;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;


import com.cymeno.treadmill.trainer.R;

import java.util.Calendar;

public class MonthYearPickerFragment extends androidx.fragment.app.DialogFragment {

    public DatePickerDialog.OnDateSetListener dateListener;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar c = Calendar.getInstance();
        View dialog = inflater.inflate(R.layout.month_year_picker_dialog, null);

        final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.picker_year);

        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3 for the 1–12 picker.
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);

        // Years run from 2019 up to the current year, so future years cannot be chosen.
        yearPicker.setMinValue(2019);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);

        // Set the inflated layout as the dialog's view
        builder.setView(dialog);

        // Add action buttons
        DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                // Receivers get the month as 1–12, not zero-based, a day of 0 and a null view;
                // only year and month carry data.
                dateListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);

            }
        };
        builder.setPositiveButton(R.string.ok, ok);
        DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling goes through the fragment's own dialog, so the cancel path of that
                // dialog runs.
                MonthYearPickerFragment.this.getDialog().cancel();
            }
        };
        builder.setNegativeButton(R.string.cancel, cancel);

        return builder.create();

    }


}
