/*
 * Shows one editable row per Bike and writes edits straight back into the list it displays.
 * onBindViewHolder copies the bike id and five integer ids into the row. Each holder's shared
 * TextWatcher parses typed text and calls the matching setter on bikes.get(getAdapterPosition()).
 * Taps on the delete icon go to the ItemClickHandler with the row position; nothing in this
 * adapter removes items.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.bike.Bike;

import app.network2.ItemClickHandler;

import java.util.List;

public class BikeAdapter extends RecyclerView.Adapter<BikeAdapter.BikeViewHolder> {

    /**
     * Receives delete-icon taps from every holder; it must be set before a tap, because onClick
     * calls it directly.
     */
    public ItemClickHandler listener;

    @Override
    public BikeAdapter.BikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bike_info, parent, false);
        return new BikeViewHolder(v);
    }

    /**
     * Holds only the bike of the most recent bind; each onBindViewHolder overwrites it, so it does
     * not track any particular row.
     */
    public Bike bike;
    /**
     * The caller's own list object, stored without copying; the watchers mutate its elements in
     * place, so the caller sees edits without a separate save step.
     */
    public List<Bike> bikes;

    public BikeAdapter(List<Bike> bikes, ItemClickHandler listener) {
        super();

        this.bikes = bikes;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BikeViewHolder holder, final int position) {
        // setText on the edit fields fires their TextWatcher, which then runs the parse-and-store
        // path with the value just written. The "" + prefix turns each int into text, e.g. cadence
        // id 12 becomes "12".
        bike = bikes.get(position);
        holder.bikeNumberView.setText("" + bike.getBikeId());
        holder.cadenceEdit.setText("" + bike.getCadenceId());
        holder.skipsEdit.setText("" + bike.getSkipsId());
        holder.hr1Edit.setText("" + bike.getHrId1());
        holder.hr2Edit.setText("" + bike.getHrId2());
        holder.hr3Edit.setText("" + bike.getHrId3());
    }

    @Override
    public int getItemCount() {
        return bikes.size();
    }

    /**
     * Inner class, so the watcher and the click handler can reach the adapter's bikes list and
     * listener.
     */
    public class BikeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView bikeNumberView;
        public EditText cadenceEdit, skipsEdit, hr1Edit, hr2Edit, hr3Edit;
        public ImageView deleteIcon;

        public BikeViewHolder(View v) {
            super(v);

            bikeNumberView = v.findViewById(R.id.tvBikeNumber);
            cadenceEdit = v.findViewById(R.id.etCadenceId);
            skipsEdit = v.findViewById(R.id.etSkipsId);
            hr1Edit = v.findViewById(R.id.etHrId1);
            hr2Edit = v.findViewById(R.id.etHrId2);
            hr3Edit = v.findViewById(R.id.etHrId3);
            deleteIcon = v.findViewById(R.id.ivDelete);
            // The holder itself handles the icon click, and onClick passes the tap on to the
            // adapter listener.
            deleteIcon.setOnClickListener(this);

            // One watcher instance serves all five fields, so onTextChanged must work out which
            // field changed. Java runs the watcher field initializer after super(v) and before
            // this constructor body, so watcher is already set here even though it is declared
            // below.
            cadenceEdit.addTextChangedListener(watcher);
            skipsEdit.addTextChangedListener(watcher);
            hr1Edit.addTextChangedListener(watcher);
            hr2Edit.addTextChangedListener(watcher);
            hr3Edit.addTextChangedListener(watcher);
        }

        public TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                // Picks the field by comparing the hashCode of each field's current Editable with
                // that of s. Fields are tested in the order cadence, skips, hr1, hr2, hr3, and the
                // first match wins.
                if (cadenceEdit.getText().hashCode() == s.hashCode()) {
                    // Empty text is ignored, so clearing a field leaves its last id in the model:
                    // deleting "7" down to "" keeps 7. Typing "15" stores a value after each
                    // keystroke, first 1 and then 15.
                    if (!s.toString().isEmpty())
                        bikes.get(getAdapterPosition()).setCadenceId(Integer.parseInt(s.toString()));
                } else if (skipsEdit.getText().hashCode() == s.hashCode()) {
                    if (!s.toString().isEmpty())
                        bikes.get(getAdapterPosition()).setSkipsId(Integer.parseInt(s.toString()));
                } else if (hr1Edit.getText().hashCode() == s.hashCode()) {
                    if (!s.toString().isEmpty())
                        bikes.get(getAdapterPosition()).setHrId1(Integer.parseInt(s.toString()));
                } else if (hr2Edit.getText().hashCode() == s.hashCode()) {
                    if (!s.toString().isEmpty())
                        bikes.get(getAdapterPosition()).setHrId2(Integer.parseInt(s.toString()));
                } else if (hr3Edit.getText().hashCode() == s.hashCode()) {
                    if (!s.toString().isEmpty())
                        bikes.get(getAdapterPosition()).setHrId3(Integer.parseInt(s.toString()));
                }
                } catch (NumberFormatException e) {
                    // Text that is not a valid int leaves the old id in the model.
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        @Override
        public void onClick(View v) {
            // Every tap from this adapter passes 0 as the third argument.
            listener.onItemTapped(v, getAdapterPosition(), 0);
        }
    }
}
