/*
 * Manages face images for the signed-in member. onCreate loads the member, builds an ApiService
 * for the face backend and requests the stored face list. A picked image (request 101) goes to the
 * cropper (request 203). The cropped result is scaled, JPEG-encoded, Base64-encoded and uploaded,
 * and a successful upload reloads the list into the adapter. isAddingFace and resetAddButton keep
 * the title button disabled from the start of an upload until a load or an upload ends.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import app.network2.ApiClient;
import app.databinding.ProfileBaseBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.ui.adapter.FaceIdAdapter;
import app.ui.callbacks.FaceRecognitionBackClickListener;
import app.ui.callbacks.FaceRecognitionCropClickListener;
import app.ui.callbacks.FaceRecognitionSubmitClickListener;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceRecognitionResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceUploadResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.SendFace;
import com.cymeno.treadmill.trainer.model.facerecognition.UploadImageToKairos;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropImage;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;


import okhttp3.OkHttpClient;

public class FaceRecognitionActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity {

    public ProfileBaseBinding binding;
    public FaceIdAdapter faceAdapter = new FaceIdAdapter();
    public Member member;
    public ApiService api;

    public static final int faceCount = 0;
    /**
     * This is true from the start of an upload until resetAddButton runs, and it blocks any second
     * upload during that time.
     */
    public boolean isAddingFace;

    /**
     * Both observers call this helper to turn the title back into a clickable add button.
     */
    public static void resetAddButton(FaceRecognitionActivity faceRecognitionActivity) {
        faceRecognitionActivity.isAddingFace = false;
        faceRecognitionActivity.binding.titleText.setClickable(true);
        faceRecognitionActivity.binding.titleText.setText(faceRecognitionActivity.getResources().getString(R.string.add_face));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 203 is the code the cropper is launched with below. Code 101 with RESULT_OK carries the
        // Uri of a picked image.
        if (requestCode != 203) {
            if (requestCode == 101 && resultCode == RESULT_OK) {
                Uri data = intent.getData();
                if (data != null) {
                    // Picked image goes to the cropper before upload
                    CropImage.ActivityBuilder builder = CropImage.activity(data);
                    startActivityForResult(builder.getIntent(this), 203);
                    return;
                }
                // Shown when a 101 result comes back with no data Uri.
                Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // The crop result is read before resultCode is checked, because the error branch needs
            // it too.
            CropImageView.CropResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                Uri uri = result.getUri();
                try {
                    // The image is scaled to exactly 500x500 whatever its aspect ratio, then saved
                    // as JPEG at quality 100. Base64.DEFAULT wraps the output with line breaks.
                    Bitmap bitmap = Bitmap.createScaledBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), uri), 500, 500, true);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    uploadFace(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Image could not be read", Toast.LENGTH_SHORT).show();
                }
            }
            else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, result.getError().toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The member supplies the gym id and user id used in every gallery and face name below.
        this.member = ApiClient.getMember(getApplicationContext());
        OkHttpClient client = RetrofitFactory.createClient();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiClient.backendUrl("http://face.api.example:8080/"));
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(client);
        // The built instance is also stored in the static RetrofitFactory.retrofit field,
        // overwriting whatever it held before.
        this.api = (RetrofitFactory.retrofit = builder.build()).create(ApiService.class);

        this.binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_face_recognition);
        this.binding.toolbar.setNavigationOnClickListener(new FaceRecognitionBackClickListener(this));
        this.binding.recyclerView.setAdapter(this.faceAdapter);
        // The switch is shown as on and cannot be toggled.
        this.binding.switchView.setChecked(true);
        this.binding.switchView.setClickable(false);
        // When this first load finishes, resetAddButton sets the title to the add_face text.
        loadFaces();
        binding.titleText.setOnClickListener(new FaceRecognitionCropClickListener(this));
        binding.subtitleText.setOnClickListener(new FaceRecognitionSubmitClickListener(this));
    }

    public final void uploadFace(String base64Image) {
        // A call made while an upload is still running returns without sending a request.
        if (isAddingFace) {
            return;
        }

        isAddingFace = true;
        binding.titleText.setClickable(false);
        binding.titleText.setText("Adding...");

        UploadImageToKairos uploadImageToKairos = new UploadImageToKairos();
        uploadImageToKairos.setImage(base64Image);
        // The gallery name "gymId_<gymId>" and face name "userid_<id>_trn" match those in
        // loadFaces, so the upload and the lookup refer to the same entry.
        uploadImageToKairos.setGalleryName("gymId_" + member.getGymId());
        uploadImageToKairos.setFaceName("userid_" + member.getId() + "_trn");

        this.api.addFace(uploadImageToKairos).retry(10).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver() {

            @Override
            public void onError(Throwable error) {
                Log.d("API", "Error");
                resetAddButton(FaceRecognitionActivity.this);
                Toast.makeText(FaceRecognitionActivity.this, "Face could not be added", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                String status;
                FaceUploadResponse faceUploadResponse = (FaceUploadResponse) result;
                // An upload succeeds only when the message is exactly "success". The button then
                // stays disabled until loadFaces finishes and resets it.
                if (faceUploadResponse.getMessage().equals("success")) {
                    FaceRecognitionActivity.this.loadFaces();
                    status = "Complete";
                } else {
                    resetAddButton(FaceRecognitionActivity.this);
                    Toast.makeText(FaceRecognitionActivity.this, "Face could not be added", Toast.LENGTH_SHORT).show();
                    status = "Incomplete";
                }
                Log.d("API", status);
            }
        });
    }

    public final void loadFaces() {
        SendFace sendFace = new SendFace();
        sendFace.setGalleryName("gymId_" + member.getGymId());
        sendFace.setFaceName("userid_" + member.getId() + "_trn");
        this.api.getFaceRecognition(sendFace).retry(10).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableSingleObserver() {
            @Override
            public void onError(Throwable error) {
                resetAddButton(FaceRecognitionActivity.this);
                Toast.makeText(FaceRecognitionActivity.this, "Faces could not be loaded", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object result) {
                FaceRecognitionResponse faceRecognitionResponse = (FaceRecognitionResponse) result;
                // The error field is compared as the string "false". On any other value the list
                // is left unchanged, but the button is still reset.
                if (faceRecognitionResponse.getError().equals("false")) {
                    // The adapter's list reference is replaced, then the whole list is refreshed.
                    faceAdapter.faceIds = faceRecognitionResponse.getFaceList();
                    faceAdapter.notifyDataSetChanged();
                }
                resetAddButton(FaceRecognitionActivity.this);
            }
        });
    }
}
