/*
 * Shows one member's workouts for a chosen day and links to the member's scan, attendance,
 * workout-plan and chat screens. onCreate takes the member from the intent, fills the toolbar with
 * their name and picture, and sets up a horizontal date picker after a 500 ms delay. Picking a
 * date stores it in selectedDate and, when a connection check passes, posts the member's id with
 * that day's start and end to the workout endpoint, whose reply goes to
 * DailyWorkoutResponseHandler. onResume repeats the fetch for the stored date, and
 * onActivityResult collects up to six picked images as Base64 JPEG strings in selectedImages.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;
import com.cymeno.treadmill.trainer.activity.telsatia.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.DailyWorkout;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutsummary.CurrentWeight;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.network2.ApiClient;
import app.ui.callbacks.DailyWorkoutResponseHandler;
import app.ui.adapter.DailyWorkoutAdapter;
import app.databinding.ScheduleBinding;
import app.network2.DailyWorkoutListener;
import app.network2.ApiEndpoints;
import app.network2.TimerConfig;
import app.network2.ConnectionCheck;
import app.network.RetrofitFactory;
import app.network.ApiService;
import app.image.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the date picker's listener through onDateSelected and is handed to
 * DailyWorkoutResponseHandler, which receives this activity when a fetch is made.
 */
public class DailyWorkoutActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity implements com.github.jhonnyx2012.horizontalpicker.DatePickerListener, DailyWorkoutListener {

    public String goalValue;
    public static final int DEFAULT_VALUE = 0;
    public String message;
    public ApiService modelProvider;
    public ScheduleBinding binding;
    public Member member;
    public List<DailyWorkout> dailyWorkouts;
    public int profilePlaceholder;
    /**
     * Stays null until the first onDateSelected call, and onResume fetches only when it is set.
     */
    public org.joda.time.DateTime selectedDate;
    public TimerConfig scanConfig;
    public HorizontalPicker datePicker;
    public ImageView addWeightButton;
    public ImageView addAttendanceButton;
    public TextView gymNameText;
    public RecyclerView dailyActivityList;
    public FloatingActionButton addWorkoutButton;
    public ShimmerFrameLayout shimmerContainer;
    public DailyWorkoutAdapter workoutAdapter;
    public double achievedValue = 0;
    public CurrentWeight currentWeight = new CurrentWeight();
    /**
     * Holds Base64 JPEG strings from onActivityResult; its size is what the six-image limit is
     * checked against.
     */
    public ArrayList<String> selectedImages = new ArrayList<>();

