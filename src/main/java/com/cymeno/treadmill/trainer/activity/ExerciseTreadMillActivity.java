/*
 * Shows one finished treadmill workout from the Feed passed in the intent. It fills text fields
 * with the duration, date, average heart rate, calories and per-zone times, and sizes the zone
 * bars once the layout is measured. It then starts separate requests for the member, the workout
 * details, the heart rate and the route, and hands each result to its own observer class. The map
 * and the route can arrive in either order. Both onMapReady and drawPath call showRoute, which
 * draws only when both are present.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ActivityExerciseTreadMillBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.CommonMethods;
import app.ui.callbacks.ExerciseBackClickListener;
import app.ui.callbacks.ExerciseMemberObserver;
import app.ui.callbacks.ExerciseRouteCallback;
import app.ui.callbacks.TreadmillExerciseObserver;
import app.ui.callbacks.TreadmillHeartRateObserver;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import androidx.databinding.DataBindingUtil;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.CameraUpdateFactory;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ExerciseTreadMillActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity implements OnMapReadyCallback {

    public int measuredWidth = 0;
    public int barMaxWidth = 0;
    public com.google.android.gms.maps.GoogleMap googleMap;
    public List<LatLng> routePoints;
    public SupportMapFragment mapFragment;
    public Feed feed;
    public ActivityExerciseTreadMillBinding binding;
    public Member member;
    public ApiService api;
    public Intent dailyIntent;

    /**
     * Builds one line data set from rawEntries and puts it on the chart with every axis, grid
     * line, legend and description hidden and touch turned off, so only the line shows. Key
     * "heart_rate" gives a plain orange line; any other key gives a red line with a red fill under
     * it. key must not be null, since equals is called on it.
     */
    public static void setupHeartRateChart(ExerciseTreadMillActivity treadMillActivity, ArrayList rawEntries, LineChart chart, String key) {

        LineDataSet lineDataSet = new LineDataSet(rawEntries, "");
        lineDataSet.setDrawValues(false);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircles(false);
        if (key.equals("heart_rate")) {
            lineDataSet.setColor(treadMillActivity.getApplicationContext().getColor(R.color.orange_500));
        } else {
            lineDataSet.setColor(treadMillActivity.getApplicationContext().getColor(R.color.red_500));
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(treadMillActivity.getApplicationContext().getColor(R.color.red_300));
        }
        chart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(false);
        LineData lineData = new LineData(lineDataSet);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.setData(lineData);
        chart.setTouchEnabled(false);
        // Animates the line from left to right over 1000 ms; invalidate then redraws with the new
        // data.
        chart.animateX(1000);
        chart.invalidate();
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
        // Storing the map is what tells showRoute the map is ready.
        this.googleMap = map;
        // Start the camera over central Australia at zoom level 4
        LatLng latLng = new LatLng(-23.684d, 133.903d);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4.0f));
        // Draws the route here if it was decoded before the map became ready.
        showRoute();
    }

    // Decodes an encoded polyline (5-digit precision) into routePoints and draws it on the map
    public void drawPath(String encoded) {
        // Each call replaces routePoints, so a second polyline discards the first one. lat and lng
        // add up deltas, so each point is an offset from the point before it.
        routePoints = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] delta = new int[2];
            for (int k = 0; k < 2; k++) {
                int b, shift = 0, result = 0;
                do {
                    // Each character minus 63 gives six bits: the low five are data and 0x20 means
                    // more chunks follow. For example 'A' (65) gives 2, and '@' (64) gives 1. A
                    // string that ends partway through a value makes charAt throw.
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // Zigzag sign: an even result is a positive half and an odd result is negated. So
                // 2 becomes 1, and 1 becomes ~0 = -1.
                delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += delta[0];
            lng += delta[1];
            // Values are scaled by 1e5, so an accumulated lat of 3850000 becomes 38.5 degrees.
            routePoints.add(new LatLng(lat / 1e5, lng / 1e5));
        }
        showRoute();
    }

    // Draws routePoints once both the map and the route are there
    public void showRoute() {
        // This runs from both onMapReady and drawPath, so whichever happens second draws the
        // route. An empty route draws nothing and leaves the starting camera view in place.
        if (googleMap != null && routePoints != null && !routePoints.isEmpty()) {
            googleMap.addPolyline(new com.google.android.gms.maps.model.PolylineOptions().addAll(routePoints));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(routePoints.get(0), 15.0f));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_exercise_tread_mill);
        // The activity needs a Feed extra under "feed", because nearly every later step reads it.
        this.feed = (Feed) getIntent().getSerializableExtra("feed");
        this.api = RetrofitFactory.createApi().create(ApiService.class);
        this.mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(this.mapFragment);
        // The map is delivered later to onMapReady.
        this.mapFragment.getMapAsync(this);
        this.mapFragment.onResume();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The member lookup result is delivered to ExerciseMemberObserver on the main thread.
        this.api.getUserById(this.feed.getUserId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExerciseMemberObserver(this));
        this.binding.workoutNameText.setText(this.feed.getWorkout_name());
        this.binding.memberHeader.memberNameText.setText(this.feed.getName());
        long duration = this.feed.getTime();
        // feed time is in milliseconds. For 125000 ms, minutes are 2 and seconds are 125 % 60 = 5,
        // giving "02:05". Minutes do not wrap at 60, so 3900000 ms gives "65:00".
        String minutesStr = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(duration));
        String secondStr = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(duration) % 60);
        String durationString = minutesStr + ":" + secondStr;
        binding.durationText.setText(durationString);
        this.binding.durationText.setText(durationString);
        Calendar calendar = Calendar.getInstance();
        // The workout date is parsed with a literal 'Z' pattern.
        calendar.setTime(CommonMethods.parseDate(this.feed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        String workoutDate;
        // The workout counts as today when formatDate gives the same string for the workout time
        // and for now.
        if (CommonMethods.formatDate(calendar.getTimeInMillis()).equals(CommonMethods.formatDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis()))) {
            workoutDate = "Today at " + CommonMethods.formatDateWith(calendar.getTimeInMillis(), "hh:mm a");
        }
        else {
            workoutDate = CommonMethods.formatDateWith(calendar.getTimeInMillis(), "dd MMM 'at' hh:mm a");
        }
        this.binding.workoutDateText.setText(workoutDate);
        // Average heart rate and calories are rounded to whole numbers for display.
        this.binding.avgHeartRateText.setText(String.valueOf(Math.round(this.feed.getAvgHeartRate())));
        this.binding.avgHeartRateSummaryText.setText(String.valueOf(Math.round(this.feed.getAvgHeartRate())));

        binding.caloriesText.setText(String.valueOf(Math.round(feed.getCalories())));
        binding.caloriesSummaryText.setText(String.valueOf(Math.round(feed.getCalories())));
        // Each zone value is multiplied by the total time, so it acts as a fraction of the
        // workout. With zone1 = 0.25 and time = 600000 ms this gives 150000 ms, shown as "02:30
        // min".
        binding.zone1TimeText.setText(formatDuration(feed.getHeartRateZone1() * ((float) feed.getTime())) + " min");
        binding.zone2TimeText.setText(formatDuration(feed.getHeartRateZone2() * ((float) feed.getTime())) + " min");
        binding.zone3TimeText.setText(formatDuration(feed.getHeartRateZone3() * ((float) feed.getTime())) + " min");
        binding.zone4TimeText.setText(formatDuration(feed.getHeartRateZone4() * ((float) feed.getTime())) + " min");

        // Size the zone bars once the container has been measured
        binding.zoneBarContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.d("Width getViewTreeObserver", binding.zoneBarContainer.getMeasuredWidth() + " : " + binding.zoneBarContainer.getMinimumWidth() + " hr1: " + feed.getHeartRateZone1());
                measuredWidth = binding.zoneBarContainer.getMeasuredWidth();
                // Bars use at most 80% of the container width. With a 1000 px container and a zone
                // fraction of 0.5, the bar is 400 px wide.
                barMaxWidth = (int) (measuredWidth * 0.8);
                // A layout pass is queued, and the width set just after it is picked up when that
                // pass runs.
                binding.zone1Bar.requestLayout();
                binding.zone1Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone1());

                binding.zone2Bar.requestLayout();
                binding.zone2Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone2());

                binding.zone3Bar.requestLayout();
                binding.zone3Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone3());

                binding.zone4Bar.requestLayout();
                binding.zone4Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone4());

                // The listener removes itself, so the bars are sized only once, on the first
                // layout.
                binding.zoneBarContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.toolbar.setNavigationOnClickListener(new ExerciseBackClickListener(this));
        binding.memberHeader.memberNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // member stays null until it is set, so taps before then do nothing.
                if (member == null) return;
                dailyIntent = new Intent(getApplicationContext(), DailyWorkoutActivity.class);
                dailyIntent.putExtra("member", member);
                startActivity(dailyIntent);
            }
        });

        // The loading view is shown while the requests below run.
        binding.loadingView.setVisibility(View.VISIBLE);

        // These lists are handed to the observers to fill with chart entries.
        ArrayList actualSpeedEntries = new ArrayList<>();
        ArrayList desiredSpeedEntries = new ArrayList<>();
        ArrayList desiredCalorieEntries = new ArrayList<>();
        ArrayList actualCalorieEntries = new ArrayList<>();
        ArrayList actualHeartRateEntries = new ArrayList<>();

        // Each request is retried up to 10 times on error before its observer sees the failure.
        api.getTreadmillWorkoutDetails(feed.getWorkoutId()).retry(10).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new TreadmillExerciseObserver(this, actualSpeedEntries, desiredSpeedEntries, actualHeartRateEntries, desiredCalorieEntries));
        api.getTreadmillHeartRate(feed.getWorkoutId()).retry(10).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TreadmillHeartRateObserver(this, actualCalorieEntries));

        api.getOutdoorPolyline(feed.getWorkoutId()).retry(10).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExerciseRouteCallback(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled here; any other item returns false.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        supportFinishAfterTransition();
        return true;
    }

    /**
     * Turns a millisecond count into "m:ss". The float is truncated to long. Minutes under 10 get
     * a leading zero and seconds under 10 get a zero pad. For example, 65000 gives "01:05" and
     * 725000 gives "12:05".
     */
    public final String formatDuration(float duration) {
        long durationLong = (long) duration;
        if (TimeUnit.MILLISECONDS.toMinutes(durationLong) < 10) {
            String minsStr;
            if (TimeUnit.MILLISECONDS.toSeconds(durationLong) % 60 >= 10) {
                minsStr = "0" + TimeUnit.MILLISECONDS.toMinutes(durationLong) + ":";
            }
            else {
                minsStr = "0" + TimeUnit.MILLISECONDS.toMinutes(durationLong) + ":0";
            }

            return minsStr + (TimeUnit.MILLISECONDS.toSeconds(durationLong) % 60);
        }
        else {
            String minsStr;
            if (TimeUnit.MILLISECONDS.toSeconds(durationLong) % 60 >= 10) {
                minsStr = TimeUnit.MILLISECONDS.toMinutes(durationLong) + ":";
            }
            else {
                minsStr = TimeUnit.MILLISECONDS.toMinutes(durationLong) + ":0";
            }

            return minsStr + (TimeUnit.MILLISECONDS.toSeconds(durationLong) % 60);
        }
    }
}
