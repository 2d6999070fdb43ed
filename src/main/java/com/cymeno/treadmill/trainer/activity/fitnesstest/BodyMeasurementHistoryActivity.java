/*
 * Shows a read-only list of past body measurements passed in through the intent. The list is read
 * from the "ARRAYLIST" entry of the "BUNDLE" extra and given to the inner adapter. Each row shows
 * the name with its measure text in parentheses, plus the stored value in a disabled input field.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.BodyMeasurement;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding.ActivityBodyMeasurementHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class BodyMeasurementHistoryActivity extends AppCompatActivity {

    public ActivityBodyMeasurementHistoryBinding binding;
    public BodyMeasurementAdapter adapter;
    public List<BodyMeasurement> measurements;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_body_measurement_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Throws NullPointerException if the "BUNDLE" extra is missing, and ClassCastException if
        // the stored object is not an ArrayList.
        measurements = (ArrayList<BodyMeasurement>) getIntent().getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");

        adapter = new BodyMeasurementAdapter(measurements, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);


    }

    public class BodyMeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        public final List<BodyMeasurement> measurements;


        /**
         * Only the list is kept; the activity argument is not stored.
         */
        public BodyMeasurementAdapter(List<BodyMeasurement> measurements, BodyMeasurementHistoryActivity bodyMeasurementHistoryActivity) {
            this.measurements = measurements;

        }

        @Override
        public int getItemCount() {
            return measurements.size();
        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the row position.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so RecyclerView only reuses a holder for the
            // same position and never rebinds it for another row.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates row_body_measurement, the same layout whose views the ViewHolder
            // looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_body_measurement, parent, false);
            return new BodyMeasurementAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            final BodyMeasurementAdapter.ViewHolder viewHolder = (BodyMeasurementAdapter.ViewHolder) holder;

            final BodyMeasurement measurement = measurements.get(position);
            // For a name of "Waist" and measure text "cm", the row reads "Waist  ( cm ) ".
            viewHolder.nameText.setText(measurements.get(position).getName() + "  ( " +
                    measurements.get(position).getMeasureText() + " ) "
            );
            // Disabling the input keeps the history rows read-only.
            viewHolder.valueInput.setEnabled(false);
            // Concatenating with "" turns the value into text, so a null value is shown as "null".
            viewHolder.valueInput.setText("" + measurements.get(position).getValue());

        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextInputEditText valueInput;
            public TextView nameText;

            public ViewHolder(View itemView) {
                super(itemView);
                // Only the name and value views are stored on the holder; onBindViewHolder uses
                // just those two.
                nameText = (TextView) itemView.findViewById(R.id.tvWorkoutName);
                ImageView imageView = (ImageView) itemView.findViewById(R.id.ivThumbnail);
                ImageView downwardIcon = (ImageView) itemView.findViewById(R.id.ivDrag);
                ImageView deleteWorkout = (ImageView) itemView.findViewById(R.id.ivDelete);
                valueInput = (TextInputEditText) itemView.findViewById(R.id.etTarget);


            }
        }

    }
}