    public DailyWorkoutActivity() {
        // Stores the class's simple name, "DailyWorkoutActivity".
        this.goalValue = getClass().getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // No ClipData means a single image was returned through getData.
                if (data.getClipData() == null) {
                    // A single pick is accepted while five or fewer images are held, so the list
                    // can reach six at most.
                    if (selectedImages.size() <= 5) {
                        Log.i("yogImage", "" + data.getData().getPath());
                        Bitmap bitmap = null;
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // An unreadable image ends the method without adding anything.
                            return;
                        }
                        String encodedImage = encodeBitmapToBase64(bitmap);
                        Log.i("yogImage", "" + encodedImage);
                        selectedImages.add(encodedImage);
                    } else {
                        Toast.makeText(this, "You can select 6 images only", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The whole batch is checked before any item is added, for example four held
                    // plus three picked is 7 and rejects all three.
                    if (selectedImages.size() + data.getClipData().getItemCount() <= 6) {
                        for (int i = 0; i < data.getClipData().getItemCount(); ++i) {
                            Log.i("yogImage", "" + data.getClipData().getItemAt(i).getUri().getPath());
                            Bitmap bitmap = null;
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getClipData().getItemAt(i).getUri());
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A failed item is skipped and the rest of the batch is still
                                // added.
                                continue;
                            }
                            String encodedImage = encodeBitmapToBase64(bitmap);
                            Log.i("yogImage", "" + encodedImage);
                            selectedImages.add(encodedImage);

                        }

                    } else {
                        Toast.makeText(this, "You can select 6 images only", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                Toast.makeText(this, "You haven't picked any Image", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_workout);
        member = ApiClient.getMember(getApplicationContext());
        modelProvider = RetrofitFactory.createApi().create(ApiService.class);
        // The member from the intent replaces the one read from ApiClient; without it onCreate
        // returns before any view is wired.
        member = (Member) getIntent().getSerializableExtra("member");

        if (member == null) {
            return;
        }
        // Gender 0 selects the female drawable and any other value the male one; it serves as
        // placeholder, error image and fallback.
        profilePlaceholder = (member.getGender() == 0) ? R.drawable.ic_female: R.drawable.ic_male;
        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView gymName = toolbar.findViewById(R.id.tvGymName);
        gymName.setText(member.getName());

        ImageView imageView = toolbar.findViewById(R.id.ivProfile);
        ImageRequest<Bitmap> imageRequest;
        // A picture value with no colon, for example "avatar.png", splits into one part and shows
        // the placeholder; one with a colon, as in a URL scheme, is loaded.
        if (member.getProfilePic().split(":").length < 2) {
            imageRequest = ApiClient.with(getApplicationContext()).asBitmap().load(profilePlaceholder);
        } else {
            imageRequest = ApiClient.with(getApplicationContext()).asBitmap();
            imageRequest.load(member.getProfilePic());
        }


        // DiskCacheStrategy.DATA caches the original downloaded data rather than the resized
        // result.
        imageRequest.error(profilePlaceholder)
                .placeholder(profilePlaceholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
        addWeightButton = findViewById(R.id.ivAddWeight);
        addAttendanceButton = findViewById(R.id.ivAddAttendance);
        gymNameText = findViewById(R.id.tvGymName);
        datePicker = findViewById(R.id.datePicker);
        dailyActivityList = findViewById(R.id.rvDailyActivity);
        addWorkoutButton = findViewById(R.id.fabAddWorkout);
        ImageView workoutPlanButton = findViewById(R.id.ivWorkoutPlan);
        shimmerContainer = findViewById(R.id.shimmerViewContainerDailyWorkout);
        this.dailyWorkouts = new ArrayList<>();


        // The picker is configured and given today's date 500 ms after onCreate, on the main
        // thread's Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                datePicker.setListener(DailyWorkoutActivity.this);
                datePicker.setDays(15);
                datePicker.setOffset(3);
                datePicker.setDateSelectedColor(getResources().getColor(R.color.voilet_light));
                datePicker.setDateSelectedTextColor( getResources().getColor(R.color.colorPrimary));
                datePicker.setMonthAndYearTextColor( getResources().getColor(R.color.grey_800));
                datePicker.setTodayButtonTextColor( getResources().getColor(R.color.grey_800));
                datePicker.setTodayDateTextColor(getResources().getColor(R.color.brown_900));
                datePicker.setTodayDateBackgroundColor(getResources().getColor(R.color.grey_200));
                datePicker.setDayOfWeekTextColor(getResources().getColor(R.color.grey_600));
                datePicker.setUnselectedDayTextColor(getResources().getColor(R.color.grey_800));
                datePicker.setDayOfWeekTextColor(getResources().getColor(R.color.grey_800));


                datePicker.showTodayButton(true);
                // init() is called after the colors and options are set and before the date and
                // background are applied.
                datePicker.init();

                datePicker.setBackgroundColor(getResources().getColor(R.color.white));

                datePicker.setDate(new org.joda.time.DateTime());


            }
        },500);

        // The weight button starts hidden, so its click handler runs only if the view is later
        // made visible.
        addWeightButton.setVisibility(View.GONE);

        addWeightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These TimerConfig values travel to ScanActivity as the "bConfig" extra together
                // with the member.
                scanConfig = new TimerConfig();
                scanConfig.count = 0;
                scanConfig.limit = 0;
                scanConfig.timeoutMs = 6000;
                scanConfig.delayMs = 10000;
                scanConfig.active = false;

                startActivity(new Intent(DailyWorkoutActivity.this,ScanActivity.class)
                        .putExtra("member",member)
                        .putExtra("bConfig", scanConfig));
            }
        });

        addAttendanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attendance screen receives the member and a userType of "1".
                startActivity(new Intent(DailyWorkoutActivity.this, AttendanceActivity.class).putExtra("member",member).putExtra("userType","1"));
            }
        });

        addWorkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Workout plans are opened with the member's id as "user_id" rather than the whole
                // member object.
                startActivity(new Intent(getApplicationContext(), AllWorkoutPlanActivity.class).putExtra("user_id", member.getId()));
            }


        });

        binding.fabMovable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DailyWorkoutActivity.this, ChatActivity.class);
                intent.putExtra("memberInfo" , member);
                startActivity(intent);


            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Home finishes with any shared-element transition; other items return false so
            // default handling continues.
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // The null check covers an onCreate that returned early because the intent had no member.
        if (shimmerContainer != null) {
            shimmerContainer.stopShimmer();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is fetched on the first resume, because selectedDate is only set in onDateSelected.
        if (selectedDate != null) {
            new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                @Override
                public void onResult(Boolean isConnected) {
                    if (isConnected) {
                        TimeZone tz = TimeZone.getDefault();
                        // The local offset is added again so that the refetch uses the same day
                        // window as onDateSelected.
                        long offsetFromUTC = tz.getOffset(new GregorianCalendar(tz).getTimeInMillis());
                        loadDailyWorkouts(selectedDate.getMillis() + offsetFromUTC);
                    } else {
                        Toast.makeText(DailyWorkoutActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public void onDateSelected(org.joda.time.DateTime date) {
        TimeZone tz = TimeZone.getDefault();
        GregorianCalendar c = new GregorianCalendar(tz);
        // The zone offset in effect now is added to the picked date's millis, for example
        // +19,800,000 ms for a UTC+5:30 zone.
        long offsetFromUTC = tz.getOffset(c.getTimeInMillis());
        long dayStartTimeStamp = date.getMillis() + offsetFromUTC;
        // Saved so that onResume can fetch the same day again after the user returns to this
        // screen.
        selectedDate = date;
        Log.d("kkkkk", date+"");
        new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
            @Override
            public void onResult(Boolean isConnected) {
                if (isConnected) {
                    loadDailyWorkouts(dayStartTimeStamp);
                } else {
                    Toast.makeText(DailyWorkoutActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public final void loadDailyWorkouts(long dayStartTimeStamp) {
        // 86,399,000 ms is one day minus one second, so a start of 0 gives an end of 86,399,000.
        long dayEndTimeStamp = dayStartTimeStamp+86399000;
        JSONObject postObj = new JSONObject();

        try {

            //dayEndTimestamp
            postObj.put("end_date", dayEndTimeStamp  );

            //startTimestamp
            postObj.put("start_date", dayStartTimeStamp);

            //userId
            postObj.put("user_id", member.getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply is handled by DailyWorkoutResponseHandler, which receives this activity.
        ApiClient.sendRequest(DailyWorkoutActivity.this, ApiEndpoints.getUserGoalAndWorkoutUrl, postObj, new DailyWorkoutResponseHandler(
                DailyWorkoutActivity.this));
    }

    public String encodeBitmapToBase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 into memory; Base64.DEFAULT then inserts line breaks into the
        // encoded text.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }



}
