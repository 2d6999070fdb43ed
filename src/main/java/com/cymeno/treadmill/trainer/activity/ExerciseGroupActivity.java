/*
 * Shows the summary of one workout passed in as the "feed" extra: member name, duration, average
 * heart rate, calories, a relative date and the time spent in four heart-rate zones, each zone
 * also drawn as a bar. onCreate fills the text straight from the feed and asks the API for the
 * member by user id. It then sizes the zone bars once the layout is measured and runs a
 * connectivity check whose callback picks by workout type whether to fetch group class details.
 * The static handleWorkoutData turns a JSON array of samples into per-field series and charts
 * heart rate and climb change.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.github.mikephil.charting.charts.LineChart;

import app.ui.callbacks.ExerciseMemberCallback;
import app.ui.callbacks.GroupClassesCallback;
import app.ui.callbacks.MemberWeightTypeToken;
import app.network2.CommonMethods;
import app.network2.ConnectionCheck;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import app.network.RetrofitFactory;
import app.network.ApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseGroupActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity {
    public ApiService apiService;
    /**
     * Parallel per-sample series: index i of each list comes from the same element of the array
     * passed to handleWorkoutData, holding 0 where that element lacks the key.
     */
    public ArrayList<Integer> cadenceValues;
    public ArrayList<Integer> climbValues;
    public LineChart climbChart;
    public ConstraintLayout firstBgLayout;
    public Feed feed;
    public ArrayList<Integer> heartRateValues;
    public LineChart heartRateChart;
    public ImageView heartRateBar1, heartRateBar2, heartRateBar3, heartRateBar4;
    public Intent intent;
    /**
     * Read by the member name click handler; a click does nothing while this is null.
     */
    public Member member;
    public TextView calorie1Text, calorie2Text, avgBpmText, avgBpm2Text, workoutNameText, dateTimeText, memberNameText, timeText;
    public TextView zone1Text, zone2Text, zone3Text, zone4Text;
    public List<MemberWeightInfo> weightInfos;
    public ProgressBar progressBar;
    public ArrayList<Integer> speedValues;
    public ArrayList<Integer> stepValues;
    public ArrayList<Integer> timeValues;
    /**
     * Set by the one-off layout listener; barMaxWidth is 80 percent of firstBgLayout's measured
     * width.
     */
    public int measuredWidth = 0, barMaxWidth = 0;

    /**
     * Acts on the connectivity check by workout type. Only type 8 shows the progress bar and
     * requests group class details, running on the IO scheduler and delivering to
     * GroupClassesCallback on the main thread. Type 7 shows a toast, and other types load nothing.
     */
    public class WorkoutDataCallback implements ConnectionCheck.ConfirmCallback {
        public WorkoutDataCallback() {
        }

        @Override
        public void onResult(Boolean isConnected) {
            if (isConnected) {

                if (ExerciseGroupActivity.this.feed.getWorkoutType() == 8) {
                    ExerciseGroupActivity.this.progressBar.setVisibility(View.VISIBLE);
                    ExerciseGroupActivity.this.apiService.getGroupClassDetails(ExerciseGroupActivity.this.feed.getWorkoutId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new GroupClassesCallback(ExerciseGroupActivity.this));
                } else if (ExerciseGroupActivity.this.feed.getWorkoutType() == 7) {
                    Toast.makeText(ExerciseGroupActivity.this, "Under Developement !", Toast.LENGTH_SHORT).show();
                } else if (ExerciseGroupActivity.this.feed.getWorkoutType() == 6) {
                    // Nothing is loaded for this workout type.
                } else {
                    ExerciseGroupActivity.this.feed.getWorkoutType();
                }
            } else {
                Toast.makeText(ExerciseGroupActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Expects json to be a JSON array of sample objects. It is parsed twice: once by Gson into
     * weightInfos with the type from MemberWeightTypeToken, and once as a JSONArray to pull the
     * numeric keys. Values are appended to the lists created in onCreate, and the charts it draws
     * into must already be looked up.
     */
    public static void handleWorkoutData(ExerciseGroupActivity activity, String json) throws JSONException {
        activity.weightInfos = (List) new Gson().fromJson(json, new MemberWeightTypeToken(activity).getType());
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            activity.cadenceValues.add(Integer.valueOf(jsonObject.has("cd") ? jsonObject.getInt("cd") : 0));
            activity.climbValues.add(Integer.valueOf(jsonObject.has("cl") ? jsonObject.getInt("cl") : 0));
            activity.heartRateValues.add(Integer.valueOf(jsonObject.has("hr") ? jsonObject.getInt("hr") : 0));
            activity.stepValues.add(Integer.valueOf(jsonObject.has("sk") ? jsonObject.getInt("sk") : 0));
            activity.speedValues.add(Integer.valueOf(jsonObject.has("sp") ? jsonObject.getInt("sp") : 0));
            activity.timeValues.add(Integer.valueOf(jsonObject.has("tm") ? jsonObject.getInt("tm") : 0));
        }
        // Climb change is taken over a window of size/20 samples, so delta i is climb[i + size/20]
        // - climb[i]. With 40 samples the window is 2; from i = 38 the index runs past the end and
        // the thrown exceptions are caught, leaving 38 deltas. Below 20 samples the window is 0
        // and every delta is 0, so the climb chart is flat.
        ArrayList<Integer> climbDeltas = new ArrayList<Integer>();
        for (int i = 0; i < activity.climbValues.size(); i++) {
            try {
                int climb = activity.climbValues.get(i).intValue();
                climbDeltas.add(Integer.valueOf(activity.climbValues.get((activity.climbValues.size() / 20) + i).intValue() - climb));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.drawChart(activity.heartRateValues, activity.heartRateChart, "hr");
        activity.drawChart(climbDeltas, activity.climbChart, "cl");
        activity.progressBar.setVisibility(View.GONE);
    }

    /**
     * Plots values against their index, so the x axis is sample position rather than time. The
     * "hr" tag gets a plain orange line, and any other tag gets a red line with a lighter red
     * fill. Axes, grid lines, legend and description are hidden and touch is off, leaving a bare
     * line that animates in over 1000 ms.
     */
    public void drawChart(ArrayList<Integer> values, LineChart lineChart, String tag) {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, values.get(i).intValue()));
        }

        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(2.0f);
        dataSet.setDrawCircles(false);
        if (tag.equals("hr")) {
            dataSet.setColor(getColor(R.color.orange_500));
        } else {
            dataSet.setColor(getColor(R.color.red_500));
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(getColor(R.color.red_300));
        }
        lineChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        lineChart.getAxisRight().setEnabled(false);
        LineData lineData = new LineData(dataSet);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setEnabled(false);
        lineChart.getAxisLeft().setDrawAxisLine(false);
        lineChart.getAxisRight().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.setData(lineData);
        lineChart.setTouchEnabled(false);
        lineChart.animateX(1000);
        lineChart.invalidate();
    }

    /**
     * Only the toolbar up arrow is handled; other items return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exercise_group);



        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_exercise_details_info));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        this.cadenceValues = new ArrayList<Integer>();
        this.climbValues = new ArrayList<Integer>();
        this.heartRateValues = new ArrayList<Integer>();
        this.stepValues = new ArrayList<Integer>();
        this.speedValues = new ArrayList<Integer>();
        this.timeValues = new ArrayList<Integer>();
        // The text fields below are filled only when this extra is present.
        this.feed = (Feed) getIntent().getSerializableExtra("feed");
        this.apiService = RetrofitFactory.createApi().create(ApiService.class);
        this.memberNameText = (TextView) findViewById(R.id.tvMemberName);
        this.timeText = (TextView) findViewById(R.id.time1);
        this.avgBpmText = (TextView) findViewById(R.id.tvAvgBpm);
        this.workoutNameText = (TextView) findViewById(R.id.tvWorkoutName);
        this.calorie1Text = (TextView) findViewById(R.id.calory1);
        this.calorie2Text = (TextView) findViewById(R.id.calory2);
        this.avgBpm2Text = (TextView) findViewById(R.id.tvAvgBpm2);
        this.dateTimeText = (TextView) findViewById(R.id.tvDateTime);
        this.firstBgLayout = (ConstraintLayout) findViewById(R.id.firstBg);
        this.heartRateBar1 = (ImageView) findViewById(R.id.ivHr1);
        this.heartRateBar2 = (ImageView) findViewById(R.id.ivHr2);
        this.heartRateBar3 = (ImageView) findViewById(R.id.ivHr3);
        this.heartRateBar4 = (ImageView) findViewById(R.id.ivHr4);
        this.zone1Text = (TextView) findViewById(R.id.tvHr1);
        this.zone2Text = (TextView) findViewById(R.id.tvHr2);
        this.zone3Text = (TextView) findViewById(R.id.tvHr3);
        this.zone4Text = (TextView) findViewById(R.id.tvHr4);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        if (this.feed != null) {
            this.memberNameText.setText(this.feed.getName());
            // The member lookup runs on the IO scheduler, and its result goes to
            // ExerciseMemberCallback on the main thread.
            this.apiService.getUserById(this.feed.getUserId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ExerciseMemberCallback(this));
            // getTime is treated as milliseconds and written as minutes:seconds, both zero-padded,
            // with minutes not wrapped at an hour: 754000 ms gives "12:34" and 3900000 ms gives
            // "65:00".
            String timeString = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes((long) this.feed.getTime())) + ":" + String.format(Locale.getDefault(), "%02d", Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) this.feed.getTime()) % 60));
            this.timeText.setText(timeString);
            this.avgBpmText.setText(new StringBuilder("").append(Math.round(this.feed.getAvgHeartRate())).toString());
            this.avgBpm2Text.setText(new StringBuilder("").append(Math.round(this.feed.getAvgHeartRate())).toString());
            this.calorie1Text.setText(new StringBuilder("").append(Math.round(this.feed.getCalories())).toString());
            this.calorie2Text.setText(new StringBuilder("").append(Math.round(this.feed.getCalories())).toString());
            this.workoutNameText.setText(this.feed.getWorkout_name());
            Calendar instance = Calendar.getInstance();
            // The stored date is parsed with a literal Z in the pattern. Its formatted day is
            // compared with today's formatted day: when they match the label reads "Today at" plus
            // the time, and otherwise day and month precede the time.
            instance.setTime(CommonMethods.parseDate(this.feed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            String workoutDay = CommonMethods.formatDate(instance.getTimeInMillis());
            String today = CommonMethods.formatDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
            String dateText = workoutDay.equals(today) ? new StringBuilder("Today at ").append(CommonMethods.formatDateWith(instance.getTimeInMillis(), "hh:mm a")).toString() : CommonMethods.formatDateWith(instance.getTimeInMillis(), "dd MMM 'at' hh:mm a");
            this.dateTimeText.setText(dateText);
            // Each zone value multiplies the total time to give the milliseconds spent in that
            // zone: 0.25 with 600000 ms gives 150000 ms, shown as "02:30 min". The same values
            // scale the bar widths below.
            this.zone1Text.setText(new StringBuilder("").append(formatDuration(this.feed.getHeartRateZone1() * this.feed.getTime())).append(" min").toString());
            this.zone2Text.setText(new StringBuilder("").append(formatDuration(this.feed.getHeartRateZone2() * this.feed.getTime())).append(" min").toString());
            this.zone3Text.setText(new StringBuilder("").append(formatDuration(this.feed.getHeartRateZone3() * this.feed.getTime())).append(" min").toString());
            this.zone4Text.setText(new StringBuilder("").append(formatDuration(this.feed.getHeartRateZone4() * this.feed.getTime())).append(" min").toString());






            this.memberNameText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Nothing opens until the member has been loaded.
                    if (member == null) return;
                    // Opens the daily workout screen with the loaded member as the "member" extra.
                    ExerciseGroupActivity.this.intent = new Intent(ExerciseGroupActivity.this.getApplicationContext(), DailyWorkoutActivity.class);
                    ExerciseGroupActivity.this.intent.putExtra("member", ExerciseGroupActivity.this.member);
                    ExerciseGroupActivity.this.startActivity(ExerciseGroupActivity.this.intent);
                }
            });
        }
        // Widths are known only after layout, so the bars are sized in a global layout listener
        // that removes itself after its first run. Each bar is barMaxWidth times its zone value: a
        // 1000 px container gives an 800 px maximum, so zone 0.25 becomes 200 px. The params
        // objects are changed in place after requestLayout, so the layout pass that follows picks
        // up the new widths.
        this.firstBgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                ExerciseGroupActivity.this.measuredWidth = ExerciseGroupActivity.this.firstBgLayout.getMeasuredWidth();
                ExerciseGroupActivity.this.barMaxWidth = (int) (ExerciseGroupActivity.this.measuredWidth * 0.8);
                ExerciseGroupActivity.this.heartRateBar1.requestLayout();
                ViewGroup.LayoutParams layoutParams = ExerciseGroupActivity.this.heartRateBar1.getLayoutParams();
                layoutParams.width = (int) (((float) ExerciseGroupActivity.this.barMaxWidth) * ExerciseGroupActivity.this.feed.getHeartRateZone1());
                ExerciseGroupActivity.this.heartRateBar2.requestLayout();
                ViewGroup.LayoutParams layoutParams2 = ExerciseGroupActivity.this.heartRateBar2.getLayoutParams();
                layoutParams2.width = (int) (((float) ExerciseGroupActivity.this.barMaxWidth) * ExerciseGroupActivity.this.feed.getHeartRateZone2());
                ExerciseGroupActivity.this.heartRateBar3.requestLayout();
                ViewGroup.LayoutParams layoutParams3 = ExerciseGroupActivity.this.heartRateBar3.getLayoutParams();
                layoutParams3.width = (int) (((float) ExerciseGroupActivity.this.barMaxWidth) * ExerciseGroupActivity.this.feed.getHeartRateZone3());
                ExerciseGroupActivity.this.heartRateBar4.requestLayout();
                ViewGroup.LayoutParams layoutParams4 = ExerciseGroupActivity.this.heartRateBar4.getLayoutParams();
                layoutParams4.width = (int) (((float) ExerciseGroupActivity.this.barMaxWidth) * ExerciseGroupActivity.this.feed.getHeartRateZone4());
                ExerciseGroupActivity.this.firstBgLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Looked up before the connectivity check is started, because workout data handling draws
        // into these charts.
        this.heartRateChart = (LineChart) findViewById(R.id.chart);
        this.climbChart = (LineChart) findViewById(R.id.chart2);
        new ConnectionCheck(new WorkoutDataCallback());
    }

    /**
     * Truncates the float to whole milliseconds and formats it as minutes:seconds. Each part below
     * 10 gets a leading zero, so 65000 ms gives "01:05", while minutes of 10 or more are printed
     * as they are, with 754000 ms giving "12:34".
     */
    public final String formatDuration(float duration) {
        long millis = (long) duration;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        return minutes < 10 ? seconds < 10 ? new StringBuilder("0").append(TimeUnit.MILLISECONDS.toMinutes(millis)).append(":0").append(TimeUnit.MILLISECONDS.toSeconds(millis) % 60).toString() : new StringBuilder("0").append(TimeUnit.MILLISECONDS.toMinutes(millis)).append(":").append(TimeUnit.MILLISECONDS.toSeconds(millis) % 60).toString() : seconds < 10 ? new StringBuilder("").append(TimeUnit.MILLISECONDS.toMinutes(millis)).append(":0").append(TimeUnit.MILLISECONDS.toSeconds(millis) % 60).toString() : new StringBuilder("").append(TimeUnit.MILLISECONDS.toMinutes(millis)).append(":").append(TimeUnit.MILLISECONDS.toSeconds(millis) % 60).toString();
    }
}
