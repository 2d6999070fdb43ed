/*
 * Shows a read-only sectioned list: one header row per inner list, each with a nested RecyclerView
 * of plan names. A header tap and a plan-row tap both report through the shared ItemCallback's
 * onItemInserted. A header passes its whole section list and section index, while a row passes its
 * NutritionInfo and its index within that section, so the first argument is either a list or a
 * single plan.
 */
package app.nutrition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ItemCallback;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;

import java.util.List;

/**
 * Adapter for plan sections
 */

public class PlanSectionAdapter extends RecyclerView.Adapter {

    public List<List<NutritionInfo>> sections;
    public ItemCallback listener;


    /**
     * The raw List is taken unchecked. An element that is not a list throws ClassCastException
     * only when its row is bound.
     */
    public PlanSectionAdapter(List sections, ItemCallback listener) {
        this.sections = sections;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_workoutplan_header, parent, false);
        return new SectionHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SectionHeaderHolder sectionHeaderHolder = (SectionHeaderHolder) holder;
        List<NutritionInfo> section = sections.get(position);
        // Only positions 0 to 3 are labelled; later sections keep the header's existing text.
        if (position == 0) {
            sectionHeaderHolder.headerView.setText("Self");
        } else if (position == 1) {
            sectionHeaderHolder.headerView.setText("Gym");
        } else if (position == 2) {
            sectionHeaderHolder.headerView.setText("Gym Branch");
        } else if (position == 3) {
            sectionHeaderHolder.headerView.setText("Global");
        }

        // A new inner adapter is built on every bind, so a recycled header always shows the list
        // for its current position.
        PlanItemAdapter itemAdapter = new PlanItemAdapter(section, listener);
        sectionHeaderHolder.recyclerView.setLayoutManager(new LinearLayoutManager(null));
        sectionHeaderHolder.recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        // There is one header per section, including empty sections.
        return sections.size();
    }

    public class SectionHeaderHolder extends RecyclerView.ViewHolder {

        public TextView headerView;
        public RecyclerView recyclerView;

        public SectionHeaderHolder(View itemView) {
            super(itemView);
            headerView = (TextView) itemView.findViewById(R.id.header);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
            // Tapping a header passes the whole section list and getAdapterPosition() to onItemInserted.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlanSectionAdapter outerAdapter = getOuterAdapter();
                    outerAdapter.listener.onItemInserted(outerAdapter.sections.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        private PlanSectionAdapter getOuterAdapter() {
            return PlanSectionAdapter.this;
        }
    }

    /**
     * The inner adapter shows only plan names from row_plan_item. Unlike the all-plans version, it
     * keeps no section index and has no action buttons.
     */
    public class PlanItemAdapter extends RecyclerView.Adapter {

        public List<NutritionInfo> items;
        public ItemCallback listener;

        public PlanItemAdapter(List<NutritionInfo> items, ItemCallback listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // Every plan row uses the same layout, so viewType is ignored.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_plan_item, parent, false);
            return new PlanItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PlanItemHolder planItemHolder = (PlanItemHolder) holder;
            // Only the name is bound; taps are wired once in the holder constructor.
            planItemHolder.nameView.setText(items.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class PlanItemHolder extends RecyclerView.ViewHolder {
            public TextView nameView;

            public PlanItemHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tvPlanName);
                // The item is looked up by its current adapter position when tapped, so a reused
                // holder reports the plan it now shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlanItemAdapter outerAdapter = getOuterAdapter();
                        // The index is within this section's list only; for example, the second
                        // plan of any section passes 1.
                        outerAdapter.listener.onItemInserted(outerAdapter.items.get(getAdapterPosition()), getAdapterPosition());
                    }
                });
            }

            /**
             * Gives the anonymous click listener access to the owning adapter's items and
             * listener.
             */
            final PlanItemAdapter getOuterAdapter() {
                return PlanItemAdapter.this;
            }
        }
    }
}
