/*
 * Lists food search results and reports which one the user taps. Each DataItem is bound into a
 * diet_list_item layout: image, name, serving size and calories, protein, fat and carbohydrate
 * values, and a veg or non-veg marker. The row's click goes through SearchFoodItemClickListener to
 * the SearchFoodItemListener given at construction. SearchFoodCallback supplies the activity as
 * that listener.
 */
package app.diet.nutrition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;

import app.databinding.WorkoutItemBinding;

import java.util.List;

public class SearchFoodAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DataItem> items;
    public SearchFoodItemListener listener;
    /**
     * Created lazily on the first onCreateViewHolder call and shared by every holder this adapter
     * inflates.
     */
    public LayoutInflater inflater;

    public SearchFoodAdapter(Context context, List<DataItem> items, SearchFoodItemListener listener) {

        this.context=context;
        this.items=items;
        this.listener=listener;
    }

    /**
     * Receives the tapped row's position and its DataItem, both captured when the row was bound.
     */
    public interface SearchFoodItemListener{
        void onFoodClick(int position, DataItem item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across positions; the GONE
        // marker set below cannot carry over to another result.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkoutItemBinding workoutItemBinding;
        if(inflater==null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        workoutItemBinding=androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.diet_list_item,parent,false);
        return new SearchFoodViewHolder(workoutItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchFoodViewHolder viewHolder = (SearchFoodViewHolder) holder;
        DataItem searchFoodItem=items.get(position);
        com.bumptech.glide.RequestManager requests=com.bumptech.glide.Glide.with(context);
        // R.drawable.ic_logo stands in until the remote image loads.
        com.bumptech.glide.RequestBuilder builder=requests.load(searchFoodItem.getImageUrl()).placeholder(R.drawable.ic_logo);
        builder.into(viewHolder.binding.ivIcon);
        viewHolder.binding.tvDuration.setText(searchFoodItem.getName());
        // Unlike the diet plan rows, the raw values are shown here, with no casts.
        viewHolder.binding.tvTitle.setText(searchFoodItem.getVolume()+" "+searchFoodItem.getMeasureInText()+" | "+searchFoodItem.getCalories()+" kcal");

        viewHolder.binding.tvSets.setText("P : "+searchFoodItem.getProtiens()+" gm");
        viewHolder.binding.tvLabel.setText("F : "+searchFoodItem.getFats()+" gm");
        viewHolder.binding.tvSubtitle.setText("C : "+searchFoodItem.getCarbohydrates()+" gm");

        // Category 1 loads the veg icon and category 2 the non-veg icon; any other id hides the
        // marker view.
        if(searchFoodItem.getCategoryId()==1){
            requests=com.bumptech.glide.Glide.with(context);
            builder=requests.load(R.drawable.ic_veg).placeholder(2131231372);
            builder.into(viewHolder.binding.ivArrow);
        }else if(searchFoodItem.getCategoryId()==2){
            requests=com.bumptech.glide.Glide.with(context);
            builder=requests.load(R.drawable.ic_non_veg).placeholder(2131231372);
            builder.into(viewHolder.binding.ivArrow);
        }else {
            viewHolder.binding.ivArrow.setVisibility(View.GONE);
        }
        // A new listener is built on each bind, carrying the position and item current at that
        // moment.
        viewHolder.binding.getRoot().setOnClickListener(new SearchFoodItemClickListener(this,position,searchFoodItem));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SearchFoodViewHolder extends RecyclerView.ViewHolder {

        public WorkoutItemBinding binding;
        public View rootView;
        public SearchFoodViewHolder(WorkoutItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
