/*
 * Shows a checkbox row for each meal type and tracks the ticked ones in a selection list passed in
 * by the caller. Binding sets each checkbox from that list, and a MealCheckListener for each row
 * writes changes back through the holder's adapter reference.
 */
package app.nutrition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;

import java.util.List;

public class MealTypeAdapter extends RecyclerView.Adapter {
    public List<MealItem> meals;
    public List<MealItem> selectedMeals;

    public MealTypeAdapter(List<MealItem> meals, List<MealItem> selectedMeals) {
        this.meals = meals;
        this.selectedMeals = selectedMeals;
    }

    @Override public int getItemCount() { return meals.size(); }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MealViewHolder h = (MealViewHolder) holder;
        h.mealName.setText(meals.get(position).getValue());
        // The old listener is cleared first so that setChecked on a recycled holder does not fire
        // it and add or remove a meal for the row the holder showed before.
        h.checkBox.setOnCheckedChangeListener(null);
        // The tick state depends on List.contains, so it follows MealItem's equals.
        h.checkBox.setChecked(selectedMeals.contains(meals.get(position)));
        h.checkBox.setOnCheckedChangeListener(new MealCheckListener(h, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_types_of_meal, parent, false);
        return new MealViewHolder(v);
    }

    public class MealViewHolder extends RecyclerView.ViewHolder {
        // Owning adapter, used by MealCheckListener to update the selection
        public final MealTypeAdapter adapter = MealTypeAdapter.this;
        public CheckBox checkBox;
        public TextView mealName;

        public MealViewHolder(@NonNull View v) {
            super(v);
            checkBox = v.findViewById(R.id.cb);
            mealName = v.findViewById(R.id.tvMealName);
        }
    }
}
