/*
 * Lets the user search foods and add one to a member's diet, or add a free-text note instead. The
 * intent supplies the date, the member and a type, and these are copied into the add requests. The
 * search button posts the query to the food endpoint and passes the reply to SearchFoodCallback.
 * Tapping a result opens a full-screen dialog whose quantity watcher and add button get helper
 * listener objects. Both add paths build an AddFoodRequest holding one AddFood and send it through
 * submitFoodRequest. The shared progressDialog field is shown by whichever instance was created
 * last, in onCreate or by a search.
 */
package com.cymeno.treadmill.trainer.activity.nutrition;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.databinding.SearchFoodBinding;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFood;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFoodRequest;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.DataItem;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import app.network2.ResponseCallback;
import app.diet.nutrition.DialogDismissListener;
import app.diet.nutrition.NutritionTextWatcher;
import app.diet.nutrition.SearchFoodAddListener;
import app.diet.nutrition.SearchFoodAdapter;
import app.diet.nutrition.SearchFoodCallback;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import com.google.gson.Gson;

import app.network2.ApiClient;

import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchFoodActivity extends AppCompatActivity implements
        SearchFoodAdapter.SearchFoodItemListener {
    /**
     * Used as the type when the intent carries no "type" extra.
     */
    public static final int DEFAULT_TYPE = 0;
    public SearchFoodBinding binding;
    public ProgressDialog progressDialog;
    public SearchFoodAdapter foodAdapter;
    public RecyclerView recyclerView;
    /**
     * The same list object is given to the adapter at creation, and the search button clears it in
     * place.
     */
    public List<DataItem> foodItems = new ArrayList<>();
    public String date;
    public Member member;
    public ApiService apiService;
    /**
     * Meal type read from the intent. Note requests use it, while addFoodToDiet takes its own type
     * argument.
     */
    public int type;

    public SearchFoodActivity() {
        // A subject is created and discarded when the activity is constructed
        io.reactivex.subjects.PublishSubject.create();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_food);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_food);

        // The date string is passed through to requests without being parsed.
        date = getIntent().getExtras().getString("current_date");
        member = (Member) getIntent().getSerializableExtra(
                "member");

        ApiClient.init(this.getApplicationContext());
        apiService = RetrofitFactory.createApi()
                .create(ApiService.class);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow and hides the default title, leaving the toolbar to the layout's own
        // views.
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()
                .setDisplayShowTitleEnabled(false);

        recyclerView = findViewById(R.id.friend_recycler);
        //recycler view
        foodAdapter = new SearchFoodAdapter(this, foodItems, this);
        recyclerView.setAdapter(foodAdapter);

        // This dialog is the one submitFoodRequest shows, unless a search has since replaced the
        // field.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading");
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        Log.i("tyYo", "" + type);


        binding.searchTab.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Highlights the search tab, shows the search input and results, and hides the
                // note area.
                highlightTab(SearchFoodActivity.this, "search");

                binding.searchContainer.setVisibility(View.VISIBLE);
                binding.searchResults.setVisibility(View.VISIBLE);
                binding.noteContainer.setVisibility(View.GONE);
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String search = binding.searchInput.getText().toString();

                Log.i("charseq", search);
                // Each search makes a new dialog and points the shared field at it.
                progressDialog = new ProgressDialog(SearchFoodActivity.this);
                progressDialog.setMessage("loading");
                progressDialog.show();
                // Old results are cleared and the list is refreshed before the request, so stale
                // rows are not shown while it runs.
                foodItems.clear();
                foodAdapter.notifyDataSetChanged();

                JSONObject searchRequest = new JSONObject();
                try {
                    searchRequest.put("searchValue", search);
                    // Asks for search type 1, page 1 only, with at most 100 results. Matches
                    // beyond the first 100 are not fetched.
                    searchRequest.put("searchType", 1);
                    searchRequest.put("pageNo", 1);
                    searchRequest.put("pageSize", 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The reply is handled by SearchFoodCallback, which is given this activity.
                ApiClient.sendRequest(SearchFoodActivity.this,
                        ApiEndpoints.getFoodUrl, searchRequest, new SearchFoodCallback(SearchFoodActivity.this));
            }
        });

        binding.noteTab.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Highlights the note tab and hides the search input and results behind the note
                // area.
                highlightTab(SearchFoodActivity.this, "note");

                binding.searchContainer.setVisibility(View.GONE);
                binding.searchResults.setVisibility(View.GONE);
                binding.noteContainer.setVisibility(View.VISIBLE);
            }
        });
        binding.addButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The note path sends one AddFood that carries only the notes text, with no food
                // id or volume, under the intent's type.
                AddFoodRequest addFoodRequest = new AddFoodRequest();
                ArrayList<AddFood> foodList = new ArrayList<>();
                AddFood addFood = new AddFood();
                addFood.setNotes(binding.notesInput.getText()
                        .toString());
                foodList.add(addFood);
                addFoodRequest.setDietDetails(foodList);
                addFoodRequest.setType(type);
                addFoodRequest.setDate(date);
                addFoodRequest.setUserId(member.getId());

                submitFoodRequest(addFoodRequest);
            }
        });
    }

    // Gives the chosen tab the rounded white background and clears the other one
    public static void highlightTab(SearchFoodActivity activity,
                                    String type) {
        // Any string other than "search" or "note" leaves both tabs unchanged.
        if (type.equals("search")) {

            activity.binding.searchTab.setBackground(
                    activity.getDrawable(R.drawable.round_corner_without_border));
            activity.binding.searchTab.setBackgroundTintList(
                    activity.getColorStateList(R.color.white));
            // Resource 0 removes the other tab's background, so only one tab looks selected.
            activity.binding.noteTab.setBackgroundResource(0);
        } else if (type.equals("note")) {

            activity.binding.noteTab.setBackground(
                    activity.getDrawable(R.drawable.round_corner_without_border));
            activity.binding.noteTab.setBackgroundTintList(
                    activity.getColorStateList(R.color.white));
            activity.binding.searchTab.setBackgroundResource(0);
        }
    }

    /**
     * selectedFood is the quantity text and is parsed as a double, so "150" becomes 150.0. Empty
     * or non-numeric text makes parseDouble throw NumberFormatException before any request is
     * built.
     */
    public final void addFoodToDiet(int foodId,
                                    String selectedFood,
                                    int type) {
        AddFoodRequest addFoodRequest = new AddFoodRequest();
        ArrayList<AddFood> foodList = new ArrayList<>();
        AddFood addFood = new AddFood();
        addFood.setFoodId(foodId);
        addFood.setVolumeToConsume(Double.parseDouble(selectedFood));
        foodList.add(addFood);
        addFoodRequest.setDietDetails(foodList);
        addFoodRequest.setType(type);
        addFoodRequest.setDate(date);
        addFoodRequest.setUserId(member.getId());

        submitFoodRequest(addFoodRequest);
    }

    /**
     * Shows the shared dialog, converts the request to JSON with Gson, and posts it to the
     * add-diet endpoint. On success it closes the screen; on failure it stays open with a toast.
     */
    public final void submitFoodRequest(AddFoodRequest addFoodRequest) {
        progressDialog.show();

        // If Gson's output cannot be parsed, the exception is only logged and body stays null when
        // the request is sent.
        JSONObject body = null;
        String foodRequest = new Gson().toJson(
                addFoodRequest);
        try {
            body = new JSONObject(foodRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(SearchFoodActivity.this,
                ApiEndpoints.addUserDietUrl
                , body, new ResponseCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        progressDialog.dismiss();
                        // The error details are read but not shown; a general message is shown instead
                        error.getMessage();
                        Toast.makeText(SearchFoodActivity.this,
                                "Could not add to diet, please try again", Toast.LENGTH_SHORT)
                                .show();
                        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        Response addFoodResponse = new Gson().fromJson(
                                response.toString(), Response.class);
                        // Both branches dismiss the dialog and show the server's message, but only
                        // success leaves the screen.
                        if (addFoodResponse
                                .isSuccess()) {
                            progressDialog.dismiss();

                            Toast.makeText(SearchFoodActivity.this,
                                    "" + addFoodResponse
                                            .getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                            // Goes back to the previous screen once the entry has been saved.
                            onBackPressed();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(SearchFoodActivity.this,
                                    addFoodResponse
                                            .getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }

                    }
                });
    }

    /**
     * Opens a full-screen dialog for one search result, filled with its name, measure and nutrient
     * values. The add and cancel buttons and the quantity field get helper listener objects.
     */
    @Override
    public void onFoodClick(int position,
                            final DataItem item) {

        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.select_food_dialog);

        TextView add = dialog.findViewById(R.id.add);
        TextView name = dialog.findViewById(R.id.name);
        TextView measure = dialog.findViewById(R.id.measure);

        TextView calorie = dialog.findViewById(R.id.calorie);
        TextView protien = dialog.findViewById(R.id.protien);
        TextView fats = dialog.findViewById(R.id.fats);
        TextView carbs = dialog.findViewById(R.id.carbs);

        EditText quantity = dialog.findViewById(R.id.quantity);
        TextView cancel =
                dialog.findViewById(R.id.cancel);

        name.setText(item.getName());
        // The casts to int drop the fraction, so 12.8 calories show as "12".
        calorie.setText("" + (int) item.getCalories());
        protien.setText("" + (int) item.getProtiens());
        fats.setText("" + (int) item.getFats());
        carbs.setText("" + (int) item.getCarbohydrates());

        measure.setText(item.getMeasureInText());

        // The quantity starts at the item's own volume, and the watcher is given the item, the
        // field and the four nutrient views.
        quantity.setText("" + item.getVolume());
        quantity.addTextChangedListener(
                new NutritionTextWatcher(
                        SearchFoodActivity.this,
                        item,
                        quantity,
                        calorie,
                        protien,
                        fats,
                        carbs));

        cancel.setOnClickListener(
                new DialogDismissListener(
                        SearchFoodActivity.this,
                        dialog));

        // The add listener is given the quantity field, the selected item and the dialog.
        add.setOnClickListener(
                new SearchFoodAddListener(
                        SearchFoodActivity.this,
                        quantity,
                        item,
                        dialog));

        dialog.show();
    }


}
