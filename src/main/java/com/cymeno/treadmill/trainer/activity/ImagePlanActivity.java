/*
 * Lists a trainer's image plans and lets the trainer post a new plan with up to six images.
 * loadImagePlans posts the trainer id with a page size to the list endpoint and rebuilds the
 * shared plans list from the "data" array. The action button opens a full-screen dialog whose
 * image strip is backed by selectedImages. onActivityResult, for request code 1, turns each picked
 * image into a Base64 JPEG string in that same list. insertPostData sends the name, description
 * and collected images, and ImagePlanCommentHandler handles the reply. The dialog's adapter is
 * created when the dialog opens, so results only refresh the strip after that.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.imageplans.ImagePlan;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.databinding.AbstractEditFormBinding;
import app.databinding.AbstractWorkoutListBinding;
import app.network2.ApiEndpoints;
import app.network2.ResponseCallback;
import app.ui.adapter.ImagePlanAdapter;
import app.ui.adapter.PostImageAdapter;
import app.ui.callbacks.ImagePickListener;
import app.ui.callbacks.ImagePlanCommentHandler;
import app.ui.callbacks.ImagePlanDismissListener;
import app.ui.callbacks.ImagePlanPostListener;
import app.network2.ApiClient;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImagePlanActivity extends AppCompatActivity {
    /**
     * The same list object is given to planAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    public ArrayList<ImagePlan> plans = new ArrayList<> ();
    /**
     * Holds Base64 JPEG strings; this one list feeds the dialog's image strip and the images array
     * of a new post.
     */
    public ArrayList<String> selectedImages = new ArrayList<> ();
    /**
     * Null until the first dialog opens, yet onActivityResult calls notifyDataSetChanged on it.
     */
    public PostImageAdapter imageSelectAdapter;
    public Member member;
    public ProgressDialog progressDialog;
    public ImagePlanAdapter planAdapter;
    public AbstractWorkoutListBinding binding;

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult (requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ClipData clipData = data.getClipData ();

                if (clipData == null) {
                    // Allowing a single pick while there are at most 5 images caps the total at 6:
                    // with 5 images one more is added, and with 6 the toast is shown.
                    if (selectedImages.size () <= 5) {
                        Log.i ("kaiImage", "" + data.getData ().getPath ());
                        Bitmap selectedImage;
                        try {
                            selectedImage =
                                    MediaStore.Images.Media
                                            .getBitmap (getContentResolver (), data.getData ());
                            String picString = encodeBitmap (selectedImage);
                            Log.i ("kaiImage", picString + "");

                            selectedImages.add (picString);
                            imageSelectAdapter.notifyDataSetChanged ();
                        } catch (IOException e) {
                            e.printStackTrace ();
                        }
                    } else {
                        Toast.makeText (this, "You can select 6 images only", Toast.LENGTH_LONG)
                                .show ();
                    }
                } else {
                    // A multi-pick batch is taken whole or not at all: 4 existing plus 3 picked is
                    // 7, so none are added.
                    if (selectedImages.size () + clipData.getItemCount () <= 6) {

                        for (int i = 0; i < clipData.getItemCount (); i++) {
                            Log.i ("kaiImage", "" + clipData.getItemAt (i).getUri ()
                                    .getPath ());
                            Bitmap selectedImage;
                            try {
                                selectedImage =
                                        MediaStore.Images.Media.getBitmap (getContentResolver (),
                                                clipData.getItemAt (i).getUri ());
                                String picString = encodeBitmap (selectedImage);
                                Log.i ("kaiImage", picString + "");
                                selectedImages.add (picString);
                            } catch (IOException e) {

                                e.printStackTrace ();
                            }
                        }
                        // The strip is refreshed once, after the whole batch.
                        imageSelectAdapter.notifyDataSetChanged ();
                    } else {
                        Toast.makeText (this, "You can select 6 images only", Toast.LENGTH_LONG)
                                .show ();
                    }
                }
            } else {
                // Any result other than OK, such as a cancel, shows this message.
                Toast.makeText (this, "You haven't picked any Image", Toast.LENGTH_LONG).show ();
            }
        }
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes the bytes. The DEFAULT flag wraps the
     * output into lines, so the strings contain newline characters.
     */
    public String encodeBitmap( Bitmap bitmap ) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream ();
        bitmap.compress (Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray ();
        return Base64.encodeToString (byteArray, Base64.DEFAULT);
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate (savedInstanceState);

        binding = DataBindingUtil.setContentView (this, R.layout.activity_image_plan);


        Toolbar toolbar = (Toolbar) findViewById (R.id.toolbar);
        setSupportActionBar (toolbar);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setDisplayShowTitleEnabled (false);
        toolbar.setNavigationOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                onBackPressed ();
            }
        });
        // member has to be set before loadImagePlans, which reads its id.
        member = ApiClient.getMember (getApplicationContext ());
        binding.recyclerView.setLayoutManager (new LinearLayoutManager (getApplicationContext ()));
        planAdapter = new ImagePlanAdapter (this, plans);
        binding.recyclerView.setAdapter (planAdapter);
        loadImagePlans ();
        binding.actionButton.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // Clearing instead of replacing keeps the same list object, so the new adapter and
                // any later post see the fresh selection.
                selectedImages.clear ();
                // A full-screen Material Light theme with no action bar, so the dialog covers the
                // whole screen.
                Dialog dialog = new Dialog (ImagePlanActivity.this, android.R.style.Theme_Material_Light_NoActionBar);
                AbstractEditFormBinding dialogBinding =
                        DataBindingUtil.inflate (LayoutInflater.from (ImagePlanActivity.this),
                                R.layout.image_select_dialog, null, false);
                dialog.setContentView (dialogBinding.getRoot ());
                dialogBinding.imageRecyclerView.setLayoutManager (new LinearLayoutManager (ImagePlanActivity.this, LinearLayoutManager.HORIZONTAL, false));
                imageSelectAdapter = new PostImageAdapter (ImagePlanActivity.this, selectedImages);
                dialogBinding.imageRecyclerView.setAdapter (imageSelectAdapter);
                dialogBinding.photoImage.setOnClickListener (new ImagePlanDismissListener(ImagePlanActivity.this,dialog));
                dialogBinding.rootLayout.setOnClickListener (new ImagePickListener(ImagePlanActivity.this));
                dialogBinding.postButton.setOnClickListener (new ImagePlanPostListener(ImagePlanActivity.this,dialogBinding,dialog));
                dialog.show ();
            }

        });
    }

    /**
     * Posts a new plan with the chosen images; ImagePlanCommentHandler closes the dialogs and
     * reloads the list.
     */
    public void insertPostData( String name, String description, Dialog dialog ) {
        JSONObject postObject = new JSONObject ();
        // A JSON error is only printed; the request is still sent with whatever keys were set.
        try {
            postObject.put("trainerId", member.getId ());
            postObject.put("name", name);
            postObject.put("description", description);
            postObject.put("images", new JSONArray (selectedImages));
        } catch ( JSONException e) {
            e.printStackTrace ();
        }
        ApiClient.sendRequest ( this, ApiEndpoints.insertTrainerPostUrl, postObject, new ImagePlanCommentHandler (this, dialog) );
    }

    public void loadImagePlans() {
        // The list is emptied before the request; the adapter is only told about the change when a
        // successful response is parsed.
        plans.clear ();
        binding.progressBar.setVisibility (View.VISIBLE);
        JSONObject postObject = new JSONObject ();

        try {
            postObject.put("trainerId", member.getId ());
            // Only the first page, with at most 100 plans, is ever requested.
            postObject.put("size", 100);
            postObject.put("pageNo", 0);
        } catch ( JSONException e) {
            e.printStackTrace ();
        }

        ApiClient.sendRequest ( this,  ApiEndpoints.getTrainerPostUrl, postObject, new ResponseCallback () {
            @Override
            public void onSuccess( JSONObject response ) {
                Log.i ("getImageKai", response.toString ());
                binding.progressBar.setVisibility (View.GONE);
                try {
                    // A response with success false shows the server's "message" instead of
                    // changing the list.
                    if (response.getBoolean ("success")) {
                        JSONArray jsonArray = response.getJSONArray ("data");
                        for (int i = 0; i < jsonArray.length (); i++) {
                            JSONObject planObject = jsonArray.getJSONObject (i);
                            ImagePlan plan = new ImagePlan();
                            plan.setId (planObject.getInt ("id"));
                            plan.setTrainerId (planObject.getInt ("trainer_id"));
                            plan.setName (planObject.getString ("name"));
                            plan.setDescription (planObject.getString ("description"));
                            // app_images is kept as the raw string from the response.
                            plan.setAppImages (planObject.getString ("app_images"));
                            plans.add (plan);
                        }
                        planAdapter.notifyDataSetChanged ();
                    } else {
                        Toast.makeText (ImagePlanActivity.this, "" + response.getString ("message"), Toast.LENGTH_SHORT).show ();
                    }
                } catch ( JSONException e) {
                    e.printStackTrace ();
                }

            }

            @Override
            public void onError( VolleyError error ) {
                // The progress bar is hidden on errors as well as on success, so it never stays
                // visible after a reply.
                binding.progressBar.setVisibility (View.GONE);
                Toast.makeText (ImagePlanActivity.this, "Could not load image plans", Toast.LENGTH_SHORT).show ();
            }
        } );
    }


}
