/*
 * Binds a list of workout feed entries to row_feed cards in a RecyclerView, one card per entry.
 * onBindViewHolder loads the profile and workout icons through the supplied Glide RequestManager,
 * turns the four heart rate zone fractions into bar weights and percentage labels, and formats the
 * workout date and duration. The fields feed, genderIconRes, workoutDate, dateText and
 * durationText are overwritten on every bind, so they hold only the values of the row bound most
 * recently. Row taps go to the FeedActionListener with the tapped entry and its position.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.CommonMethods;
import app.network2.FeedActionListener;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.google.android.material.card.MaterialCardView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MemberFeedAdapter extends RecyclerView.Adapter<MemberFeedAdapter.FeedViewHolder> {

    public Context context;
    /**
     * This is the caller's own list, not a copy, so later changes to it show only after a notify
     * call on this adapter.
     */
    public List<Feed> feeds;
    public Feed feed;

    public com.bumptech.glide.RequestManager imageLoader;
    public FeedActionListener clickListener;

    public Calendar workoutDate;
    public String dateText;
    public String durationText;
    /**
     * Used as the placeholder and error image. It is set only for gender 0 or 1, so any other
     * gender keeps the value from the previous bind, or 0 before the first bind.
     */
    public int genderIconRes;

    public MemberFeedAdapter(Context context, List<Feed> feeds, com.bumptech.glide.RequestManager imageLoader,
          FeedActionListener clickListener) {
        this.context = context;
        this.feeds = feeds;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
              R.layout.row_feed, parent,false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeedViewHolder feedViewHolder, int position) {
        // DATA keeps the fetched source data in Glide's disk cache; all three image loads below
        // use this strategy.
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
        feed = feeds.get(position);

        // Both branches set a color because holders are recycled; setting only the green case
        // would leave a later row green.
        if(feed.getIsForPersonalTraining() == 1){
            feedViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.green_100));
        }else {
            feedViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Concatenating with "" shows a null name as the text null rather than failing.
        feedViewHolder.gymName.setText(""+feed.getName());

        if (feed.getGender() == 0) {
            genderIconRes = R.drawable.ic_female;
        }
        if (feed.getGender() == 1) {
            genderIconRes = R.drawable.ic_male;
        }
        // getProfilePic must not be null, since split is called on it. split drops trailing empty
        // parts, so a value such as "abc:" gives one part and takes the icon branch.
        String profilePic = feed.getProfilePic() ;
        String[] array = profilePic.split(":");

        // A value containing ':' is loaded as it is; otherwise the gender icon is loaded
        if (array.length >= 2) {
            imageLoader.asBitmap().listener(imageListener).load(feed.getProfilePic()).error(genderIconRes)
                  .placeholder(genderIconRes)
                  .diskCacheStrategy(diskCacheStrategy)
                  .into(feedViewHolder.profileImage);
        } else {
            // Loads the icon resource itself, so the row always shows the gender icon.
            imageLoader.asBitmap().listener(imageListener).error(genderIconRes).load(genderIconRes).placeholder(genderIconRes)
                  .diskCacheStrategy(diskCacheStrategy)
                  .into(feedViewHolder.profileImage);
        }

        // The workout icon falls back to the gender icon while loading and on error.
        imageLoader.asBitmap().listener(imageListener).error(genderIconRes).
              load(feed.getWorkout_icon()).placeholder(genderIconRes)
              .diskCacheStrategy(diskCacheStrategy)
              .into(feedViewHolder.workoutTypeIcon);

        feedViewHolder.workoutName.setText(feed.getWorkout_name());

        workoutDate = Calendar.getInstance();
        // The pattern treats the trailing Z as literal text, so the timestamp must end in Z after
        // the milliseconds.
        workoutDate.setTime(CommonMethods.parseDate(feed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        final float avgHeartRateZone1 =
              CommonMethods.roundUpFloat(feed.getHeartRateZone1() * 100, 1);
        float avgHeartRateZone2 = CommonMethods.roundUpFloat(feed.getHeartRateZone2() * 100, 1);
        float avgHeartRateZone3 = CommonMethods.roundUpFloat(feed.getHeartRateZone3() * 100, 1);
        float avgHeartRateZone4 = CommonMethods.roundUpFloat(feed.getHeartRateZone4() * 100, 1);

        float sumOfHeartRateZone =
              avgHeartRateZone1 + avgHeartRateZone2 + avgHeartRateZone3 + avgHeartRateZone4;

        // This is the part of the bar left over after the four zones. For example, zones of 0.20,
        // 0.30, 0.10 and 0.15 scale to 20, 30, 10 and 15, which sum to 75 and leave 25 for
        // blankIndicator.
        float heartRateZoneDiff = 100 - sumOfHeartRateZone;
        heartRateZoneDiff = CommonMethods.roundUpFloat(heartRateZoneDiff, 1);

        // A remainder of 100 means the zones add up to 0, so there is nothing to draw and the card
        // is hidden. VISIBLE is set in the other branch because holders are recycled.
        if (heartRateZoneDiff == 100) {
            feedViewHolder.heartRateZoneCard.setVisibility(View.GONE);
        } else {
            feedViewHolder.heartRateZoneCard.setVisibility(View.VISIBLE);
            // Each zone's percentage becomes its layout weight. With the 20/30/10/15 example, the
            // four zones and the blank remainder of 25 take those shares of the row's space.
            feedViewHolder.heartRateZone1Label.setLayoutParams(
                  applyWeight(feedViewHolder.heartRateZone1Label, avgHeartRateZone1));

            feedViewHolder.heartRateZone2Label.setLayoutParams(
                  applyWeight(feedViewHolder.heartRateZone2Label, avgHeartRateZone2));

            feedViewHolder.heartRateZone3Label.setLayoutParams(
                  applyWeight(feedViewHolder.heartRateZone3Label, avgHeartRateZone3));

            feedViewHolder.heartRateZone4Label.setLayoutParams(
                  applyWeight(feedViewHolder.heartRateZone4Label, avgHeartRateZone4));

            feedViewHolder.blankIndicator.setLayoutParams(
                  applyWeight(feedViewHolder.blankIndicator, heartRateZoneDiff));
            // Zones above 25 show their percentage; others are cleared. Math.round gives the whole number shown, so
            // 30.4 shows as 30.
            if (avgHeartRateZone1 > 25) {
                feedViewHolder.heartRateZone1Label.setText(String.format(context.getResources()
                            .getString(R.string.hr_warm_up_with_data),
                      Math.round(avgHeartRateZone1)));
            } else {
                feedViewHolder.heartRateZone1Label.setText("");
            }
            if (avgHeartRateZone2 > 25) {
                feedViewHolder.heartRateZone2Label.setText(String.format(context.getResources()
                            .getString(R.string.hr_fat_burn_with_data),
                      Math.round(avgHeartRateZone2)));
            } else {
                feedViewHolder.heartRateZone2Label.setText("");
            }
            if (avgHeartRateZone3 > 25) {
                feedViewHolder.heartRateZone3Label.setText(String.format(context.getResources()
                            .getString(R.string.hr_cardio_with_Data),
                      Math.round(avgHeartRateZone3)));
            } else {
                feedViewHolder.heartRateZone3Label.setText("");
            }
            if (avgHeartRateZone4 > 25) {
                feedViewHolder.heartRateZone4Label.setText(String.format(context.getResources()
                            .getString(R.string.hr_peak_with_data),
                      Math.round(avgHeartRateZone4)));
            } else {
                feedViewHolder.heartRateZone4Label.setText("");
            }
        }

        // A workout counts as today when its time and the current time give the same string from
        // formatDate.
        String currentDate = CommonMethods.formatDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());

        if (CommonMethods.formatDate(workoutDate.getTimeInMillis()).equals(
              currentDate)) {
            //give the todays's date
            dateText = "Today at " +
                  CommonMethods.formatDateWith(workoutDate.getTimeInMillis(), "hh:mm a");
        } else {
              dateText = CommonMethods.formatDateWith(workoutDate.getTimeInMillis(), "dd MMM 'at' hh:mm a");
        }

        feedViewHolder.workoutDateLabel.setText(dateText);

        // Minutes are not wrapped at 60. For example, 125000 ms gives 02:05 and 3900000 ms gives
        // 65:00.
        durationText = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(
              feed.getTime())) + ":" + String.format(Locale.getDefault(), "%02d",
              TimeUnit.MILLISECONDS.toSeconds(feed.getTime()) % 60);
        feedViewHolder.workoutTimeLabel.setText(durationText);
        // Average heart rate and calories are rounded to whole numbers; the calories go into
        // fatLabel.
        feedViewHolder.avgHeartRateLabel.setText(String.valueOf(Math.round(feed.getAvgHeartRate())));
        feedViewHolder.fatLabel.setText(String.valueOf(Math.round(feed.getCalories())));
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    /**
     * Both callbacks return false, so Glide goes on with its own handling and places the bitmap or
     * the error drawable into the target.
     */
    public com.bumptech.glide.request.RequestListener<Bitmap> imageListener = new com.bumptech.glide.request.RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target,
              com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * Changes the view's current LinearLayout.LayoutParams in place and returns that same object.
     * The view must carry LinearLayout.LayoutParams, or the cast throws ClassCastException.
     * Callers pass the result to setLayoutParams so the new weight takes effect in a layout pass.
     */
    public final LinearLayout.LayoutParams applyWeight(View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;

        return params;
    }

    public class FeedViewHolder extends RecyclerView.ViewHolder {

        public TextView gymName;
        public ImageView profileImage;
        public TextView workoutName;
        public TextView workoutDateLabel;
        public TextView workoutTimeLabel;

        public ImageView workoutTypeIcon;

        public TextView fatLabel;
        public TextView avgHeartRateLabel;

        public TextView heartRateZone1Label;
        public TextView heartRateZone2Label;
        public TextView heartRateZone3Label;
        public TextView heartRateZone4Label;
        public TextView blankIndicator;
        public CardView heartRateZoneCard;
        public MaterialCardView cardView;

        public FeedViewHolder(View itemView) {
            super(itemView);
            gymName = (TextView) itemView.findViewById(R.id.tvGymName);
            workoutName = (TextView) itemView.findViewById(R.id.tvWorkOutName);
            workoutDateLabel = (TextView) itemView.findViewById(R.id.tvWorkOutDate);
            workoutTimeLabel = (TextView) itemView.findViewById(R.id.tvWorkOutTime);
            fatLabel = (TextView) itemView.findViewById(R.id.tvFat);
            avgHeartRateLabel = (TextView) itemView.findViewById(R.id.tvAvgHeartRate);

            heartRateZone1Label = (TextView) itemView.findViewById(R.id.heartRateZone1);
            heartRateZone2Label = (TextView) itemView.findViewById(R.id.heartRateZone2);
            heartRateZone3Label = (TextView) itemView.findViewById(R.id.heartRateZone3);
            heartRateZone4Label = (TextView) itemView.findViewById(R.id.heartRateZone4);

            heartRateZoneCard = (CardView) itemView.findViewById(R.id.cvHeartRateZone);
            blankIndicator = (TextView) itemView.findViewById(R.id.blank_indicator);
            profileImage = (ImageView) itemView.findViewById(R.id.ivProfile);
            workoutTypeIcon = (ImageView) itemView.findViewById(R.id.ivWorkoutType);
            cardView = (MaterialCardView) itemView.findViewById(R.id.cv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION comes back when the row has been removed or layout has not
                    // caught up with a data change. In that case the click is dropped rather than
                    // indexing feeds with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The entry is read from feeds at click time, not from the shared feed field,
                    // which holds whatever row was bound last.
                    clickListener.onFeedItemAction(feeds.get(position),
                          position);
                }
            });
        }
    }
}
