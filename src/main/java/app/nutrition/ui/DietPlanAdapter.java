/*
 * Shows a nutrition plan as a two-level list. Each DietItem becomes a row with its type name,
 * summed calories, an add-food button and a nested RecyclerView. That nested list is driven by a
 * DietDetailAdapter over the item's DietDetailsItem entries. The outer bind builds a new inner
 * adapter per row and passes the item's id as planId. Both adapters use the position as item id
 * and as view type, so a holder is only reused for the same position. Inner rows read the static
 * NutritionPlanActivity.planType and attach listeners that hold the inner adapter and, for some,
 * the bound item.
 */
package app.nutrition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WorkoutItemBinding;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietDetailsItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public class DietPlanAdapter extends RecyclerView.Adapter {
    /**
     * The list is used as given, and the count and binds read it directly, so changes to it need a
     * notify call before they show.
     */
    public List<DietItem> list;
    public NutritionPlanActivity activity;
    public ItemActionListener listener;

    public DietPlanAdapter(NutritionPlanActivity activity, List<DietItem> dietItems, ItemActionListener actionListener) {

        this.activity= activity;
        this.list = dietItems;
        this.listener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calorie_plan_item,parent,false);

        return new DietPlanViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DietPlanViewHolder dietPlanViewHolder = (DietPlanViewHolder) holder;
        DietItem item = list.get(position);
        dietPlanViewHolder.routineNameView.setText(item.getTypeName());

        // Sums caloriesToConsume over the group's details, and the int cast below truncates, e.g.
        // a total of 225.9 shows "225 kcal". An empty details list shows "0 kcal".
        float totalCal = 0;
        for (int i = 0; i < item.getDietDetails().size(); i++) {
            totalCal += item.getDietDetails().get(i).getCaloriesToConsume();
        }

        dietPlanViewHolder.calorieView.setText(new StringBuilder("").append((int) totalCal).append(" kcal").toString());

        // A new listener is made on every bind, taking this adapter, the row position and the
        // item.
        dietPlanViewHolder.addFoodButton.setOnClickListener(new OpenSearchFoodListener(this,position,item));


        // A fresh inner adapter is created on each bind from the item's current details, with the
        // item's id as planId.
        DietDetailAdapter adapter = new DietDetailAdapter(activity,item.getDietDetails(),item.getId());
        dietPlanViewHolder.planList.setAdapter(adapter);

    }

    /**
     * Holds the row's views, looked up once, so binds skip repeated findViewById calls.
     */
    public static class DietPlanViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView routineNameView;
        public TextView calorieView;
        public RecyclerView planList;

        public ImageView addFoodButton;


        public DietPlanViewHolder(View view) {
            super(view);
            itemView = view;

            routineNameView = view.findViewById(R.id.routineName);
            calorieView = view.findViewById(R.id.calorie);
            planList = view.findViewById(R.id.planList);
            addFoodButton = view.findViewById(R.id.addFood);
        }
    }


    /**
     * A non-static inner class so it can reach the enclosing adapter. Its list, activity and
     * planId shadow the outer fields of the same names and hold this group's values.
     */
    public class DietDetailAdapter extends RecyclerView.Adapter {
        /**
         * Exposes the enclosing DietPlanAdapter to code that only holds this inner adapter.
         */
        public final DietPlanAdapter adapter = DietPlanAdapter.this;
        public List<DietDetailsItem> list;
        public NutritionPlanActivity activity;
        /**
         * Created lazily from the first parent's context and reused for later rows.
         */
        public LayoutInflater mInflater;
        public int planId;

        public DietDetailAdapter(NutritionPlanActivity activity, List<DietDetailsItem> dietDetailsItems, int planId) {

            this.activity = activity;
            this.list = dietDetailsItems;
            this.planId = planId;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mInflater == null) {
                mInflater = LayoutInflater.from(parent.getContext());
            }

            // Inflates diet_list_item through data binding. Its generated WorkoutItemBinding field
            // names, such as tvSets and tvDuration, carry diet values here.
            WorkoutItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.diet_list_item, parent, false);

            return new DietDetailViewHolder(binding);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            DietDetailViewHolder viewHolder = (DietDetailViewHolder) holder;
            DietDetailsItem item = list.get(position);
            RequestManager requests = Glide.with(activity);
            requests.load(item.getImageUrl())
                    .placeholder(R.drawable.ic_logo).into(viewHolder.binding.ivIcon);
            // The subtitle starts hidden and is shown again only when a note exists, because a
            // holder can be bound more than once.
            viewHolder.binding.tvCustomSubtitle.setVisibility(View.GONE);
            // Both null and the literal text "null" count as no note, e.g. the note "Eat slowly"
            // shows "Notes : Eat slowly".
            if (item.getNotes() != null && !item.getNotes().equals("null")) {

                viewHolder.binding.tvCalories.setVisibility(View.VISIBLE);
                viewHolder.binding.tvCalories.setText(new StringBuilder("Notes : ").append(item.getNotes()).toString());
                viewHolder.binding.tvCustomSubtitle.setVisibility(View.VISIBLE);

            }

            // A foodId of 0 hides the food container. Otherwise the name, amount, calories and
            // P/F/C grams are filled in, e.g. 2 cup at 150 kcal reads "2 cup | 150 kcal".
            if (item.getFoodId() == 0) {
                viewHolder.binding.llContainer.setVisibility(View.GONE);

            } else {
                viewHolder.binding.tvDuration.setText(item.getName());
                viewHolder.binding.tvTitle.setText(new StringBuilder("").append(item.getVolumeToConsume()).append(" ").append(item.getMeasureInText()).append(" | ").append(item.getCaloriesToConsume()).append(" kcal").toString());
                viewHolder.binding.tvSets.setText(new StringBuilder("P : ").append(item.getProtiensToConsume()).append(" gm").toString());
                viewHolder.binding.tvLabel.setText(new StringBuilder("F : ").append(item.getFatsToConsume()).append(" gm").toString());
                viewHolder.binding.tvSubtitle.setText(new StringBuilder("C : ").append(item.getCarbohydratesToConsume()).append(" gm").toString());

                viewHolder.binding.ivArrow.setVisibility(View.VISIBLE);
                // A categoryId of 1 loads the veg icon and 2 the non-veg icon; any other value
                // hides the icon.
                if (item.getCategoryId() == 1) {
                    RequestManager requests1 = Glide.with(activity);
                    requests1.load(R.drawable.ic_veg).placeholder(2131231372).into(viewHolder.binding.ivArrow);
                } else if (item.getCategoryId() == 2) {
                    RequestManager requests1 = Glide.with(activity);
                    requests1.load(R.drawable.ic_non_veg).placeholder(2131231372).into(viewHolder.binding.ivArrow);

                } else {
                    viewHolder.binding.ivArrow.setVisibility(View.GONE);
                }
            }

            // planType is static on the activity, so every row in every adapter reads one shared
            // value. Any nonzero type hides tvCustomName, which carries the
            // AddDietItemClickListener.
            if (NutritionPlanActivity.planType != 0) {
                viewHolder.binding.tvCustomName.setVisibility(View.GONE);
            }

            // Listeners are recreated on every bind, each given this inner adapter and, where set,
            // the bound item.
            viewHolder.binding.cbSelected.setOnClickListener(new PlaceholderClickListener(this));
            viewHolder.binding.tvCustomName.setOnClickListener(new AddDietItemClickListener(this,item));
            viewHolder.binding.tvCustomSubtitle.setOnClickListener(new EditNoteClickListener(this,item));
            viewHolder.binding.getRoot().setOnClickListener(new NoOpClickListener(this));


        }


        /**
         * Keeps the binding so binds reach the row's views through its generated fields.
         */
        public class DietDetailViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public WorkoutItemBinding binding;

            public DietDetailViewHolder(WorkoutItemBinding binding) {
                super(binding.getRoot());
                this.itemView = itemView;
                this.binding = binding;
            }
        }
    }

    public interface ItemActionListener {

    }
}
