/*
 * Shows a list of past workouts, one card per Feed, with its icon, name, when it took place, how
 * long it lasted, average heart rate, calories and a bar split by heart rate zone.
 * onBindViewHolder reads the Feed at each position, turns the four zone fractions into percentages
 * and feeds them to applyWeight as LinearLayout weights. The row views are looked up once in
 * ExerciseViewHolder. A tap on a row goes to the FeedActionListener with the Feed and its
 * position. Icons load through the shared Glide RequestManager.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.CommonMethods;
import app.network2.FeedActionListener;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.feed.Feed;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Adapter over the caller's Feed list, used as given: getItemCount and every bind read it
 * directly.
 */
public class ExerciseHistoryAdapter extends RecyclerView.Adapter {

    public List<Feed> feeds;
    public FeedActionListener clickListener;
    public Context context;
    /**
     * Overwritten on every bind, so it holds the Feed bound last, not the one on screen or the one
     * tapped.
     */
    public Feed currentFeed;

    public RequestManager glideRequests;
    /**
     * Both callbacks return false, so Glide goes on with its default handling and puts the bitmap,
     * or the error drawable, into the target itself.
     */
    public RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
            return false;
        }
    };

    public ExerciseHistoryAdapter(Context context, List<Feed> feeds, FeedActionListener actionListener, RequestManager glideRequests) {
        this.context = context;
        this.feeds = feeds;
        this.glideRequests = glideRequests;
        this.clickListener = actionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_exercise_details, parent, false);

        return new ExerciseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
        // The pattern below quotes Z as a literal, so the trailing Z of the stored timestamp is
        // matched as text, not read as a time zone.
        currentFeed = feeds.get(position);

        Calendar c = Calendar.getInstance();
        c.setTime(CommonMethods.parseDate(currentFeed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        // The getters give fractions, scaled here to percentages, for example 0.3 becomes 30.
        float zone1 = currentFeed.getHeartRateZone1() * 100;
        float zone2 = currentFeed.getHeartRateZone2() * 100;
        float zone3 = currentFeed.getHeartRateZone3() * 100;
        float zone4 = currentFeed.getHeartRateZone4() * 100;

        zone1 = CommonMethods.roundUpFloat(zone1, 1);
        zone2 = CommonMethods.roundUpFloat(zone2, 1);
        zone3 = CommonMethods.roundUpFloat(zone3, 1);
        zone4 = CommonMethods.roundUpFloat(zone4, 1);
        // Remainder up to 100 that no zone covers. For zones 30, 20, 10 and 0 it is 40, so the
        // grey part takes 40 of the 100 weight units.
        float blankIndicator = CommonMethods.roundUpFloat(100 - (zone1 + zone2 + zone3 + zone4), 1);

        // no heart rate zone recorded at all: hide the zone bar
        if(blankIndicator == 100){
            exerciseViewHolder.heartRateZoneCard.setVisibility(View.GONE);
        }else{
            exerciseViewHolder.heartRateZoneCard.setVisibility(View.VISIBLE);

            // Each bar takes a share of the parent LinearLayout in proportion to its weight, so
            // the five weights together draw the split as widths.
            exerciseViewHolder.zone1Bar.setLayoutParams(applyWeight(exerciseViewHolder.zone1Bar, zone1));
            exerciseViewHolder.zone2Bar.setLayoutParams(applyWeight(exerciseViewHolder.zone2Bar, zone2));
            exerciseViewHolder.zone3Bar.setLayoutParams(applyWeight(exerciseViewHolder.zone3Bar, zone3));
            exerciseViewHolder.zone4Bar.setLayoutParams(applyWeight(exerciseViewHolder.zone4Bar, zone4));
            exerciseViewHolder.blankIndicator.setLayoutParams(applyWeight(exerciseViewHolder.blankIndicator, blankIndicator));


            // A label appears only on zones above 25 percent. With 30, 20, 10 and 0 only zone 1
            // gets text. The text is cleared otherwise, because a recycled holder may still show a
            // label from an earlier row.
            if(zone1 > 25)
            exerciseViewHolder.zone1Bar.setText(String.format(context.getResources().getString(R.string.hr_warm_up_with_data), Math.round(zone1)));
            else
            exerciseViewHolder.zone1Bar.setText("");

            if(zone2 > 25)
            exerciseViewHolder.zone2Bar.setText(String.format(context.getResources().getString(R.string.hr_fat_burn_with_data), Math.round(zone2)));
            else
            exerciseViewHolder.zone2Bar.setText("");

            if(zone3 > 25)
            exerciseViewHolder.zone3Bar.setText(String.format(context.getResources().getString(R.string.hr_cardio_with_Data), Math.round(zone3)));
            else
            exerciseViewHolder.zone3Bar.setText("");

            if(zone4 > 25)
            exerciseViewHolder.zone4Bar.setText(String.format(context.getResources().getString(R.string.hr_peak_with_data), Math.round(zone4)));
            else
            exerciseViewHolder.zone4Bar.setText("");

        }

        // DiskCacheStrategy.DATA keeps the fetched source data on disk, not the decoded, resized
        // bitmap.
        glideRequests.asBitmap()
                .listener(requestListener)
                .load(currentFeed.getWorkout_icon())
                .diskCacheStrategy
                        (DiskCacheStrategy.DATA).into(exerciseViewHolder.workoutIcon);

        exerciseViewHolder.workoutName.setText(currentFeed.getWorkout_name());

        String today = "Today at ";

        // Today at is used only when CommonMethods.formatDate gives the same string for the
        // workout time and for now.
        String workoutTime = CommonMethods.formatDate(c.getTimeInMillis());
        Calendar nowT = Calendar.getInstance(Locale.getDefault());
        String currentTime = CommonMethods.formatDate(nowT.getTimeInMillis());

        String date;
        if (workoutTime.equals(currentTime)) {
            date = today + CommonMethods.formatDateWith(c.getTimeInMillis(), "hh:mm a");
        } else {
            date = CommonMethods.formatDateWith(c.getTimeInMillis(), "dd MMM 'at' hh:mm a");
        }

        exerciseViewHolder.workoutDate.setText(date);

        // getTime is in milliseconds and becomes minutes and seconds. 754000 ms gives 12 minutes
        // and 754 % 60 = 34 seconds, so 12:34. Minutes are not capped at 60: 3900000 ms gives
        // 65:00.
        String workoutDuration = "" + String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(currentFeed.getTime())) + ":" + String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(currentFeed.getTime()) % 60);
        exerciseViewHolder.workoutTime.setText(workoutDuration);

        exerciseViewHolder.avgHeartRate.setText(String.valueOf(Math.round(currentFeed.getAvgHeartRate())));
        exerciseViewHolder.calories.setText(String.valueOf(Math.round(currentFeed.getCalories())));
    }

    /**
     * Looks up every row view once, so binding only sets values and does no view searches.
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder {

        public ImageView workoutIcon;
        public TextView workoutName;
        public TextView workoutDate;
        public TextView workoutTime;
        public TextView calories;
        public TextView avgHeartRate;
        public TextView zone1Bar;
        public TextView zone2Bar;
        public TextView zone3Bar;
        public TextView zone4Bar;
        public TextView blankIndicator;
        public CardView heartRateZoneCard;

        public ExerciseViewHolder(@NonNull View itemView) {
            super(itemView);

            workoutIcon = itemView.findViewById(R.id.ivWorkoutIcon);
            workoutName = itemView.findViewById(R.id.tvWorkOutName);
            workoutDate = itemView.findViewById(R.id.tvWorkOutDate);
            workoutTime = itemView.findViewById(R.id.tvWorkOutTime);
            calories = itemView.findViewById(R.id.tvCalories);
            avgHeartRate = itemView.findViewById(R.id.tvAvgHeartRate);
            zone1Bar = itemView.findViewById(R.id.heartRateZone1);
            zone2Bar = itemView.findViewById(R.id.heartRateZone2);
            zone3Bar = itemView.findViewById(R.id.heartRateZone3);
            zone4Bar = itemView.findViewById(R.id.heartRateZone4);
            blankIndicator = itemView.findViewById(R.id.blank_indicator);
            heartRateZoneCard = itemView.findViewById(R.id.cvHeartRateZone);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is NO_POSITION while the row is being removed or a data
                    // change is still waiting for layout. Such taps are dropped, not passed on
                    // with a stale index.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onFeedItemAction(feeds.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    /**
     * Casts to LinearLayout.LayoutParams, so the view's parent must be a LinearLayout. It changes
     * the weight on the view's own params object and returns it. Passing that object back to
     * setLayoutParams makes the view lay out again with the new weight.
     */
    public final LinearLayout.LayoutParams applyWeight(View view, float weight)
    {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        return params;
    }
}
