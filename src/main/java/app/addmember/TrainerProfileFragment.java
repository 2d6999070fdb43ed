/*
 * Shows the trainer's profile card and settings list, and lets the trainer replace the profile
 * picture or bio video. onCreate reads the stored Member, and onViewCreated builds the settings
 * list. onActivityCreated then fills the card, builds the permission listeners, and requests
 * workout types and gym details. A picker click stores mediaType and runs a Dexter
 * storage-permission check; picked media return through onActivityResult, where images are cropped
 * and saved and videos are size-checked and compressed before StorageUploader uploads them. Upload
 * results arrive in onSuccess or onFailure, and a returned link is posted by uploadProfileMedia,
 * which also saves the updated Member.
 */
package app.addmember;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.GymInfoActivity;
import com.cymeno.treadmill.trainer.activity.TrainerProfileViewActivity;
import com.cymeno.treadmill.trainer.model.profile.NumbersOfMembers;
import com.cymeno.treadmill.trainer.model.profile.ProfilePref;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.adapter.ProfilePrefAdapter;
import app.network2.ResponseCallback;
import app.network2.ApiClient;
import com.theartofdev.edmodo.cropper.CropImage;
import app.databinding.BaseCardBinding;
import app.databinding.ProgressDialogBinding;
import app.image.ImageRequest;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.network2.ProfilePrefListener;
import app.network2.permission.PermissionErrorListener;
import app.network2.permission.PermissionListener;
import trainer.storage.StorageUploader;
import trainer.storage.UploadListener;
import com.vincent.videocompressor.VideoCompress.VideoCompressTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainerProfileFragment extends Fragment implements ProfilePrefListener, UploadListener {
    /**
     * Compared with member.getGender(); any other value selects the male placeholder.
     */
    public static final int GENDER_FEMALE = 0;

    /**
     * Set in onAttach, which runs before onCreate, so onCreate can read the member through it.
     */
    public androidx.fragment.app.FragmentActivity activity;
    public Intent intent;
    /**
     * Written by openMediaPicker before each permission check, recording which kind of media the
     * current pick is for.
     */
    public String mediaType;
    /**
     * Workout type id to name, filled by WorkoutTypesCallback; stays null until that request
     * succeeds.
     */
    public HashMap<Integer, String> workoutTypeNames;
    public Member member;
    public ViewGroup container;
    /**
     * The activity's content view, used as the snackbar anchor when a permission is denied.
     */
    public View rootView;
    public ApiService apiService;
    public ApiService apiServiceAlt;
    public BaseCardBinding binding;
    public ProfilePrefAdapter adapter;

    /**
     * Gender drawable used as both the placeholder and the error image for the profile picture.
     */
    public int placeholderRes;
    public MultiplePermissionsListener permissionListener;
    public PermissionRequestErrorListener permissionErrorListener;
    public AlertDialog dialog;
    public ProgressDialogBinding headerBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.fragment_new_profile, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set here, before onActivityCreated builds the snackbar listener that anchors on
        // it.
        rootView = activity.findViewById(android.R.id.content);
        binding.summaryText.setText(new StringBuilder("V - ").append(CommonMethods.getAppVersion(activity)).toString());
        // A one-column grid, so the entries stack as rows in the order they are added.
        binding.itemList.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 1));
        ArrayList<ProfilePref> prefArrayList = new ArrayList<>();
        prefArrayList.add(new ProfilePref(R.string.my_qr_code, R.drawable.ic_barcode));
        prefArrayList.add(new ProfilePref(R.string.profile_details, R.drawable.ic_detais_profile));
        // The PT slot entry is only added when the member's gym id equals 2; for other gyms every
        // later entry sits one position earlier in the adapter, which gets this fragment as its
        // ProfilePrefListener.
        if (member.getGymId() == 2) {
            prefArrayList.add(new ProfilePref(R.string.ptslot, R.drawable.ic_ptslot_time));
        }
        prefArrayList.add(new ProfilePref(R.string.specialization, R.drawable.ic_speclization));
        prefArrayList.add(new ProfilePref(R.string.cerification, R.drawable.ic_detais_profile));
        prefArrayList.add(new ProfilePref(R.string.workout_language, R.drawable.ic_speak));
        prefArrayList.add(new ProfilePref(R.string.attendance, R.drawable.ic_profile_attendance));
        prefArrayList.add(new ProfilePref(R.string.face_fecognition, R.drawable.ic_profile));
        prefArrayList.add(new ProfilePref(R.string.upload_workout_videos, R.drawable.ic_computer));
        prefArrayList.add(new ProfilePref(R.string.spoken_language, R.drawable.ic_language_profile));
        prefArrayList.add(new ProfilePref(R.string.change_password, R.drawable.ic_change_password_profile));
        prefArrayList.add(new ProfilePref(R.string.apply_leave, R.drawable.ic_leave));
        prefArrayList.add(new ProfilePref(R.string.image_plan, R.drawable.fitness_test_new));
        prefArrayList.add(new ProfilePref(R.string.challenges, R.drawable.ic_gold_trophy));
        prefArrayList.add(new ProfilePref(R.string.leaderboard, R.drawable.ic_silver_trophy));
        prefArrayList.add(new ProfilePref(R.string.logout, R.drawable.ic_logout_profile));
        adapter = new ProfilePrefAdapter(prefArrayList, this, activity);
        binding.itemList.setAdapter(adapter);


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated, so rootView exists for the composite below, which pairs
        // PermissionListener with a snackbar shown on any denial that offers a settings button.
        super.onActivityCreated(savedInstanceState);
        // initialize the permission listener for snackbar
        permissionListener = new CompositeMultiplePermissionsListener(new PermissionListener(this),
                SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                        .with(rootView, R.string.storage_permission_denied_feedback)
                        .withOpenSettingsButton(R.string.permission_rationale_settings_button_text)
                        .build());
        permissionErrorListener = new PermissionErrorListener();

        // Any gender other than GENDER_FEMALE, including unknown codes, gets the male drawable.
        placeholderRes = member.getGender() == GENDER_FEMALE ? R.drawable.ic_female
                : R.drawable.ic_male;

        ImageRequest<Bitmap> request = ApiClient.with(activity.getApplicationContext())
                .asBitmap();
        request.load(member.getProfilePic());
        // DATA keeps the fetched source in the disk cache; the gender drawable covers both loading
        // and a failed or missing picture.
        request.placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.profileImage);

        binding.statusText.setText(member.getName());
        binding.timeText.setText(member.getDescription());
        // Clicking menuImage picks a video and closeImage an image; both go through the permission
        // check first.
        binding.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMediaPicker("video");
            }
        });
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMediaPicker("image");
            }
        });
        // addImage and profileImage both open TrainerProfileViewActivity, differing only in the
        // type extra.
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, TrainerProfileViewActivity.class)
                        .putExtra("type", "video"));
            }
        });
        // The gym's logo on the card opens the gym's info.
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, GymInfoActivity.class));
            }
        });
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, TrainerProfileViewActivity.class)
                        .putExtra("type", "image"));
            }
        });


        // Sent with no parameters; the reply fills workoutTypeNames through WorkoutTypesCallback.
        ApiClient.sendRequest(activity, ApiEndpoints.getDistinctWorkoutTypesUrl, null,
                new WorkoutTypesCallback(this));


        // Gym details are requested for this trainer's id, and ProfileLoadListener handles the
        // reply.
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId", member.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(activity, ApiEndpoints.getTrainerGymDetailsUrl, params,
                new ProfileLoadListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String realResult;
        File ytView;
        // Code 203 carries a crop result. resultCode 204 is the branch that reports result.getError() to
        // the user.
        if (requestCode == 203) {
            // The crop result is read out of the returned intent before the result code is
            // checked.
            final CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                Bitmap bitmap;
                try {
                    // Reloads the cropped image from its Uri, copies it to app storage as JPEG and
                    // shows it at once; nameText stays visible until the upload finishes or fails.
                    bitmap = MediaStore.Images.Media.getBitmap(
                            activity.getContentResolver(), resultUri);
                    realResult = saveBitmap(bitmap).getPath();
                    binding.profileImage.setImageBitmap(bitmap);
                    binding.nameText.setVisibility(View.VISIBLE);
                    // Uploads the local copy's path; StorageUploader reports back to this
                    // fragment's onSuccess or onFailure with media type "image".
                    StorageUploader.getInstance().uploadProfileFile(realResult, member, this,
                            "image", binding.nameText);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 4) {
            // Result of a video pick.
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImageUri = data.getData();

                // Resolves the picked content Uri to a file path through the DATA column; a
                // missing cursor or column, or an empty cursor, leaves the path null.
                String[] projection = {MediaStore.MediaColumns.DATA};
                Cursor cursor = activity.getContentResolver().query(selectedImageUri, projection,
                        null, null, null);

                String selectedImagePath = null;
                int column = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (column >= 0 && cursor.moveToFirst()) {
                    selectedImagePath = cursor.getString(column);
                }
                if (cursor != null)
                    cursor.close();
                if (selectedImagePath == null) {
                    // With no readable path, the host activity is finished instead of showing an
                    // error.
                    activity.finish();
                    return;
                }
                binding.detailText.setVisibility(View.VISIBLE);

                ytView = new File(selectedImagePath);
                // Integer division floors the size to whole MiB, so 157,286,400 bytes give 150 and
                // are rejected, while one byte less gives 149 and passes.
                long length = ytView.length() / (1024 * 1024);
                if (length < 150) {
                    // Compressed output goes to the public Downloads folder under the member's
                    // name with spaces as underscores, so member "A B" with id 7 gets "A_B_7.mp4",
                    // replacing any earlier file of that name.
                    final String path = new StringBuilder(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                            .getAbsolutePath())
                            .append(File.separator)
                            .append(member.getName().replace(" ", "_"))
                            .append("_")
                            .append(member.getId())
                            .append(".mp4")
                            .toString();

                    if (selectedImagePath == null) {
                        activity.finish();
                    } else {
                        // Child 1 stays visible while the video is compressed and uploaded. The
                        // upload's end, success or failure, switches back to child 0.
                        binding.flipper.setDisplayedChild(1);
                        Uri selectedFileUri = data.getData();
                        if (selectedFileUri != null) {
                            FragmentRefListener
                                    listener = new FragmentRefListener(this, path);
                            // FragmentRefListener gets this fragment and the output path, and the
                            // task compresses selectedImagePath into path.
                            new VideoCompressTask(listener, 2)
                                    .execute(selectedImagePath,
                                            path);
                        }
                    }
                } else {
                    // Hides detailText again, since it was shown before the size check.
                    binding.detailText.setVisibility(View.GONE);
                    Toast.makeText(activity, "File size is too large !", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 101 &&
                resultCode == Activity.RESULT_OK) {
            // Result of an image pick: the image goes to the cropper first, and start(activity,
            // this) routes its result back to this fragment as code 203.
            Uri imageUri = data.getData();

            if (imageUri != null) {
                CropImage.activity(imageUri).start(
                        activity, this);
            } else {
                Toast.makeText(activity, "Image is not selected", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess(String link, String mediaType) {
        // A null link counts as a failure; only a video upload switched the flipper to child 1, so
        // only that case resets it.
        if (link != null) {
            uploadProfileMedia(link, mediaType);
        } else {
            if (mediaType.equals("video")) {
                binding.flipper.setDisplayedChild(0);
            }
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(com.google.android.gms.tasks.Task<Uri> task, String media) {
        // The task's exception, or "null" if it has none, is both logged and shown.
        Log.i("devError", new StringBuilder("").append(task.getException()).toString());
        Toast.makeText(activity, new StringBuilder("").append(task.getException()).toString(), Toast.LENGTH_SHORT).show();
        // Both indicators are hidden, since either kind of upload may have shown one.
        binding.detailText.setVisibility(android.view.View.GONE);
        binding.nameText.setVisibility(android.view.View.GONE);
        if (media.equals("video")) {
            binding.flipper.setDisplayedChild(0);
        }
    }

    /**
     * Sends the uploaded link to the server. On success it updates the cached member and persists
     * it with ApiClient.saveMember, so later reads of the profile see the new picture or bio
     * video.
     */
    public final void uploadProfileMedia(String resultFile, final String mediaType) {
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId", member.getId());
            params.put("imgOrVideoType", mediaType);
            params.put("imgOrVideoLink", resultFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.sendRequest(activity, ApiEndpoints.getBioVideoOrImageUploadUrl, params,
                new ResponseCallback() {

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Parses the reply into the shared Response type; only isSuccess is read.
                        Response uploadResponse = new com.google.gson.Gson().fromJson(response.toString(),
                                Response.class);
                        if (uploadResponse.isSuccess()) {
                            // Each kind updates its own field on the cached member and hides its
                            // own indicator; a mediaType other than video or image changes nothing
                            // here but is still saved and reported as uploaded.
                            if (mediaType.equals("video")) {
                                binding.flipper.setDisplayedChild(0);
                                member.setTrainer_bio_link(resultFile);
                                binding.detailText.setVisibility(View.GONE);
                            } else if (mediaType.equals("image")) {
                                member.setProfilePic(resultFile);
                                binding.nameText.setVisibility(View.GONE);
                            }

                            // The whole member goes through Gson and back into a JSONObject
                            // because saveMember takes JSON.
                            String jsonString = new com.google.gson.GsonBuilder().create().toJson(member);
                            try {
                                ApiClient.saveMember(activity, new JSONObject(jsonString));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(activity, mediaType + " uploaded successfully",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            if (mediaType.equals("video")) {
                                binding.flipper.setDisplayedChild(0);
                            }
                            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(com.android.volley.VolleyError error) {
                        // A network error hides both indicators, matching onFailure.
                        binding.detailText.setVisibility(android.view.View.GONE);
                        binding.nameText.setVisibility(android.view.View.GONE);
                        if (mediaType.equals("video")) {
                            binding.flipper.setDisplayedChild(0);
                        }
                        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        error.getMessage();
                        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                    }
                });

    }

    /**
     * Saves into the app-private "Images" directory from getDir, named name_id.jpg, so each save
     * replaces the previous crop for this member.
     */
    public final Uri saveBitmap(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(activity);
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        File mypath = new File(directory, member.getName() + "_" + member.getId() + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Quality 100 is the highest JPEG quality setting.
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The returned Uri has no scheme and just wraps the path, so getPath in onActivityResult
        // gives back the file path; it is returned even if writing failed.
        return Uri.parse(mypath.getAbsolutePath());
    }

    public void openMediaPicker(String _mediaType) {
        // Recorded before the check so later steps can tell which picker was asked for.
        mediaType = _mediaType;
        // Both storage permissions are requested together; permissionListener and
        // permissionErrorListener are built in onActivityCreated, so this must run after it.
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(permissionListener)
                .withErrorListener(permissionErrorListener)
                .check();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast requires a FragmentActivity host; activity stays null for a non-Activity
            // context.
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that onViewCreated and onActivityCreated, which both dereference member,
        // find it set.
        member = ApiClient.getMember(activity);
        apiService = RetrofitFactory.createApi()
                .create(ApiService.class);
        // The second service is built from createTestApi.
        apiServiceAlt = RetrofitFactory.createTestApi().create(ApiService.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so member counts are only received while the fragment
        // is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Default thread mode delivers on the posting thread; the count is written to dateText as
     * text.
     */
    @Subscribe
    public void onEvent(NumbersOfMembers numbersOfMembers) {

        binding.dateText.setText(new StringBuilder("").append(numbersOfMembers.getNumbersOfmembers()).toString());
    }


}
