/*
 * Collects a user-defined food item (name, quantity, calories, protein, fats, carbohydrates, a
 * measure unit, a veg or non-veg category and an optional photo) and posts it to the server as
 * JSON. onCreate wires the click handlers and immediately requests the unit list through
 * getFoodDefaults, whose reply goes to FoodDefaultsCallback. Tapping the image launches the crop
 * screen, and onActivityResult turns the cropped picture into a Base64 JPEG held in imageBase64.
 * The add button copies the text fields into the public fields, checks them, then calls
 * callAddFoodApi, whose reply goes to AddFoodCallback.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.network2.ApiClient;
import app.nutrition.ui.AddFoodCallback;
import app.nutrition.ui.FoodChoiceListener;
import app.nutrition.ui.FoodDefaultsCallback;
import app.databinding.FoodEntryBinding;
import app.network2.ApiEndpoints;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class AddCustomFoodActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; every handler and onActivityResult reach the views through it, so they
     * rely on onCreate having run first.
     */
    public FoodEntryBinding binding;

    public static final int placeholderCode = 000;
    /**
     * Snapshots of the text fields, refreshed on each add click and then read by callAddFoodApi.
     */
    public String foodName, foodVolume, foodCalories, foodProtein, foodFats;
    /**
     * Stays empty when no photo is chosen and is sent unchanged in the "image" field.
     */
    public String imageBase64 = "";
    /**
     * getFoodDefaults clears both lists before each unit request; unitNames is the list the
     * measure dialog shows.
     */
    public ArrayList<String> unitNames = new ArrayList<>();
    public ArrayList<Integer> unitIds = new ArrayList<>();
    /**
     * -1 means nothing chosen yet; the add button will not call the API while measureId or
     * categoryId is still -1.
     */
    public int measureId = -1;
    public int categoryId = -1;
    public String foodCarbohydrates = "";


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            int perm = grantResults[0];
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String error = null;
        if (requestCode == 203) {
            // Read before checking resultCode because both the success and the error branch use
            // it.
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // The preview loads from the crop output file on its own, so it can appear even if
                // the encoding below fails.
                Glide.with(this).load(new File(resultUri.getPath())).into(binding.ivFoodImage);
                try {
                    Bitmap bmResized = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                    // Always scaled to 500x500 whatever the crop size; for example a 1200x1200
                    // crop becomes 500x500 before compression.
                    bmResized = Bitmap.createScaledBitmap(bmResized, 500, 500, true);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bmResized.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Base64.DEFAULT adds line breaks to the encoded text.
                    imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                } catch (IOException e) {
                    // A failure is only printed, so imageBase64 keeps its earlier value, which is
                    // empty if no image was encoded before.
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // crop failed
                error = result.getError().toString();
            }

        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                CropImage.ActivityBuilder builder = CropImage.activity(uri);
                // Reuses code 203 so the cropped result comes back through the first branch above.
                startActivityForResult(builder.getIntent(this), 203);
            } else {
                error = "Image is not selected";
            }

        }
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custom_food);
        // All later view access goes through this binding of the same layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_custom_food);

        binding.ivFoodImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap. When permission is missing a request is made and this tap
                // opens nothing; the user has to tap again after granting, because the permission
                // callback does not launch the cropper.
                int permissionCheck = AddCustomFoodActivity.this.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean hasStoragePermission = (permissionCheck == PackageManager.PERMISSION_GRANTED);
                if (!hasStoragePermission) {
                    ActivityCompat.requestPermissions(AddCustomFoodActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                }
                if (hasStoragePermission) {

                    // No source URI is passed here, so the crop library itself obtains the image
                    // to crop.
                    CropImage.ActivityBuilder builder = CropImage.activity();
                    builder.setGuidelines(CropImageView.Guidelines.ON);   // enable image guidelines
                    // Bounds the cropped output to between 1000 and 4000 pixels per side;
                    // onActivityResult then shrinks it to 500x500.
                    builder.setMinCropResultSize(1000, 1000);
                    builder.setMaxCropResultSize(4000, 4000);
                    builder.setCropShape(CropImageView.CropShape.RECTANGLE);

                    builder.setFixAspectRatio(true);
                    startActivityForResult(builder.getIntent(AddCustomFoodActivity.this), 203);
                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foodName = binding.etName.getText().toString();
                foodVolume = binding.etQuantity.getText().toString();
                foodCalories = binding.etCalorie.getText().toString();
                foodProtein = binding.etProtein.getText().toString();
                foodFats = binding.etFats.getText().toString();
                foodCarbohydrates = binding.etCarbs.getText().toString();


                // Only empty strings are rejected; whitespace or non-numeric text passes and is
                // sent as a string.
                if (!foodName.equals("") && !foodVolume.equals("") && !foodCalories.equals("") && !foodProtein.equals("") && !foodFats.equals("") && !foodCarbohydrates.equals("")) {

                    // Both the unit and the category must be chosen; either missing gives the same
                    // message as an empty field.
                    if ((measureId != -1) && (categoryId != -1)) {
                        callAddFoodApi();
                    } else {
                        Toast.makeText(AddCustomFoodActivity.this, "Please Enter All fields", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(AddCustomFoodActivity.this, "Please Enter All fields", Toast.LENGTH_LONG).show();
                }

            }
        });

        binding.tvMeasure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(AddCustomFoodActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                builder.setTitle("Select Booking Type");

                // Built from unitNames at click time, so the dialog lists only the units loaded so
                // far and is empty if the unit request has not filled the list.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(AddCustomFoodActivity.this, android.R.layout.simple_list_item_1, unitNames);
                // Handling of the tapped row is left to FoodChoiceListener, which receives this
                // activity.
                builder.setAdapter(adapter, new FoodChoiceListener(AddCustomFoodActivity.this));

                AlertDialog alert = builder.create();
                alert.show();
            }
        });


        binding.btnNonVeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category 1 is veg and 2 is non-veg, as the food lists mark them. The tints mark
                // which one is currently selected.
                categoryId = 2;
                binding.btnNonVeg.setBackgroundTintList(getColorStateList(R.color.green));
                binding.btnVeg.setBackgroundTintList(getColorStateList(R.color.grey_300));

            }
        });
        binding.btnVeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryId = 1;
                binding.btnVeg.setBackgroundTintList(getColorStateList(R.color.green));
                binding.btnNonVeg.setBackgroundTintList(getColorStateList(R.color.grey_300));
            }
        });

        getFoodDefaults();
    }

    /**
     * Builds the request body from the fields: the nutrient values and volume go as strings,
     * category and measure as integers. If a put throws, the error is only printed and the request
     * is still sent with the keys added before it.
     */
    void callAddFoodApi() {
        JSONObject jsond = new JSONObject();
        try {
            jsond.put("name", foodName);
            jsond.put("image", imageBase64);
            jsond.put("category", categoryId);
            jsond.put("volume", foodVolume);
            jsond.put("measure", measureId);
            jsond.put("calories", foodCalories);
            jsond.put("protiens", foodProtein);
            jsond.put("fats", foodFats);
            jsond.put("carbohydrates", foodCarbohydrates);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The server reply is handled by AddFoodCallback, not here.
        ApiClient.sendRequest(AddCustomFoodActivity.this, ApiEndpoints.addFoodUrl, jsond, new AddFoodCallback(AddCustomFoodActivity.this));
    }

    /**
     * Clearing first means a repeated call does not append a second copy of the units; the request
     * asks for defaults of type "Unit" and FoodDefaultsCallback handles the reply.
     */
    void getFoodDefaults() {
        unitIds.clear();
        unitNames.clear();
        JSONObject jsond = new JSONObject();
        try {
            jsond.put("type", "Unit");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(AddCustomFoodActivity.this, ApiEndpoints.getPrefDefByTypeUrl, jsond, new FoodDefaultsCallback(AddCustomFoodActivity.this));
    }
}
