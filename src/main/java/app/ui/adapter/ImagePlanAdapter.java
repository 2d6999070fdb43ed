/*
 * Lists image plans, each row showing a name, a description and a horizontal strip of images
 * parsed from the plan's JSON. onBindViewHolder turns the plan's app-images string into a list of
 * "media_url" values and gives that list to a new nested ImageAdapter, which loads each URL with
 * Glide. Delete and assign taps are handed to ImagePlanClickListener and ImagePlanDialogListener,
 * each built with this adapter and the row's plan.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.ImagePlanActivity;
import com.cymeno.treadmill.trainer.model.imageplans.ImagePlan;

import app.databinding.DialogImagePlanBinding;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImagePlanAdapter extends RecyclerView.Adapter<ImagePlanAdapter.ImagePlanViewHolder> {

    /**
     * The list the activity passed in; rows index it directly by position.
     */
    public ArrayList<ImagePlan> plans;
    public String searchText="";
    /**
     * Passed to each ImageAdapter as the Context for Glide.with.
     */
    public ImagePlanActivity activity;
    public DialogImagePlanBinding binding;
    public ViewGroup parentView;
    public DatePickerDialog datePicker;
    public Calendar calendar;
    public int year,month,day;
    public AlertDialog dialog;

    public ImagePlanAdapter(ImagePlanActivity activity, ArrayList<ImagePlan> plans) {
        this.activity = activity;
        this.plans = plans;
    }



    @NonNull
    @Override
    public ImagePlanAdapter.ImagePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_plan_list_item, parent, false);
        return new ImagePlanViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImagePlanViewHolder holder, int position) {
        ImagePlan plan = plans.get(position);
        // The +"" turns a null name or description into the text "null" rather than passing null
        // to setText.
        holder.titleView.setText(plan.getName()+"");
        holder.descView.setText(plan.getDescription()+"");
        ArrayList<String>appImages=new ArrayList<>();
        appImages.clear();
        // If the string is not a valid JSON array, or an element lacks "media_url", the exception
        // ends the loop and the strip shows only the URLs collected before the failure. For
        // example, a failure on the third element leaves two images.
        try {
            JSONArray jsonArray=new JSONArray(plan.getAppImages());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                appImages.add(jsonObject.getString("media_url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new layout manager and ImageAdapter are created on every bind, so each bind replaces
        // the inner list rather than updating it.
        holder.trainerRecycler.setLayoutManager(new LinearLayoutManager(holder.trainerRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        ImageAdapter imageAdapter = new ImageAdapter(activity, appImages);
        holder.trainerRecycler.setAdapter(imageAdapter);

        holder.deleteView.setOnClickListener(new ImagePlanClickListener(this,plan));

        holder.assignView.setOnClickListener(new ImagePlanDialogListener(this,plan));

    }

    @Override
    public int getItemCount() {

        return plans.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they identify slots, not plans.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position and never moves one row's holder to another row.
        return position;
    }

    public static class ImagePlanViewHolder extends RecyclerView.ViewHolder{
        public View itemView;
        public TextView titleView,descView,assignView ,deleteView;
        public RecyclerView trainerRecycler;

        public ImagePlanViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ImageView imageView=itemView.findViewById(R.id.image_prof);
            titleView=itemView.findViewById(R.id.name);
            descView=itemView.findViewById(R.id.desc);
            assignView=itemView.findViewById(R.id.assign);
            deleteView=itemView.findViewById(R.id.delete);
            trainerRecycler=itemView.findViewById(R.id.trainerRecyclr);


        }
    }





    /**
     * Shows one image per URL in the list it was built with.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

        public Context context;
        public ArrayList<String> imageUrls;

        public ImageAdapter(Context context, ArrayList<String> imageUrls) {
            super();
            this.context = context;
            this.imageUrls = imageUrls;
        }

        @NonNull
        @Override
        public ImageAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_image_inner_list_item, parent, false);
            return new ImageAdapter.ImageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageAdapter.ImageViewHolder holder, final int position) {

            String url = imageUrls.get(position);
            Log.i("yogImage",url);
            // Glide.with is called on every bind with the stored context, so each load follows
            // that context's lifecycle; ic_logo shows until the image arrives.
            com.bumptech.glide.RequestManager mGlideRequests = com.bumptech.glide.Glide.with(context);
            mGlideRequests.load(url).placeholder(R.drawable.ic_logo).into(holder.imageView);

        }

        @Override
        public int getItemCount() {

            return imageUrls.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // As in the outer adapter, each position has its own view type.
            return position;
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public ImageViewHolder(View v) {
                super(v);
                imageView=v.findViewById(R.id.image);
            }
        }
    }


}
