/*
 * Shows workout programs in sections, one outer row per group with a title and its own nested list
 * of program names. Binding an outer row hands its group to a new PlanItemAdapter, and the same
 * ItemCallback is passed down, so a tap on a section row and a tap on a program name both end in
 * onItemInserted. The section title comes only from the row position, so groups are expected in
 * the order self, gym, gym branch, global.
 */
package app.ui.adapter.workoutplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.telsatia.AssignPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;

import app.network2.ItemCallback;

import java.util.List;

public class ProgramHeaderAdapter extends RecyclerView.Adapter {

    /**
     * Outer index is the section and the inner list holds the programs in it; the outer size sets
     * the row count.
     */
    public List<List<ProgramInfo>> groups;

    public AssignPlanActivity activity;

    /**
     * Receives taps from both levels; the click handlers show what each level passes.
     */
    public ItemCallback listener;

    public ProgramHeaderAdapter(List<List<ProgramInfo>> groups, ItemCallback listener, AssignPlanActivity activity) {
        this.groups = groups;
        this.listener = listener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_workoutplan_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<ProgramInfo> programInfos = groups.get(position);

        // Only positions 0 to 3 get a title; a fifth group would keep whatever text its row
        // already had.
        if (position == 0) ((HeaderViewHolder)holder).headerText.setText("Self");
        else if (position == 1) ((HeaderViewHolder)holder).headerText.setText("Gym");
        else if (position == 2) ((HeaderViewHolder)holder).headerText.setText("Gym Branch");
        else if (position == 3) ((HeaderViewHolder)holder).headerText.setText("Global");

        // A new nested adapter and layout manager are made on every bind, so the inner list always
        // matches the group now at this position, even in a recycled row.
        PlanItemAdapter adapter = new PlanItemAdapter(programInfos, listener);

        ((HeaderViewHolder)holder).recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        ((HeaderViewHolder)holder).recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;
        public RecyclerView recyclerView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.header);
            recyclerView = itemView.findViewById(R.id.recycler);

            // A tap on the section row passes the whole program list of that group, with its outer
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter().listener.onItemInserted(adapter().groups.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        /**
         * Gives the anonymous click listener a plain way to reach the enclosing adapter's fields.
         */
        final ProgramHeaderAdapter adapter() {
            return ProgramHeaderAdapter.this;
        }
    }

    /**
     * An inner class, so each instance also holds the outer adapter; its own listener field is the
     * one its rows use.
     */
    public class PlanItemAdapter extends RecyclerView.Adapter {

        public List<ProgramInfo> programs;

        public ItemCallback listener;

        public PlanItemAdapter(List<ProgramInfo> programs, ItemCallback listener) {
            this.programs = programs;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_plan_item, parent, false);
            return new PlanItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((PlanItemViewHolder)holder).nameText.setText(programs.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return programs.size();
        }

        public class PlanItemViewHolder extends RecyclerView.ViewHolder {

            public TextView nameText;

            public PlanItemViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tvPlanName);
                // A tap on a program name passes that single ProgramInfo and its position inside
                // the group, so the callback gets a list from section rows and one item from
                // program rows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter().listener.onItemInserted(adapter().programs.get(getAdapterPosition()), getAdapterPosition());
                    }
                });
            }

            final PlanItemAdapter adapter() {
                return PlanItemAdapter.this;
            }
        }
    }
}
