/*
 * Shows a diet plan as a list of meals, each with its own nested list of foods. The outer adapter
 * binds one DietsItem per row. Each row gets the meal name, a calorie total summed from its
 * details, an add-food button wired to DietAddFoodListener, and a new DietDetailAdapter for its
 * nested RecyclerView. The inner adapter binds each DietDetailsItem: image, optional notes,
 * amount, macros, consumed state and a veg or non-veg marker. Click listeners are attached to the
 * checkbox and to the row.
 */
package app.diet.nutrition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutrition.DietDetailsItem;
import com.cymeno.treadmill.trainer.model.nutrition.DietsItem;

import app.databinding.WorkoutItemBinding;

import java.util.List;

public class DietPlanAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DietsItem> diets;
    /**
     * Passed to every DietAddFoodListener, which casts it to NutritionActivity, so callers must
     * supply that activity here.
     */
    public DietActionListener listener;

    /**
     * Has no methods; it only marks the object that DietAddFoodListener later casts to the hosting
     * activity.
     */
    public interface DietActionListener {

    }

    public DietPlanAdapter(Context context, List<DietsItem> diets, DietActionListener listener) {
        this.context = context;
        this.diets = diets;
        this.listener = listener;

    }



    /**
     * Inner (non-static) adapter for the foods of a single meal; the outer adapter creates a new
     * instance for each row it binds.
     */
    public class DietDetailAdapter extends RecyclerView.Adapter {

        public List<DietDetailsItem> details;
        public Context context;
        /**
         * Created on the first onCreateViewHolder call and reused for every later holder of this
         * adapter.
         */
        public LayoutInflater inflater;

        public DietDetailAdapter(Context context, List<DietDetailsItem> details) {
            this.context = context;
            this.details = details;
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position makes each position its own view type, so a holder is only ever
         * rebound to the position it was created for. Visibility set to GONE below is never reset,
         * so it stays with that position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            DietDetailViewHolder dietDetailViewHolder=(DietDetailViewHolder)viewHolder;
            DietDetailsItem dietDetailsItem= details.get(i);
            com.bumptech.glide.RequestManager requests=com.bumptech.glide.Glide.with(context);
            // R.drawable.ic_logo is shown until the remote image loads, and also stays if the load
            // fails.
            com.bumptech.glide.RequestBuilder builder=requests.load(dietDetailsItem.getImageUrl()).placeholder(R.drawable.ic_logo);
            builder.into(dietDetailViewHolder.binding.ivIcon);
            // A notes value that is null, or the literal text "null", leaves tvCalories as the
            // layout defines it.
            if(dietDetailsItem.getNotes()!=null && !(dietDetailsItem.getNotes().equals("null"))) {
                dietDetailViewHolder.binding.tvCalories.setVisibility(View.VISIBLE);
                dietDetailViewHolder.binding.tvCalories.setText("Notes : " + dietDetailsItem.getNotes());
            }
            // A foodId of 0 hides the row's content container, and no amount, macros or consumed
            // state are bound for it.
            if (dietDetailsItem.getFoodId()==0){
                dietDetailViewHolder.binding.llContainer.setVisibility(View.GONE);

            }else {
                dietDetailViewHolder.binding.tvDuration.setText(dietDetailsItem.getName());
                // Reads as volume, measure text, then calories, for example "100 gm | 52.6 kcal".
                dietDetailViewHolder.binding.tvTitle.setText(dietDetailsItem.getVolumeToConsume() + " " + dietDetailsItem.getMeasureInText() + " | " + dietDetailsItem.getCaloriesToConsume() + " kcal");

                // Consumed items are checked and locked; any other isConsumed value leaves the box
                // unchecked and clickable.
                if (dietDetailsItem.getIsConsumed() == 1) {
                    dietDetailViewHolder.binding.cbSelected.setChecked(true);
                    dietDetailViewHolder.binding.cbSelected.setEnabled(false);
                } else {
                    dietDetailViewHolder.binding.cbSelected.setChecked(false);
                    dietDetailViewHolder.binding.cbSelected.setEnabled(true);
                }

                // The int casts drop the fraction, so 12.9 grams of protein displays as "P : 12
                // gm".
                dietDetailViewHolder.binding.tvSets.setText("P : " + (int) dietDetailsItem.getProtiensToConsume() + " gm");
                dietDetailViewHolder.binding.tvLabel.setText("F : " + (int) dietDetailsItem.getFatsToConsume() + " gm");
                dietDetailViewHolder.binding.tvSubtitle.setText("C : " + (int) dietDetailsItem.getCarbohydratesToConsume() + " gm");
                // Category 1 loads the veg icon and category 2 the non-veg icon; any other id
                // hides the marker.
                if (dietDetailsItem.getCategoryId() == 1) {
                    requests = com.bumptech.glide.Glide.with(context);
                    builder = requests.load(R.drawable.ic_veg).placeholder(2131231372);
                    builder.into(dietDetailViewHolder.binding.ivArrow);
                } else if (dietDetailsItem.getCategoryId() == 2) {
                    requests = com.bumptech.glide.Glide.with(context);
                    builder = requests.load(R.drawable.ic_non_veg).placeholder(2131231372);
                    builder.into(dietDetailViewHolder.binding.ivArrow);

                } else {
                    dietDetailViewHolder.binding.ivArrow.setVisibility(View.GONE);
                }
            }

            // Listeners are created anew on every bind and attached whatever the foodId, including
            // rows whose container is hidden.
            dietDetailViewHolder.binding.cbSelected.setOnClickListener(new DietDetailCheckListener(this));

            dietDetailViewHolder.binding.getRoot().setOnClickListener(new DietPlanClickListener(this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            WorkoutItemBinding workoutItemBinding;
            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            workoutItemBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.diet_list_item, viewGroup, false);
            return new DietDetailViewHolder(workoutItemBinding);
        }

        public class DietDetailViewHolder extends RecyclerView.ViewHolder {
            public WorkoutItemBinding binding;
            public View rootView;
            public DietDetailViewHolder(WorkoutItemBinding itemView) {
                super(itemView.getRoot());
                binding=itemView;
            }
        }

    }

    /**
     * One row per DietsItem; the list is held by reference, so changes made to it elsewhere show
     * up only after the adapter is notified.
     */
    @Override
    public int getItemCount() {
        return diets.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each meal position gets its own view type, so outer rows are never recycled across positions
     * either.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calorie_plan_item,viewGroup,false);
        return new DietPlanViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DietPlanViewHolder dietHolder = (DietPlanViewHolder) viewHolder;
        DietsItem dietsItem= diets.get(i);
        dietHolder.routineName.setText(dietsItem.getTypeName());

        // Sums in float across every detail. For example, 120.6 + 80.7 = 201.3 is shown as "201
        // kcal"; a meal with no details shows "0 kcal".
        float total=0;
        for(int j=0;j<dietsItem.getDietDetails().size();j++){
            DietDetailsItem item= dietsItem.getDietDetails().get(j);
            total+=item.getCaloriesToConsume();
        }
        dietHolder.calorieText.setText(""+(int)total+" kcal");
        // The listener captures this row's index and DietsItem at bind time.
        dietHolder.addFood.setOnClickListener(new DietAddFoodListener(this,i,dietsItem));

        // A fresh detail adapter is built on each bind, so the nested list always reflects the
        // current getDietDetails() list.
        DietDetailAdapter detailAdapter=new DietDetailAdapter(context,dietsItem.getDietDetails());

        dietHolder.planList.setAdapter(detailAdapter);
    }


    /**
     * Looks up the four views of calorie_plan_item once per holder, so binding does no
     * findViewById calls.
     */
    public static class DietPlanViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView routineName,calorieText;
        public RecyclerView planList;
        public ImageView addFood;

        public DietPlanViewHolder(View v){
            super(v);
            itemView=v;
            routineName=v.findViewById(R.id.routineName);
            calorieText=v.findViewById(R.id.calorie);
            planList=v.findViewById(R.id.planList);
            addFood=v.findViewById(R.id.addFood);
        }
    }
}
