/*
 * Lets the trainer add either a searched food or a free-text note to one day and type of a
 * nutrition program. onCreate reads programId, currentDay and type from the intent, and wires two
 * tabs that switch between the search panel and the note panel. The search button posts the query
 * to the food endpoint and hands the reply to SearchFoodCallback. Tapping a result opens a
 * full-screen dialog where the quantity can be edited. The note button and addFoodToDiet each
 * build an AddFoodRequest with a single detail and pass it to submitFoodRequest, which posts it
 * and leaves the screen on success.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFood;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFoodRequest;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.google.gson.Gson;

import app.network2.ResponseCallback;
import app.databinding.SearchFoodBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.diet.nutrition.SearchFoodAdapter;
import app.nutrition.ui.DismissDialogListener;
import app.nutrition.ui.NutritionTextWatcher;
import app.nutrition.ui.SearchFoodCallback;
import app.nutrition.ui.SearchFoodClickListener;

import app.network2.ApiClient;

import retrofit2.Retrofit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives taps on search results from SearchFoodAdapter through onFoodClick.
 */
public class NutritionSearchFoodActivity extends AppCompatActivity implements
        SearchFoodAdapter.SearchFoodItemListener {
    // Views and Adapters
    public SearchFoodBinding binding;
    public RecyclerView recyclerView;
    /**
     * Wraps foodItems directly, so clearing that list and calling notifyDataSetChanged empties the
     * shown results.
     */
    public SearchFoodAdapter foodAdapter;
    /**
     * Replaced by a fresh dialog on each search; submitFoodRequest shows whichever instance is
     * current, so onCreate must have run first.
     */
    public ProgressDialog progressDialog;

    // Data Models
    public ApiService apiService;
    /**
     * Shared with foodAdapter; the search button clears it before each query.
     */
    public List<DataItem> foodItems = new ArrayList<>();

    // State variables
    public int programId;
    /**
     * Day taken from the intent and sent with every add request.
     */
    public int currentDay;
    public int type;

    /**
     * Passed to setBackgroundResource, where resource id 0 removes a view's background; this is
     * how the unselected tab is cleared.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public NutritionSearchFoodActivity() {
        io.reactivex.subjects.PublishSubject.create();
    }

    /**
     * The chosen tab gets the rounded drawable tinted white and the other tab loses its
     * background; any string other than "search" or "note" changes nothing.
     */
    public static void highlightTab(NutritionSearchFoodActivity activity, String tab) {
        switch (tab) {
            case "search":
                activity.binding.searchTab.setBackground(activity.getDrawable(R.drawable.round_corner_without_border));
                activity.binding.searchTab.setBackgroundTintList(activity.getColorStateList(R.color.white));
                activity.binding.noteTab.setBackgroundResource(defaultValue);
                break;
            case "note":
                activity.binding.noteTab.setBackground(activity.getDrawable(R.drawable.round_corner_without_border));
                activity.binding.noteTab.setBackgroundTintList(activity.getColorStateList(R.color.white));
                activity.binding.searchTab.setBackgroundResource(defaultValue);
                break;
        }
    }

    /**
     * volumeToConsume must parse as a double: empty or non-numeric text makes parseDouble throw
     * NumberFormatException before any request is sent, while "150" becomes 150.0.
     */
    public final void addFoodToDiet(int foodId, String volumeToConsume, int type) {
        AddFoodRequest foodRequest = new AddFoodRequest();
        ArrayList<AddFood> dietDetails = new ArrayList<>();
        AddFood addFood = new AddFood();
        addFood.setFoodId(foodId);
        addFood.setVolumeToConsume(Double.parseDouble(volumeToConsume));
        dietDetails.add(addFood);
        foodRequest.setDietDetails(dietDetails);
        foodRequest.setType(type);
        // Day and program come from the intent fields, not from the parameters.
        foodRequest.setDay(currentDay);
        foodRequest.setProgramId(programId);
        submitFoodRequest(foodRequest);
    }

    public final void submitFoodRequest(AddFoodRequest foodRequest) {

        progressDialog.show();
        // Gson yields a JSON string, which is parsed again into a JSONObject because
        // ApiClient.sendRequest takes one.
        String json = new Gson().toJson(foodRequest);
        JSONObject data = null;
        try {
            data = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(NutritionSearchFoodActivity.this, ApiEndpoints.addNutritionDietUrl, data, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject object) {
                Response response = new Gson().fromJson(object.toString(), Response.class);
                if (response.isSuccess()) {
                    // The progress dialog is dismissed on the success, failure and error paths
                    // alike.
                    progressDialog.dismiss();
                    Toast.makeText(NutritionSearchFoodActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    // On a successful add, going back leaves this screen.
                    NutritionSearchFoodActivity.this.onBackPressed();
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(NutritionSearchFoodActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(VolleyError error) {
                progressDialog.dismiss();
                // Shows a fixed message rather than the error's own text.
                Toast.makeText(NutritionSearchFoodActivity.this, "Could not add entry, please try again", Toast.LENGTH_SHORT).show();
                error.getMessage();
                SimpleDateFormat dateFormat = CommonMethods.dateFormat;
            }
        });
    }

    @Override
    public void onFoodClick(int foodId, DataItem dataItem) {

        // The fullscreen theme makes the food dialog cover the whole screen.
        Dialog dialog = new Dialog(NutritionSearchFoodActivity.this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.select_food_dialog);
        TextView add = dialog.findViewById(R.id.add);
        TextView name = dialog.findViewById(R.id.name);
        TextView measure = dialog.findViewById(R.id.measure);
        TextView callorie = dialog.findViewById(R.id.calorie);
        TextView protien = dialog.findViewById(R.id.protien);
        TextView fats = dialog.findViewById(R.id.fats);
        TextView carbs = dialog.findViewById(R.id.carbs);
        EditText quantity = dialog.findViewById(R.id.quantity);

        TextView cancel = dialog.findViewById(R.id.cancel);

        name.setText(dataItem.getName());
        callorie.setText(dataItem.getCalories() + "");
        protien.setText(dataItem.getProtiens() + "");
        fats.setText(dataItem.getFats() + "");
        carbs.setText(dataItem.getCarbohydrates() + "");
        measure.setText(dataItem.getMeasureInText());
        // Quantity starts at the item's listed volume.
        quantity.setText(dataItem.getVolume() + "");

        // The watcher is handed the item, the quantity field and the four nutrient views, so it
        // can rewrite them as the quantity changes.
        quantity.addTextChangedListener(new NutritionTextWatcher(this, dataItem, quantity, callorie, protien, fats, carbs));

        cancel.setOnClickListener(new DismissDialogListener(this, dialog));

        // The add listener gets the quantity field, the item and the dialog, so it can read the
        // amount and close the dialog.
        add.setOnClickListener(new SearchFoodClickListener(this, quantity, dataItem, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_food);
        // Extras are read without a null check, so the launching intent must carry them.
        programId = getIntent().getExtras().getInt("programId");
        currentDay = getIntent().getExtras().getInt("currentDay");
        type = getIntent().getExtras().getInt("type");

        ApiClient.getMember(getApplicationContext());

        // Create the API service
        Retrofit retrofit = RetrofitFactory.createApi();

        apiService = retrofit.create(ApiService.class);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();

        // enable the Up button
        ab.setDisplayHomeAsUpEnabled(true);
        // The Up button is shown and the toolbar title is hidden.
        ab.setDisplayShowTitleEnabled(false);

        recyclerView = (RecyclerView) findViewById(R.id.friend_recycler);
        foodAdapter = new SearchFoodAdapter(this, foodItems, this);
        recyclerView.setAdapter(foodAdapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading");

        type = getIntent().getIntExtra("type", 0);
        Log.i("tyYo", type + "");
        // Listeners
        binding.searchTab.setOnClickListener(v -> {
            highlightTab(this, "search");
            binding.searchContainer.setVisibility(View.VISIBLE);
            binding.searchResults.setVisibility(View.VISIBLE);
            binding.noteContainer.setVisibility(View.GONE);
        });
        // The note tab hides both the search input and its results.
        binding.noteTab.setOnClickListener(v -> {
            highlightTab(this, "note");
            binding.searchContainer.setVisibility(View.GONE);
            binding.searchResults.setVisibility(View.GONE);
            binding.noteContainer.setVisibility(View.VISIBLE);
        });
        binding.addButton.setOnClickListener(v -> {

            // A note entry sets only notes on its AddFood, with no food id or volume.
            AddFoodRequest foodRequest = new AddFoodRequest();
            ArrayList<AddFood> dietDetails = new ArrayList<>();
            AddFood addFood = new AddFood();
            addFood.setNotes(binding.notesInput.getText().toString());
            dietDetails.add(addFood);
            foodRequest.setDietDetails(dietDetails);
            foodRequest.setType(type);
            foodRequest.setDay(currentDay);
            foodRequest.setProgramId(programId);
            submitFoodRequest(foodRequest);

        });
        binding.searchButton.setOnClickListener(v -> {
            String charSequence = binding.searchInput.getText().toString();
            Log.i("charseq", charSequence);
            // Each search creates a new dialog, which later calls to submitFoodRequest will use.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("loading");
            progressDialog.show();
            // Old results are cleared from the list before the new request is sent.
            foodItems.clear();
            foodAdapter.notifyDataSetChanged();

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("searchValue", charSequence.toString());
                // Requests the first page of up to 100 matches, with searchType sent as 1.
                jsonObject.put("searchType", 1);
                jsonObject.put("pageNo", 1);
                jsonObject.put("pageSize", 100);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reply goes to a SearchFoodCallback constructed with this activity.
            ApiClient.sendRequest(NutritionSearchFoodActivity.this, ApiEndpoints.getFoodUrl, jsonObject, new SearchFoodCallback(this));

        });
        // Opens AddCustomFoodActivity without extras, so programId, day and type are not passed
        // on.
        binding.addCustomButton.setOnClickListener(v -> startActivity(new Intent(NutritionSearchFoodActivity.this, AddCustomFoodActivity.class)));
    }
}
