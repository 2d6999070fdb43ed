/*
 * Creates or edits a workout video entry with a cropped cover image and an optional video file.
 * The "type" extra picks the mode: 2 edits the WorkoutVideos passed as "video", and any other
 * value creates. onActivityResult stores picks in shared public fields: the crop becomes Base64
 * JPEG text in imageUrl, and the gallery pick becomes a file path in videoUrl and sets
 * videoChanged in edit mode. On save, a new video goes through uploadVideo first, whose callback
 * receives the activity; otherwise updateWorkoutVideo or createWorkoutVideo sends JSON directly.
 * The static helpers read the activity's fields, and each shows its progressDialog.
 */
package com.cymeno.treadmill.trainer.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutvideos.WorkoutVideos;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropImage;

import app.network2.ApiClient;
import app.databinding.ActivityAddWorkoutVideoBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.ui.callbacks.AddWorkoutVideoUploadCallback;
import app.ui.callbacks.AddWorkoutVideoUrlCallback;
import app.ui.callbacks.AddWorkoutVideoUploadListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkoutVideoActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    // binding
    public ActivityAddWorkoutVideoBinding binding;

    // strings
    public String imageUrl= "", videoUrl= "";

    // api service
    public ApiService apiService, uploadApi;

    // integers
    public int requestType;

    // trainer object
    public Member trainer;

    public ProgressDialog progressDialog;
    public WorkoutVideos video;

    public boolean videoChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workout_video);
        // The data-binding call inflates the layout a second time and replaces the view set above;
        // binding and the findViewById below both refer to this second tree.
        binding = DataBindingUtil.setContentView(AddWorkoutVideoActivity.this, R.layout.activity_add_workout_video);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoChanged = false;

        // One dialog shared by all three static save helpers, each of which shows it.
        progressDialog = new ProgressDialog(AddWorkoutVideoActivity.this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Defaults to 1 when the extra is absent; only 2 means edit, and any other value creates.
        requestType = getIntent().getIntExtra("type", 1);

        if (requestType == 2) {
            // Edit mode needs the "video" extra; its id is read later by updateWorkoutVideo.
            video = (WorkoutVideos) getIntent().getSerializableExtra("video");
            Glide.with(this).load(video.getImageUrl()).into(binding.workoutImage);
            // imageUrl and videoUrl start as the stored URLs, so saving without picking anything
            // sends them back unchanged.
            imageUrl = video.getImageUrl();
            videoUrl = video.getVideoUrl();
            binding.workoutNameInput.setText(video.getWorkoutName());
            binding.videoNameText.setText(video.getVideoUrl());
        }

        // Getting the trainer
        trainer = ApiClient.getMember(AddWorkoutVideoActivity.this);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        // Video uploads use this client, built by a different factory method than apiService.
        uploadApi = RetrofitFactory.createTestApi().create(ApiService.class);

        // setting invis for video button
        binding.playVideoButton.setVisibility(View.GONE);

        binding.selectImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opening the image cropper
                CropImage.ActivityBuilder builder = CropImage.activity();
                builder.setGuidelines(CropImageView.Guidelines.ON);
                // Fixed aspect ratio with sides of 1000 to 4000 pixels. The result is scaled to
                // 500 by 500 later, so these bounds only limit what the user can select.
                builder.setMinCropResultSize(1000, 1000);
                builder.setMaxCropResultSize(4000, 4000);
                builder.setCropShape(CropImageView.CropShape.RECTANGLE);
                builder.setFixAspectRatio(true);
                // The result comes back as request code 203 and is handled in onActivityResult.
                startActivityForResult(builder.getIntent(AddWorkoutVideoActivity.this), 203);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.selectVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //create an intent to bring up the video gallery
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                //set video as type
                intent.setType("video/*");
                //launch intent
                startActivityForResult(Intent.createChooser(intent, "Select Video"), 400);
            }
        });

        binding.playVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AddWorkoutVideoActivity.this, PlayVideoActivity.class);
                // After a pick, videoUrl is a local file path, which PlayVideoActivity receives
                // with the type "uri".
                i.putExtra("videoUrl", videoUrl);
                i.putExtra("type", "uri");
                startActivity(i);
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String videoName = binding.workoutNameInput.getText().toString();

                // Edit uploads first if a new video was picked, otherwise it updates with the
                // existing URLs. Create with no video creates directly with an empty URL; with a
                // video it uploads first.
                if (requestType == 2) {
                    if(videoChanged)
                        uploadVideo(AddWorkoutVideoActivity.this);
                    else
                        updateWorkoutVideo(AddWorkoutVideoActivity.this);
                } else if (videoUrl.equals("")) {
                    createWorkoutVideo(AddWorkoutVideoActivity.this, "");
                } else {
                    uploadVideo(AddWorkoutVideoActivity.this);
                }
            }
        });

        // Asks for storage write access at start-up; the outcome is only logged.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            Log.v("AddWorkoutVideoActivity", "Permission is granted");
        } else {
            Log.v("AddWorkoutVideoActivity", "Permission is revoked");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is logged; a denial has no effect here.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("AddWorkoutVideoActivity", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    // A picked image is passed to the cropper under 203, rejoining the same path
                    // as the crop button.
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
                        startActivityForResult(builder.getIntent(AddWorkoutVideoActivity.this), 203);
                    } else {
                        Toast.makeText(AddWorkoutVideoActivity.this, "Image is not selected", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 203:
                // Read before the result code check because both the success and error branches
                // use it.
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    Glide.with(AddWorkoutVideoActivity.this).load(new File(resultUri.getPath())).into(binding.workoutImage);

                    Bitmap bm = null;
                    try {
                        bm = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        // Scales the crop to 500 by 500 and compresses it as JPEG at quality 100
                        // before encoding; the DEFAULT flag wraps the Base64 text in lines. On
                        // IOException imageUrl keeps its old value.
                        bm = Bitmap.createScaledBitmap(bm, 500, 500, true);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        byte[] b = baos.toByteArray();
                        // From here imageUrl holds encoded image data rather than a URL, and both
                        // save helpers send it as "image".
                        imageUrl = Base64.encodeToString(b, Base64.DEFAULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // Crop failed
                    Exception error = result.getError();
                    Toast.makeText(AddWorkoutVideoActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            case 400:
                // Only a successful pick with data is handled; a cancel leaves videoUrl as it was.
                if (resultCode == RESULT_OK && data != null) {
                    //get the uri of the video
                    Uri selectedVideoUri = data.getData();

                    //declare a string to store the video path
                    String videoPath = null;

                    // Reads a file path from the MediaStore DATA column. If there is no cursor, row or
                    // such column, videoPath stays null and the selection is ignored below.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    //get the cursor
                    Cursor cursor = getContentResolver().query(selectedVideoUri, filePathColumn, null, null, null);

                    //get the column index in String
                    int column_index = cursor == null ? -1 : cursor.getColumnIndex(filePathColumn[0]);
                    //move the cursor to the first row
                    if (column_index >= 0 && cursor.moveToFirst()) {
                        //get the cursor value and store it in videoPath string
                        videoPath = cursor.getString(column_index);
                    }
                    //close the cursor
                    if (cursor != null)
                        cursor.close();

                    if (videoPath == null) {
                        Toast.makeText(AddWorkoutVideoActivity.this, "Unable to read the selected video", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    //print the path in log
                    Log.i("yogVideo", videoPath);

                    // A non-empty videoUrl makes save in create mode go through uploadVideo.
                    videoUrl = videoPath;

                    File file = new File(videoUrl);

                    if (requestType == 2) {
                        // Only edit mode tracks this; create mode decides by whether videoUrl is
                        // empty.
                        videoChanged = true;
                    }

                    // Shows just the file name, while edit mode's initial text is the full stored
                    // URL.
                    binding.videoNameText.setText("Video Name : " + file.getName());
                    binding.playVideoButton.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Reads the file at obj.videoUrl, wraps it as a multipart part named "upload" under the file's
     * own name and sends it through uploadApi. AddWorkoutVideoUrlCallback receives the activity to
     * act on the reply.
     */
    public static void uploadVideo(final AddWorkoutVideoActivity obj) {
        // Showing a progress dialog for uploading
        obj.progressDialog.setMessage("Uploading.. Please Wait!");
        obj.progressDialog.show();

        // Adding params to Request Model
        File file = new File(obj.videoUrl);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("mu  ltipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("upload", file.getName(), requestFile);

        // Calling the Api
        obj.uploadApi.uploadWorkoutVideo(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWorkoutVideoUrlCallback(obj));

    }

    /**
     * Sends the edited entry's gym id, name, image, video URL and id as JSON to the update
     * endpoint. The "" + prefix turns a null imageUrl or videoUrl into the text "null". A
     * JSONException is only printed, and the request still goes out with the keys put so far.
     */
    public static void updateWorkoutVideo(final AddWorkoutVideoActivity obj) {
        // Showing the progress dialog
        obj.progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gymId", obj.trainer.getGymId());
            jsonObject.put("workoutName", obj.binding.workoutNameInput.getText().toString());
            jsonObject.put("image", "" + obj.imageUrl);
            jsonObject.put("videoUrl", "" + obj.videoUrl);
            jsonObject.put("id", obj.video.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(obj, ApiEndpoints.updateFreeStyleWorkoutUrl, jsonObject, new AddWorkoutVideoUploadCallback(obj));
    }

    /**
     * Like updateWorkoutVideo but with no id, and the video URL comes from the url argument rather
     * than videoUrl, so the caller chooses it; save passes "" when no video was picked. The reply
     * goes to AddWorkoutVideoUploadListener.
     */
    public static void createWorkoutVideo(final AddWorkoutVideoActivity obj, String url) {
        // Showing the progress dialog
        obj.progressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gymId", obj.trainer.getGymId());
            jsonObject.put("workoutName", obj.binding.workoutNameInput.getText().toString());
            jsonObject.put("image", "" + obj.imageUrl);
            jsonObject.put("videoUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(obj, ApiEndpoints.addFreeStyleWorkoutUrl, jsonObject, new AddWorkoutVideoUploadListener(obj));
    }

}
