/*
 * Writes each edit of a body measurement value field into its entry and puts that entry back at
 * its index in the adapter's values list. The entry and the index are fixed when the watcher is
 * made at bind time.
 */
package app.fitnesstest;

import android.text.Editable;
import android.text.TextWatcher;

import com.cymeno.treadmill.trainer.model.bodymeasurement.Datum;

public class MeasureTextWatcher implements TextWatcher {
    public final BodyMeasureAdapter adapter;
    public final Datum datum;
    public final int position;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        datum.setValue(s.toString());
        adapter.values.set(position, datum);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public MeasureTextWatcher(BodyMeasureAdapter adapter, Datum datum, int position) {
        this.adapter = adapter;
        this.datum = datum;
        this.position = position;
    }
}
