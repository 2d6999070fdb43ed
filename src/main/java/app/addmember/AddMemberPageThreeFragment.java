/*
 * Third and last step of adding a member: it takes the details collected by
 * AddMemberPageTwoFragment from its arguments, lets the trainer pick a birth date, height and
 * weight, and on Done sends a chain of requests. onViewCreated builds the request objects and
 * looks up views; onActivityCreated then wires the rulers, the fixed preference list and the Done
 * handler, so views exist before listeners touch them. The public fields are shared with
 * AddMemberObserver, ButtonWidthAnimator and ProgressHideListener, which read and change them
 * while the chain runs and after it ends.
 */
package app.addmember;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.addnewmember.Prefs;
import com.cymeno.treadmill.trainer.model.addnewmember.SendNewMember;
import com.cymeno.treadmill.trainer.model.heartzone.SendHeartZone;
import com.cymeno.treadmill.trainer.model.subscribe.SendSubscribe;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

import androidx.fragment.app.FragmentActivity;
import org.joda.time.LocalDate;
import io.reactivex.Single;

import common.util.StringFormat;
import app.network2.ApiClient;
import app.network2.ConnectionCheck;
import app.network.ApiService;
import app.network.RetrofitFactory;


import java.util.ArrayList;
import java.util.List;

public class AddMemberPageThreeFragment extends Fragment
{
    public static final int ZERO = 0;

    /**
     * Set in onAttach and stays null if the host context is not an Activity; the toasts, pickers
     * and member lookup below all use it.
     */
    public FragmentActivity activity;

    public Prefs prefs;
    /**
     * Preference entries sent with the new member; built in onActivityCreated, with the prefs
     * field reused as a scratch variable for each entry.
     */
    public List <Prefs> prefsList;

    public TextView heightLabel;
    public TextView weightLabel;
    public TextView dobText;
    public TextView doneText;

    public FrameLayout doneButton;

    public ProgressBar progressBar;

    public ShimmerFrameLayout shimmerLayout;
    public ConstraintLayout formLayout;
    public RulerValuePicker heightPicker;
    public RulerValuePicker weightPicker;

    /**
     * -1 marks that no birth date has been picked yet; the date picker callback overwrites all
     * three together.
     */
    public int dobDay = -1;
    public int dobMonth = -1;
    public int dobYear = -1;

    public ApiService api;

    public SendNewMember newMember;

    /**
     * Filled when Done is pressed; birthDate and today feed the age used for the heart zones.
     */
    public LocalDate birthDate;
    public LocalDate today;

    public SendSubscribe subscribe;

    public SendHeartZone heartZone;

    public Member member;

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast throws ClassCastException if the host Activity is not a FragmentActivity.
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_add_member_page_three, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Keys match those AddMemberPageTwoFragment puts in its bundle; a missing key becomes an
        // empty string rather than null, and with no bundle at all the request objects keep their
        // defaults.
        final Bundle bundle = getArguments();

        newMember = new SendNewMember();

        subscribe = new SendSubscribe();

        if (bundle != null) {
            newMember.setName(bundle.getString("name", ""));
            newMember.setEmail(bundle.getString("email", ""));
            newMember.setContactNo(bundle.getString("phone", ""));
            newMember.setGender(bundle.getString("gender", ""));
            subscribe.setAccess_start_date(bundle.getString("startDate", ""));
            subscribe.setAccess_end_date(bundle.getString("endDate", ""));
        }

        shimmerLayout = view.findViewById(R.id.shimmerAddMember);
        formLayout = view.findViewById(R.id.clForm);
        progressBar = view.findViewById(R.id.progressBar);

        doneText = view.findViewById(R.id.tvDone);

        heightPicker = view.findViewById(R.id.heightRulerPicker);
        weightPicker = view.findViewById(R.id.weightRulerPicker);

        heightLabel = view.findViewById(R.id.tvHeight);
        weightLabel = view.findViewById(R.id.tvWeight);

        dobText = view.findViewById(R.id.tvDateOfBirth);

        doneButton = view.findViewById(R.id.btnDone);

        // The label shows only a year until a date is picked; it does not set dobYear, so it still
        // counts as no selection.
        dobText.setText(1991 + "");

        dobText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                com.bruce.pickerview.popwindow.DatePickerPopWin.Builder datePicker = new com.bruce.pickerview.popwindow.DatePickerPopWin.Builder(activity, new com.bruce.pickerview.popwindow.DatePickerPopWin.OnDatePickedListener()
                {
                    @Override
                    public void onDatePickCompleted(final int year, final int month, final int day, final String dateDesc)
                    {
                        // Storing the picked values is what lets the Done handler pass its
                        // has-a-date check; the label switches to day-month-year order.
                        dobYear = year;
                        dobMonth = month;
                        dobDay = day;
                        dobText.setText(dobDay + "-" + dobMonth + "-" + dobYear);
                    }
                });

                datePicker.textConfirm("CONFIRM");
                datePicker.textCancel("CANCEL");
                datePicker.btnTextSize(16);
                datePicker.viewTextSize(25);
                datePicker.colorCancel(Color.parseColor("#999999"));
                datePicker.colorConfirm(Color.parseColor("#009900"));
                // The year range and the preselected date are fixed, so reopening the picker does
                // not start from an earlier choice.
                datePicker.minYear(1950);
                datePicker.maxYear(2021);
                datePicker.dateChose("2013-11-11");
                datePicker.build().showPopWin(activity);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // selectValue runs before the listener is registered, so this starting value does not
        // update the label; the label changes only once the ruler moves.
        heightPicker.selectValue(156);

