package com.cymeno.treadmill.trainer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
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

import d.l.e_2;

import g.q.b.a.d.g_2;
import g.q.b.a.d.h_2;
import g.r.a.c.l.c_2;
import g.r.a.c.l.f.f_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class ExerciseTreadMillActivity extends g.b.a.b.b implements c_2 {

    public int measuredWidth = 0;
    public int barMaxWidth = 0;
    public g.r.a.c.l.a googleMap;
    public List<LatLng> routePoints;
    public SupportMapFragment mapFragment;
    public Feed feed;
    public ActivityExerciseTreadMillBinding binding;
    public Member member;
    public ApiService api;
    public Intent dailyIntent;

    public static void setupHeartRateChart(ExerciseTreadMillActivity treadMillActivity, ArrayList rawEntries, LineChart chart, String key) {

        h_2 lineDataSet = new h_2(rawEntries, "");
        lineDataSet.I = false;
        lineDataSet.E0(2f);
        lineDataSet.j = false;
        if (key.equals("heart_rate")) {
            Context applicationContext = treadMillActivity.getApplicationContext();
            Object obj = d.i.c.a.a;
            lineDataSet.A0(applicationContext.getColor(R.color.orange_500));
        } else {
            Context applicationContext = treadMillActivity.getApplicationContext();
            Object obj = d.i.c.a.a;
            lineDataSet.A0(applicationContext.getColor(R.color.red_500));
            lineDataSet.A = true;
            lineDataSet.x = treadMillActivity.getApplicationContext().getColor(R.color.red_300);
        }
        g.q.b.a.c.h_2 bottomXAxis = chart.getXAxis();
        bottomXAxis.C = g.q.b.a.c.h_2.a.BOTTOM;
        chart.getAxisRight().a_4 = false;
        g_2 lineData = new g_2(lineDataSet);
        chart.getAxisLeft().q = false;
        chart.getXAxis().q = false;
        chart.getXAxis().a_4 = false;
        chart.getAxisLeft().s = false;
        chart.getAxisRight().s = false;
        chart.getXAxis().s = false;
        chart.getDescription().a_4 = false;
        chart.getLegend().a_4 = false;
        chart.getAxisLeft().a_4 = false;
        chart.setData(lineData);
        chart.setTouchEnabled(false);
        chart.b(1000);
        chart.invalidate();
    }

    @Override
    public void U(g.r.a.c.l.a map) {
        this.googleMap = map;
        // Start the camera over central Australia at zoom level 4
        LatLng latLng = new LatLng(-23.684d, 133.903d);
        try {
            g.r.a.c.c.a.m(g.r.a.c.c.a.e, "CameraUpdateFactory is not initialized");
            g.r.a.c.f.b cameraUpdate = g.r.a.c.c.a.e.r0(latLng, 4.0f);
            Objects.requireNonNull(cameraUpdate, "null reference");
            map.a.F(cameraUpdate);
        } catch (RemoteException e) {
            throw new f_2(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityExerciseTreadMillBinding) e_2.e(this, R.layout.activity_exercise_tread_mill);
        this.feed = (Feed) getIntent().getSerializableExtra("feed");
        this.api = ((ApiService) RetrofitFactory.createApi().b(ApiService.class));
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().H(R.id.map);
        this.mapFragment = supportMapFragment;
        Objects.requireNonNull(supportMapFragment);
        // Hand the callback to the map delegate if it exists, otherwise queue it until the map is created
        g.r.a.c.c.a.h("getMapAsync must be called on the main thread.");
        SupportMapFragment.b mapDelegate = supportMapFragment.c;
        g.r.a.c.f.c_2 lifecycleDelegate = mapDelegate.a;
        if (lifecycleDelegate != null) {
            try {
                ((SupportMapFragment.a) lifecycleDelegate).b.n0(new g.r.a.c.l.h_2(this));
            } catch (RemoteException e) {
                throw new f_2(e);
            }
        } else {
            mapDelegate.h.add(this);
        }
        this.mapFragment.onResume();
        n0((Toolbar) findViewById(R.id.toolbar));
        j0().o(true);
        this.api.getMember(this.feed.getUserId()).f(j.c.t.a.b).c(j.c.n.a.a.a()).a(new ExerciseMemberObserver(this));
        this.binding.workoutNameText.setText(this.feed.getWorkout_name());
        this.binding.memberHeader.memberNameText.setText(this.feed.getName());
        long duration = this.feed.getTime();
        String minutesStr = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(duration));
        String secondStr = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(duration) % 60);
        String durationString = minutesStr + ":" + secondStr;
        binding.durationText.setText(durationString);
        this.binding.durationText.setText(durationString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(CommonMethods.parseDate(this.feed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        String workoutDate;
        if (CommonMethods.formatDate(calendar.getTimeInMillis()).equals(CommonMethods.formatDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis()))) {
            workoutDate = "Today at " + CommonMethods.formatDateWith(calendar.getTimeInMillis(), "hh:mm a");
        }
        else {
            workoutDate = CommonMethods.formatDateWith(calendar.getTimeInMillis(), "dd MMM 'at' hh:mm a");
        }
        this.binding.workoutDateText.setText(workoutDate);
        this.binding.avgHeartRateText.setText(String.valueOf(Math.round(this.feed.getAvgHeartRate())));
        this.binding.avgHeartRateSummaryText.setText(String.valueOf(Math.round(this.feed.getAvgHeartRate())));

        binding.caloriesText.setText(String.valueOf(Math.round(feed.getCalories())));
        binding.caloriesSummaryText.setText(String.valueOf(Math.round(feed.getCalories())));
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
                barMaxWidth = (int) (measuredWidth * 0.8);
                binding.zone1Bar.requestLayout();
                binding.zone1Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone1());

                binding.zone2Bar.requestLayout();
                binding.zone2Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone2());

                binding.zone3Bar.requestLayout();
                binding.zone3Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone3());

                binding.zone4Bar.requestLayout();
                binding.zone4Bar.getLayoutParams().width = (int) (barMaxWidth * feed.getHeartRateZone4());

                binding.zoneBarContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.toolbar.setNavigationOnClickListener(new ExerciseBackClickListener(this));
        binding.memberHeader.memberNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyIntent = new Intent(getApplicationContext(), DailyWorkoutActivity.class);
                dailyIntent.putExtra("member", member);
                startActivity(dailyIntent);
            }
        });

        binding.loadingView.setVisibility(View.VISIBLE);

        ArrayList actualSpeedEntries = new ArrayList<>();
        ArrayList desiredSpeedEntries = new ArrayList<>();
        ArrayList desiredCalorieEntries = new ArrayList<>();
        ArrayList actualCalorieEntries = new ArrayList<>();
        ArrayList actualHeartRateEntries = new ArrayList<>();

        api.getTreadmillExercise(feed.getWorkoutId()).d(10).f(j.c.t.a.b).a(new TreadmillExerciseObserver(this, actualSpeedEntries, desiredSpeedEntries, actualHeartRateEntries, desiredCalorieEntries));
        api.getTreadmillHeartRate(feed.getWorkoutId()).d(10).f(j.c.t.a.b).c(j.c.n.a.a.a()).a(new TreadmillHeartRateObserver(this, actualCalorieEntries));

        api.getExerciseRoute(feed.getWorkoutId()).d(10).f(j.c.t.a.b).c(j.c.n.a.a.a()).a(new ExerciseRouteCallback(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return false;
        }
        supportFinishAfterTransition();
        return true;
    }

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
