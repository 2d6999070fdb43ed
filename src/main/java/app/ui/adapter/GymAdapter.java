/*
 * Shows a list of gyms, each row with its branch name, a logo loaded through Glide and a nested
 * horizontal list of that gym's workout types. Each bind builds a fresh layout manager and
 * WorkoutTypeAdapter for the row's inner RecyclerView. A row tap opens GymDetailsActivity for that
 * gym through the hosting GymNameActivity.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.GymSelectionListener;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.GymDetailsActivity;
import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.cymeno.treadmill.trainer.model.gymname.WorkoutType;

import java.util.List;

public class GymAdapter extends RecyclerView.Adapter<GymAdapter.GymViewHolder> {
    public Context context;
    public List<GymDetail> gyms;
    public RequestManager requestManager;
    public GymSelectionListener activity;
    public List<WorkoutType> workoutTypes;
    /**
     * These two fields hold only the objects made for the most recently bound row, because each
     * bind replaces them.
     */
    public WorkoutTypeAdapter workoutAdapter;
    public LinearLayoutManager layoutManager;

    public GymAdapter(List<GymDetail> gyms, Context context, GymSelectionListener activity, RequestManager requestManager, List<WorkoutType> workoutTypes) {
        this.gyms = gyms;
        this.context = context;
        this.requestManager = requestManager;
        this.activity = activity;
        this.workoutTypes = workoutTypes;
    }

    @Override
    public GymViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_gym_name, parent, false);
        return new GymViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GymViewHolder holder, final int position) {

        holder.nameView.setText(gyms.get(position).getBranchName());

        // A LayoutManager can be attached to only one RecyclerView, so each row's inner list gets
        // its own instance.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        holder.workoutList.setLayoutManager(layoutManager);

        // The logo shows ic_logo while it loads. DiskCacheStrategy.DATA keeps the downloaded
        // source bytes on disk, so later binds of the same URL can skip the network.
        requestManager.asBitmap().listener(requestListener).load(gyms.get(position).getLogoUrl()).placeholder(context.getDrawable(R.drawable.ic_logo)).
                diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.logoView);

        // Each row gets its own adapter over that gym's workout types, so inner lists never share
        // data.
        workoutAdapter = new WorkoutTypeAdapter(gyms.get(position).getGymWorkoutType());
        holder.workoutList.setAdapter(workoutAdapter);

    }

    @Override
    public int getItemCount() {
        return gyms.size();
    }

    public class GymViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView logoView;
        public RecyclerView workoutList;

        public GymViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tvGymName);
            logoView = itemView.findViewById(R.id.ivProfile);
            workoutList = itemView.findViewById(R.id.rvWorkoutName);


            // The tap reads the gym at the holder's current adapter position, not one captured at
            // bind time. The listener's activity must be a GymNameActivity, and the intent is
            // stored on its intent field before it is started.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GymDetail detail = gyms.get(getAdapterPosition());
                    GymNameActivity gymNameActivity = (GymNameActivity) activity;
                    gymNameActivity.intent = new Intent(gymNameActivity, GymDetailsActivity.class).putExtra("gymDetail", detail);
                    gymNameActivity.startActivity(gymNameActivity.intent);
                }
            });
        }
    }

    /**
     * Both callbacks return false, so Glide still sets the loaded bitmap or the error drawable on
     * the target as if no listener were attached.
     */
    public RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
            return false;
        }
    };
}
