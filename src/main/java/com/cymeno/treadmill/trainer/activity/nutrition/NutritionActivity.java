/*
 * Shows a member's nutrition for one date as a pie chart of protein, fat and carbohydrate targets,
 * with a list of diet entries below it. The member and the starting date come from the launching
 * intent. ApiClient.init runs in onCreate, before onResume triggers the first request. Each load
 * posts the member id and date, parses the reply with Gson, and hands the result to setupChart and
 * to a new DietPlanAdapter. The date button reloads for a newly picked date, and the second button
 * posts a delete-all request whose reply goes to DietSaveCallback.
 */
package com.cymeno.treadmill.trainer.activity.nutrition;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.cymeno.treadmill.trainer.R;
import app.databinding.PieChartBaseBinding;
import com.cymeno.treadmill.trainer.model.nutrition.Data;
import com.cymeno.treadmill.trainer.model.nutrition.NutritionResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.network2.ResponseCallback;
import app.diet.nutrition.DietPlanAdapter;
import app.diet.nutrition.DietSaveCallback;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;

import app.network2.ApiClient;

import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to each DietPlanAdapter it builds, as that adapter's DietActionListener.
 */
public class NutritionActivity extends AppCompatActivity
    implements DietPlanAdapter.DietActionListener {

  public DietPlanAdapter dietAdapter;
  public PieChart chart;
  public DatePickerDialog datePicker;
  public PieChartBaseBinding binding;
  public Member member;
  /**
   * Holds the date sent with every load. It starts as the intent's "current_date" string and is
   * replaced in the form year-month-day whenever a date is picked.
   */
  public String currentDate;
  public ProgressDialog progressDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition);
    ApiClient.init(this.getApplicationContext());
    member = (Member) getIntent().getSerializableExtra("member");

    // The chained assignment stores the intent's date in currentDate and also shows it as the date
    // button's label.
    String date =
        currentDate = getIntent().getExtras().getString("current_date");

    binding.primaryButton.setText(date);

    binding.recyclerView.addItemDecoration(
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    binding.primaryButton.setOnClickListener(
        new View.OnClickListener() {

          @Override
          public void onClick(View v) {

            // The picker always opens on the device's current day, not on the date already loaded.
            final Calendar c = Calendar.getInstance();
            final int mDay = c.get(Calendar.DAY_OF_MONTH);
            final int mMonth = c.get(Calendar.MONTH);
            final int mYear = c.get(Calendar.YEAR);

            datePicker =
                new DatePickerDialog(
                    NutritionActivity.this,
                    new DatePickerDialog.OnDateSetListener() {

                      @Override
                      public void onDateSet(
                          DatePicker view,
                          int year,
                          int monthOfYear,
                          int dayOfMonth) {

                        // The toast adds 1 to DatePicker's zero-based month, so a pick in the
                        // first month shows "5/1/...".
                        Toast.makeText(
                                NutritionActivity.this,
                                "" + dayOfMonth + "/" + (monthOfYear + 1)
                                    + "/" + year,
                                Toast.LENGTH_SHORT)
                            .show();
                        // The month is shifted from zero-based to one-based and nothing is
                        // zero-padded, so day 5 of month index 2 becomes "...-3-5".
                        currentDate =
                            year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        binding.primaryButton
                            .setText(currentDate);

                        // Reloads the chart and the list for the new date straight away.
                        loadNutrition(currentDate, member);
                      }
                    },
                    mYear,
                    mMonth,
                    mDay);
            datePicker.show();
          }
        });
    binding.secondaryButton.setOnClickListener(
        new View.OnClickListener() {

          @Override
          public void onClick(View v) {

            // Removes every plan for the member, not only the one for the shown date.
            deleteAll(NutritionActivity.this, member);
          }
        });
  }

  /**
   * Shows a blocking dialog, then posts {userId, date} to the diet endpoint. On success it fills
   * the chart and list; on error it clears them and shows a toast.
   */
  public final void loadNutrition(String date, Member member) {

    final ProgressDialog dialog = new ProgressDialog(this);
    // The dialog is kept both in the field and in a final local, and the callbacks close it
    // through the local.
    progressDialog = dialog;
    dialog.setMessage("loading");
    dialog.show();

    JSONObject json = new JSONObject();

    // A JSONException is only logged, and the request is still sent with whatever fields were set.
    try {
      json.put("userId", member.getId());
      json.put("date", date);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    ApiClient.sendRequest(
        this,
        ApiEndpoints.getUserDietUrl
        , json,
        new ResponseCallback() {

          @Override
          public void onSuccess(JSONObject response) {

            Log.i("nutritionRes", response.toString());
            NutritionResponse nutritionResponse =
                new Gson().fromJson(response.toString(), NutritionResponse.class);

            // The dialog is dismissed before the success flag is checked, so it closes on both
            // branches.
            dialog.dismiss();
            if (nutritionResponse
                .isSuccess()) {
              // The same Data object supplies the chart values and, through getDiets, the rows of
              // the new adapter.
              setupChart(nutritionResponse.getData());

              // A new adapter is built on each successful load and replaces the old list.
              dietAdapter =
                  new DietPlanAdapter(
                      getApplicationContext(),
                      nutritionResponse.getData().getDiets(),
                      NutritionActivity.this);
              binding.recyclerView.setAdapter(
                  dietAdapter);
            } else {
              Toast.makeText(
                      NutritionActivity.this,
                      "Something Went Wrong",
                      Toast.LENGTH_SHORT)
                  .show();
            }
          }

          @Override
          public void onError(VolleyError error) {

            // The dialog is closed, the previous date's data is cleared and a message is shown.
            dialog.dismiss();
            binding.recyclerView.setAdapter(null);
            if (chart != null) {
              chart.clear();
            }
            Toast.makeText(
                    NutritionActivity.this,
                    "Something Went Wrong",
                    Toast.LENGTH_SHORT)
                .show();
            // The error details are read but not shown to the user
            error.getMessage();
            SimpleDateFormat dateFormat = CommonMethods.dateFormat;
          }
        });
  }

  /**
   * The one caller passes this activity as context.
   */
  private void deleteAll(
      final NutritionActivity context,
      final Member member) {

    progressDialog =
        new ProgressDialog(context);
    progressDialog.setMessage("Deleting Plan");
    progressDialog.show();

    JSONObject json =
        new JSONObject();

    try {
      json.put("userId", member.getId());
    } catch (JSONException e) {
      e.printStackTrace();
    }

    ApiClient.sendRequest(
        context,
        ApiEndpoints.deleteAllUserDietPlanUrl
        , json,
        new DietSaveCallback(context, member));
  }

  /**
   * Builds three slices in this order: protein, fats and carbs, each cast to float. Percent mode
   * is off, so the raw values are drawn. For example, 120, 60 and 200 give slices of 120/380,
   * 60/380 and 200/380 of the circle.
   */
  private void setupChart(Data data) {

    ArrayList<PieEntry> diets =
        new ArrayList<>();

    diets.add(
        new PieEntry(
            (float) data.getProtiensToConsume(),
            "protiens"));
    diets.add(
        new PieEntry(
            (float) data.getFatsToConsume(),
            "fats"));
    diets.add(
        new PieEntry(
            (float) data.getCarbohydratesToConsume(),
            "carbs"));

    // The chart field is first set here, so onError's null check skips chart.clear() until one
    // load has succeeded.
    chart = binding.getRoot().findViewById(R.id.chart);
    chart.setUsePercentValues(false);

    chart.setExtraLeftOffset(5f);
    chart.setExtraTopOffset(10f);
    chart.setExtraRightOffset(5f);
    chart.setExtraBottomOffset(5f);

    chart.setDragDecelerationFrictionCoef(0.9f);

    chart.setTransparentCircleRadius(
        61f);
    chart.setHoleColor(
        Color.WHITE);

    // The slices animate in over 1400 ms on each successful load.
    chart.animateY(
        1400,
        Easing.EaseInOutQuad);
    chart.setCenterText(
        "Calories");

    Description description =
        chart.getDescription();
    description.setEnabled(false);

    Legend l = chart.getLegend();

    l.setEnabled(true);

    // Slice labels are hidden, so the nutrient names appear only in the enabled legend.
    chart.setDrawEntryLabels(false);

    PieDataSet dataSet =
        new PieDataSet(diets, "Calories");

    dataSet.setSliceSpace(3f);
    dataSet.setSelectionShift(5f);

    int[] colors =
        ColorTemplate.LIBERTY_COLORS;
    colors =
        ColorTemplate.LIBERTY_COLORS;
    // The template colours are given to the slices in order, one per entry.
    dataSet.setColors(colors);

    PieData data2 = new PieData(dataSet);
    data2.setValueTextSize(10f);
    data2.setValueTextColor(Color.YELLOW);
    chart.setData(data2);
  }
  /**
   * onResume also runs right after onCreate, so this is the first load. It reloads each time the
   * screen returns to the front.
   */
  @Override
  public void onResume() {

    super.onResume();
    loadNutrition(currentDate, member);
  }
}
