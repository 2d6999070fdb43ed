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

import d.p.b.FragmentActivity;

import g.c.b.a.StringFormat;
import g.m.n.ApiClient;
import app.network2.ConnectionCheck;
import app.network.ApiService;
import app.network.RetrofitFactory;
import n.d.a.LocalDate;

import j.c.k_2;

import java.util.ArrayList;
import java.util.List;

public class AddMemberPageThreeFragment extends Fragment
{
    public static final int ZERO = 0;

    public FragmentActivity activity;

    public Prefs prefs;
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

    public int dobDay = -1;
    public int dobMonth = -1;
    public int dobYear = -1;

    public ApiService api;

    public SendNewMember newMember;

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

        dobText.setText(1991 + "");

        dobText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                g.g.a.d.d_2.b datePicker = new g.g.a.d.d_2.b(activity, new g.g.a.d.d_2.c_2()
                {
                    @Override
                    public void a(final int year, final int month, final int day, final String dateDesc)
                    {
                        dobYear = year;
                        dobMonth = month;
                        dobDay = day;
                        dobText.setText(dobDay + "-" + dobMonth + "-" + dobYear);
                    }
                });

                datePicker.f = "CONFIRM";
                datePicker.e = "CANCEL";
                datePicker.j = 16;
                datePicker.k = 25;
                datePicker.h = Color.parseColor("#999999");
                datePicker.i = Color.parseColor("#009900");
                datePicker.c = 1950;
                datePicker.d = 2021;
                datePicker.g_4 = "2013-11-11";
                datePicker.a().d(activity);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        heightPicker.a(156);

        heightPicker.setValuePickerListener(new g.x.a.c_2()
        {
            @Override
            public void a(final int i)
            {
                heightLabel.setText(i + " cms");
            }

            @Override
            public void b(final int i)
            {
                heightLabel.setText(i + " cms");
            }
        });

        weightPicker.a(55);

        weightPicker.setValuePickerListener(new g.x.a.c_2()
        {
            @Override
            public void a(final int i)
            {
                weightLabel.setText(i + " kgs");
            }

            @Override
            public void b(final int i)
            {
                weightLabel.setText(i + " kgs");
            }
        });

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

        member = ApiClient.getSavedMember(activity);

        subscribe.setGymId(member.getGymId());

        subscribe.setTrainerId(member.getId());

        doneButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                api = RetrofitFactory.createApi().b(ApiService.class);
                new ConnectionCheck(new ConnectionCheck.ConfirmCallback()
                {
                    @Override
                    public void onInternetChecked(final Boolean internet)
                    {
                        if (internet) {
                            if (dobDay != -1 || dobMonth != -1 || dobYear != -1) {
                                newMember.setDobDay(dobDay + "");
                                newMember.setDobMonth(dobMonth + "");
                                newMember.setDobYear(dobYear + "");
                                newMember.setFitnessLevel("1");
                                newMember.setIsVerified("0");
                                newMember.setPassword("123456");
                                newMember.setHeight(heightPicker.getCurrentValue() + "");
                                newMember.setWeight(weightPicker.getCurrentValue() + "");
                                newMember.setPrefs(prefsList);
                                heartZone = new SendHeartZone();
                                birthDate = new LocalDate(dobYear, dobMonth, dobDay);
                                today = new LocalDate();
                                n.d.a.x age = n.d.a.x.o(birthDate, today);
                                // Zones are fractions of the maximum heart rate (220 minus age in years)
                                final int maxHR = 220 - age.c;
                                heartZone.setMaximum(maxHR);
                                heartZone.setHard(maxHR * 0.85);
                                heartZone.setModerate(maxHR * 0.75);
                                heartZone.setLight(maxHR * 0.6);
                                heartZone.setVeryLight(maxHR * 0.5);
                                heartZone.setFlag(1);
                                shimmerLayout.setVisibility(View.VISIBLE);
                                shimmerLayout.b();
                                formLayout.setVisibility(View.GONE);
                                // Add the member, then chain the follow-up requests before reporting the result
                                k_2 request = api.addPreferredMember(newMember);
                                j.c.r.e.e.b userStep = new j.c.r.e.e.b<>(request, NewMemberUserMapper.INSTANCE);
                                j.c.r.e.e.a subscribeStep = new j.c.r.e.e.a<>(userStep, new UserMapper(AddMemberPageThreeFragment.this));
                                new j.c.r.e.e.a<>(subscribeStep, new HeartZoneMapper(AddMemberPageThreeFragment.this))
                                        .f(j.c.t.a.b)
                                        .c(j.c.n.a.a.a())
                                        .a(new AddMemberObserver(AddMemberPageThreeFragment.this));
                            } else {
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
        ValueAnimator animation = ValueAnimator.ofInt(f.doneButton.getMeasuredWidth(), 800);

        animation.addUpdateListener(new ButtonWidthAnimator(f));

        animation.setDuration(250L);

        animation.start();
    }

    public static void fadeInDoneText(final AddMemberPageThreeFragment f)
    {
        StringFormat.fadeTo(f.doneText, 1.0F, 200L)
                .setListener(new ProgressHideListener(f)).start();
    }
}
