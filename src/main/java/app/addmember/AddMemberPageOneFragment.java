/*
 * Runs the first step of adding a gym member. The trainer enters an email and either moves on to a
 * second page that registers a new member, or picks start and end dates and sends a
 * notify-by-email request to the server. The host activity is captured in onAttach, and the
 * trainer's Member is read from ApiClient in onActivityCreated. All click listeners are wired in
 * onActivityCreated, after onViewCreated has looked up the views they use. The done path narrows
 * the button, hides its text and hands the Retrofit result to MemberNotifyObserver, which restores
 * the button through animateFabWidth and fadeInNextText. Between onStart and onStop, pushed
 * notification bodies from EventBus are passed to the UI thread.
 */
package app.addmember;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.PassFcmDataToActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.network2.ApiClient;
import app.databinding.MemberListLayoutBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ConnectionCheck;
import app.network2.EmailValidator;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMemberPageOneFragment extends Fragment {

    /**
     * Views looked up in onViewCreated; they stay null until then, and the listeners set in
     * onActivityCreated rely on that order.
     */
    public FrameLayout nextButton;
    public FrameLayout doneButton;
    public EditText emailField;
    public TextView nextText;
    public TextView doneText;
    public ProgressBar progressBar;
    public ViewFlipper viewFlipper;
    public EditText startDateField;
    public EditText endDateField;
    public ProgressBar doneProgressBar;

    /**
     * Set in onAttach only when the context is an Activity; the cast there requires the host to be
     * a FragmentActivity.
     */
    public androidx.fragment.app.FragmentActivity activity;
    public ApiService apiService;
    public ApiService apiServiceAlt;
    /**
     * The signed-in trainer read from ApiClient; its id and gym id go into the notify request.
     */
    public Member member;
    /**
     * Captured once in onActivityCreated, so both date pickers open on the day the fragment was
     * set up, not the day they are tapped.
     */
    public Calendar calendar;
    /**
     * Shared by both date fields; each tap overwrites them, and selectedDate holds whichever date
     * was picked last.
     */
    public int year, month, day;
    public DatePickerDialog datePickerDialog;
    public String selectedDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_member_page_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nextButton = view.findViewById(R.id.flButton);
        doneButton = view.findViewById(R.id.flDoneAU);
        startDateField = view.findViewById(R.id.etStartDate);
        endDateField = view.findViewById(R.id.etEndDate);
        viewFlipper = view.findViewById(R.id.viewFlipper);
        emailField = view.findViewById(R.id.etEmail);
        nextText = view.findViewById(R.id.tvNext);
        doneText = view.findViewById(R.id.tvNextAU);
        progressBar = view.findViewById(R.id.progressBar);
        doneProgressBar = view.findViewById(R.id.progressBarAU);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        apiService =
                RetrofitFactory.createApi().create(ApiService.class);
        apiServiceAlt =
                RetrofitFactory.createFcmApi().create(ApiService.class);
        calendar = Calendar.getInstance();

        // Reads through activity, which onAttach set earlier in the lifecycle.
        member = ApiClient.getMember(activity);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is checked on the trimmed text, but the validator gets the raw text,
                // so surrounding spaces reach EmailValidator.isValid; the bundle then carries the
                // trimmed email.
                if (!emailField.getText().toString().trim().isEmpty()
                        && EmailValidator.isValid(emailField.getText().toString())) {
                    // Page two registers a new member under this email.
                    Bundle bundle = new Bundle();
                    bundle.putString("email", emailField.getText().toString().trim());
                    Fragment fragment = new AddMemberPageTwoFragment();
                    fragment.setArguments(bundle);
                    // replace swaps this page out of addMemberContainer, and addToBackStack lets
                    // Back return to it.
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.addMemberContainer, fragment)
                            .addToBackStack("AddMemberPageTwoFragment")
                            .commit();
                } else {
                    Toast.makeText(activity, "Fill all fields !", Toast.LENGTH_SHORT).show();
                }
            }
        });

        startDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1; nothing is
                                // zero-padded, so month index 2 and day 5 give "<year>-3-5".
                                selectedDate = new StringBuilder().append(year).append("-")
                                        .append(monthOfYear + 1)
                                        .append("-")
                                        .append(dayOfMonth)
                                        .toString();
                                startDateField.setText(selectedDate);
                            }

                        },
                        year, month, day);
                // Using the current time as the minimum blocks every past day in the picker.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // Mirrors the start picker, but the chosen date is written into endDateField.
        endDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                selectedDate = new StringBuilder().append(year).append("-")
                                        .append(monthOfYear + 1)
                                        .append("-")
                                        .append(dayOfMonth)
                                        .toString();
                                endDateField.setText(selectedDate);
                            }

                        },
                        year, month, day);
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ConnectionCheck answers through the callback; the request is only sent when it
                // reports a connection.
                new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                    @Override
                    public void onResult(Boolean isConnected) {
                        if (isConnected) {
                            // - Disable the button
                            doneButton.setEnabled(false);

                            // - Animate the Button Click
                            ValueAnimator anim = ValueAnimator.ofInt(doneButton.getMeasuredWidth(), (int) getResources().getDimension(R.dimen.fab_size));
                            anim.addUpdateListener(new WidthAnimatorUpdateListener(AddMemberPageOneFragment.this));
                            anim.setDuration(250);
                            anim.start();

                            // - Hide the Text and show the spinner
                            doneText.animate().alpha(0.0f).setDuration(250).setListener(new ShowSpinnerAnimatorListener(AddMemberPageOneFragment.this)).start();

                            // The date fields are sent as they stand, including empty strings when
                            // no date was picked.
                            apiService.notifyDeviceByEmail(
                                    emailField.getText().toString().trim(),
                                    "1",
                                    member.getId(),
                                    member.getGymId(),
                                    startDateField.getText().toString(),
                                    endDateField.getText().toString())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new MemberNotifyObserver(AddMemberPageOneFragment.this));
                        } else {
                            Toast.makeText(activity, "Check Internet Check!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast throws if the Activity is not a FragmentActivity; a non-Activity context
            // leaves activity null.
            this.activity = (androidx.fragment.app.FragmentActivity) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while started and unregistered in onStop, keeping the two calls paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * BACKGROUND mode delivers off the main thread, so the body is handed to runOnUiThread before
     * anything touches views.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PassFcmDataToActivity fcmDataToActivity) {
        // Holds the event body despite its name.
        final String titleStr = fcmDataToActivity.getBody();
        activity.runOnUiThread(new NotificationRunnable(this, titleStr));
    }

    // - Helper Methods
    public static void animateFabWidth(final AddMemberPageOneFragment fragment) {

        // - Animate the Button back to its full width
        ValueAnimator anim = ValueAnimator.ofInt(fragment.doneButton.getMeasuredWidth(), 800);
        // Grows the button to a fixed 800 px width, not to the width it had before shrinking;
        // WidthAnimatorListener writes each frame into the layout params.
        anim.addUpdateListener(new WidthAnimatorListener(fragment));
        anim.setDuration(250);
        anim.start();
    }

    public static void fadeInNextText(final AddMemberPageOneFragment fragment) {
        // Fades nextText back to full opacity in 200 ms; HideOnAnimationEnd gets the fragment for
        // when the fade ends.
        fragment.nextText.animate().alpha(1.0f).setDuration(200)
                .setListener(new HideOnAnimationEnd(fragment)).start();
    }

}