        heightPicker.setValuePickerListener(new com.kevalpatel2106.rulerpicker.RulerValuePickerListener()
        {
            @Override
            public void onValueChange(final int i)
            {
                // Both final and in-drag values update the label so it tracks the ruler while
                // scrolling.
                heightLabel.setText(i + " cms");
            }

            @Override
            public void onIntermediateValueChange(final int i)
            {
                heightLabel.setText(i + " cms");
            }
        });

        weightPicker.selectValue(55);

        weightPicker.setValuePickerListener(new com.kevalpatel2106.rulerpicker.RulerValuePickerListener()
        {
            @Override
            public void onValueChange(final int i)
            {
                weightLabel.setText(i + " kgs");
            }

            @Override
            public void onIntermediateValueChange(final int i)
            {
                weightLabel.setText(i + " kgs");
            }
        });

        // Fixed preference set attached to every new member; keys and values are passed through as
        // given.
        prefsList = new ArrayList <>();

        prefs = new Prefs();
        prefs.setKey(1);
        prefs.setValue("1");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(2);
        prefs.setValue("6000");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(3);
        prefs.setValue("61");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(4);
        prefs.setValue("2");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(5);
        prefs.setValue("8");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(6);
        prefs.setValue("1500");
        prefsList.add(prefs);

        prefs = new Prefs();
        prefs.setKey(10);
        prefs.setValue("30");
        prefsList.add(prefs);

        // The stored member record supplies the gym and trainer ids for the subscription; it is
        // looked up with activity, so onAttach must already have set that field.
        member = ApiClient.getMember(activity);

        subscribe.setGymId(member.getGymId());

        subscribe.setTrainerId(member.getId());

        doneButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // A new API instance is built on every tap, before the connectivity result is
                // known.
                api = RetrofitFactory.createApi().create(ApiService.class);
                new ConnectionCheck(new ConnectionCheck.ConfirmCallback()
                {
                    @Override
                    public void onResult(final Boolean internet)
                    {
                        // Everything below runs inside the ConnectionCheck callback, so nothing is
                        // sent unless it reports a connection.
                        if (internet) {
                            // Since the picker callback sets all three fields at once, any of them
                            // differing from -1 means a date was chosen.
                            if (dobDay != -1 || dobMonth != -1 || dobYear != -1) {
                                newMember.setDobDay(dobDay + "");
                                newMember.setDobMonth(dobMonth + "");
                                newMember.setDobYear(dobYear + "");
                                newMember.setFitnessLevel("1");
                                newMember.setIsVerified("0");
                                newMember.setPassword("123456");
                                // Height and weight are read from the rulers at the moment of the
                                // tap, not from the labels.
                                newMember.setHeight(heightPicker.getCurrentValue() + "");
                                newMember.setWeight(weightPicker.getCurrentValue() + "");
                                newMember.setPrefs(prefsList);
                                heartZone = new SendHeartZone();
                                // Joda's LocalDate takes months as 1 to 12 and throws for an
                                // invalid year, month or day combination.
                                birthDate = new LocalDate(dobYear, dobMonth, dobDay);
                                today = new LocalDate();
                                // yearsBetween counts only whole years, so someone a day short of
                                // a birthday is still counted at the lower age.
                                org.joda.time.Years age = org.joda.time.Years.yearsBetween(birthDate, today);
                                // Zones are fractions of the maximum heart rate (220 minus age in years)
                                final int maxHR = 220 - age.getYears();
                                heartZone.setMaximum(maxHR);
                                // Example: age 30 gives maxHR 190, so hard 161.5, moderate 142.5,
                                // light 114 and very light 95.
                                heartZone.setHard(maxHR * 0.85);
                                heartZone.setModerate(maxHR * 0.75);
                                heartZone.setLight(maxHR * 0.6);
                                heartZone.setVeryLight(maxHR * 0.5);
                                heartZone.setFlag(1);
                                // The shimmer placeholder replaces the form while the requests
                                // run; AddMemberObserver reverses this on every outcome.
                                shimmerLayout.setVisibility(View.VISIBLE);
                                shimmerLayout.startShimmer();
                                formLayout.setVisibility(View.GONE);
                                // Add the member, then chain the follow-up requests before reporting the result
                                Single request = api.addPreferredMember(newMember);
                                // Each stage starts only after the one before emits, and an error
                                // at any stage skips the rest and goes straight to
                                // AddMemberObserver.onError.
                                Single userStep = request.map(NewMemberUserMapper.INSTANCE);
                                Single subscribeStep = userStep.flatMap(new UserMapper(AddMemberPageThreeFragment.this));
                                // Network work runs on the io scheduler while results are
                                // delivered on the main thread, which the observer needs because
                                // it touches views.
                                subscribeStep.flatMap(new HeartZoneMapper(AddMemberPageThreeFragment.this))
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new AddMemberObserver(AddMemberPageThreeFragment.this));
                            } else {
                                // Shown when no birth date was picked; the loading state is not
                                // entered.
                                Toast.makeText(activity, "Fill All Fields !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activity, "Check internet connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    public static void expandDoneButton(final AddMemberPageThreeFragment f)
    {
        // Animates the button from its current measured width to 800 pixels over 250 ms;
        // ButtonWidthAnimator applies each intermediate width.
        ValueAnimator animation = ValueAnimator.ofInt(f.doneButton.getMeasuredWidth(), 800);

        animation.addUpdateListener(new ButtonWidthAnimator(f));

        animation.setDuration(250L);

        animation.start();
    }

    public static void fadeInDoneText(final AddMemberPageThreeFragment f)
    {
        // Fades the Done label toward full opacity over 200 ms, and ProgressHideListener hides the
        // progress bar once that fade ends.
        StringFormat.fadeTo(f.doneText, 1.0F, 200L)
                .setListener(new ProgressHideListener(f)).start();
    }
}
