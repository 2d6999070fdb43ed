/*
 * Shows nutrition plans grouped into sections. The outer adapter renders one header row per inner
 * list, and each header hosts a nested RecyclerView driven by an inner item adapter for that list.
 * The section index sets the header label and decides whether a plan row keeps its bottom actions
 * and copy button, which stay visible only in section 0. Row taps go to PlanClickListener, while
 * the share, copy, edit, delete and three badge views pass the tapped plan to the shared
 * ItemCallback. Edit and badge taps are told apart by an integer code, and badge tints follow the
 * plan's three share flags.
 */
package app.nutrition.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.ItemCallback;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;

import java.util.List;

/**
 * Full plan for all sections
 */

public class AllPlanSectionAdapter extends RecyclerView.Adapter {

    /**
     * Each inner list is one section, and its outer index picks the header label, from 0 "Self" to
     * 3 "Global".
     */
    public List<List<NutritionInfo>> sections;
    /**
     * Handed unchanged to every inner adapter, so all sections report to the same callback.
     */
    public ItemCallback listener;
    /**
     * Serves as the context for the nested layout managers and badge colours, and
     * PlanClickListener reaches it through getOuterSection to start the plan screen.
     */
    public AllNutritionPlanActivity activity;

    public AllPlanSectionAdapter(List<List<NutritionInfo>> sections, ItemCallback listener, AllNutritionPlanActivity activity) {
        this.sections = sections;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every outer row uses the same header layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_workoutplan_header, parent, false);
        return new AllSectionHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AllSectionHeaderHolder sectionHeaderHolder = (AllSectionHeaderHolder) holder;
        List<NutritionInfo> section = sections.get(position);
        // Only positions 0 to 3 get a label here; a fifth section or later shows whatever text the
        // header view already holds.
        if (position == 0) {
            sectionHeaderHolder.headerView.setText("Self");
        } else if (position == 1) {
            sectionHeaderHolder.headerView.setText("Gym");
        } else if (position == 2) {
            sectionHeaderHolder.headerView.setText("Gym Branch");
        } else if (position == 3) {
            sectionHeaderHolder.headerView.setText("Global");
        }
        // A fresh inner adapter and layout manager are built on every bind, so a recycled header
        // always shows the list for its current position. Position is passed as the section index
        // that later controls row actions and is handed on by PlanClickListener.
        AllPlanItemAdapter itemAdapter = new AllPlanItemAdapter(section, listener, position);
        sectionHeaderHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        sectionHeaderHolder.recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        // There is one header row per section list, including empty lists, which show a header
        // over an empty nested list.
        return sections.size();
    }

    /**
     * The casts assume the header layout holds a TextView with id header and a RecyclerView with
     * id recycler.
     */
    public class AllSectionHeaderHolder extends RecyclerView.ViewHolder {

        public TextView headerView;
        public RecyclerView recyclerView;

        public AllSectionHeaderHolder(View itemView) {
            super(itemView);
            headerView = (TextView) itemView.findViewById(R.id.header);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
        }
    }

    /**
     * This is a non-static inner class, so it can read the outer adapter's activity for colours
     * and expose the outer adapter to PlanClickListener.
     */
    public class AllPlanItemAdapter extends RecyclerView.Adapter {

        public List<NutritionInfo> items;
        public ItemCallback listener;
        /**
         * This is the index of the owning section: 0 keeps the bottom bar and copy button, and any
         * other value hides them at bind time.
         */
        public int section;

        public AllPlanItemAdapter(List<NutritionInfo> items, ItemCallback listener, int section) {
            this.items = items;
            this.listener = listener;
            this.section = section;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_all_weekly_plan, parent, false);
            return new AllPlanItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AllPlanItemHolder planItemHolder = (AllPlanItemHolder) holder;
            planItemHolder.nameView.setText(items.get(position).getName());
            NutritionInfo planInfo = items.get(position);
            planItemHolder.nameView.setText(items.get(position).getName());
            // For example, a plan whose getNoOfDays() is 7 shows "7 days".
            planItemHolder.daysView.setText(items.get(position).getNoOfDays() + " days");

            if (section != 0) {
                planItemHolder.bottomLayout.setVisibility(View.GONE);
                planItemHolder.copyButton.setVisibility(View.GONE);
            }

            // Each bind attaches a new listener that holds the position fixed at bind time. The
            // button handlers below read getAdapterPosition() at click time instead.
            planItemHolder.itemView.setOnClickListener(new PlanClickListener(this, position));

            // Each share flag is compared with exactly 1: 1 tints the badge green_200, and any
            // other value, including 0, tints it white. The gym, global and branch badges are each
            // decided separately.
            if (planInfo.getIsGymShare() == 1) {
                planItemHolder.gymBadge.setBackgroundTintList(activity.getResources().getColorStateList(R.color.green_200));
            } else {
                planItemHolder.gymBadge.setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
            }
            if (planInfo.getIsGlobalShare() == 1) {
                planItemHolder.globalBadge.setBackgroundTintList(activity.getResources().getColorStateList(R.color.green_200));
            } else {
                planItemHolder.globalBadge.setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
            }
            if (planInfo.getIsGymBranchShare() == 1) {
                planItemHolder.branchBadge.setBackgroundTintList(activity.getResources().getColorStateList(R.color.green_200));
            } else {
                planItemHolder.branchBadge.setBackgroundTintList(activity.getResources().getColorStateList(R.color.white));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Lets PlanClickListener, which sits outside this class, reach the enclosing section
         * adapter and its activity.
         */
        final AllPlanSectionAdapter getOuterSection() {
            return AllPlanSectionAdapter.this;
        }

        /**
         * Click handlers are set once per holder in the constructor and look the item up by its
         * current adapter position, so a reused holder reports whichever plan it now shows.
         */
        public class AllPlanItemHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView daysView;
            public TextView deleteButton;
            public TextView editButton;
            public LinearLayout copyButton;
            public LinearLayout shareButton;
            public LinearLayout bottomLayout;
            public TextView gymBadge;
            public TextView globalBadge;
            public TextView branchBadge;

            public AllPlanItemHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tvPlanName);
                copyButton = (LinearLayout) itemView.findViewById(R.id.copy);
                shareButton = (LinearLayout) itemView.findViewById(R.id.share);
                editButton = (TextView) itemView.findViewById(R.id.tvEdit);
                deleteButton = (TextView) itemView.findViewById(R.id.tvDelete);
                daysView = (TextView) itemView.findViewById(R.id.noOfDays);
                bottomLayout = (LinearLayout) itemView.findViewById(R.id.bottomLay);

                gymBadge = (TextView) itemView.findViewById(R.id.gym);
                globalBadge = (TextView) itemView.findViewById(R.id.global);
                branchBadge = (TextView) itemView.findViewById(R.id.allBranch);

                // The views map onto ItemCallback methods by a fixed scheme: share calls
                // onItemRemoved, copy calls onItemSelected, delete calls onItemMoved with the
                // position, and edit and the badges call onItemClicked with a code.
                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllPlanItemAdapter outerAdapter = getOuterAdapter();
                        outerAdapter.listener.onItemRemoved(outerAdapter.items.get(getAdapterPosition()));
                    }
                });
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllPlanItemAdapter outerAdapter = getOuterAdapter();
                        outerAdapter.listener.onItemSelected(outerAdapter.items.get(getAdapterPosition()));
                    }
                });
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllPlanItemAdapter outerAdapter = getOuterAdapter();
                        // Code -1 marks edit. The badges below pass 1 for gym, 2 for global and 3
                        // for branch, so the receiver of onItemClicked branches on this second
                        // argument.
                        outerAdapter.listener.onItemClicked(outerAdapter.items.get(getAdapterPosition()), -1);
                    }
                });
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllPlanItemAdapter outerAdapter = getOuterAdapter();
                        // Delete passes both the plan and its index within this section's list;
                        // for example, the third row passes 2.
                        outerAdapter.listener.onItemMoved(outerAdapter.items.get(getAdapterPosition()), getAdapterPosition());
                    }
                });
                gymBadge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllPlanItemAdapter outerAdapter = getOuterAdapter();
                        outerAdapter.listener.onItemClicked(outerAdapter.items.get(getAdapterPosition()), 1);
                    }
                });
                globalBadge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllPlanItemAdapter outerAdapter = getOuterAdapter();
                        outerAdapter.listener.onItemClicked(outerAdapter.items.get(getAdapterPosition()), 2);
                    }
                });
                branchBadge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AllPlanItemAdapter outerAdapter = getOuterAdapter();
                        outerAdapter.listener.onItemClicked(outerAdapter.items.get(getAdapterPosition()), 3);
                    }
                });
            }

            /**
             * Returns the inner adapter that owns this holder, so the anonymous listeners can
             * reach its items and listener.
             */
            private AllPlanItemAdapter getOuterAdapter() {
                return AllPlanItemAdapter.this;
            }
        }
    }
}
