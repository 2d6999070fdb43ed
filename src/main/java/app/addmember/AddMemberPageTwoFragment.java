/*
 * Second step of adding a member: collects name, phone, gender and access start and end dates,
 * adds the email received in its arguments, and on Next passes all of it to
 * AddMemberPageThreeFragment. Views are looked up in onViewCreated and listeners attached in
 * onActivityCreated, which relies on that order. The gender code, the chosen dates and a shared
 * calendar live in fields so the listeners and the Next handler can read them.
 */
package app.addmember;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import common.util.StringFormat;
import app.network.ApiService;
import app.network.RetrofitFactory;

import io.ghyeok.stickyswitch.widget.StickySwitch;

import java.util.Calendar;

public class AddMemberPageTwoFragment extends Fragment
{
    /**
     * Gender code sent onward: 1 until the switch reports a change, then 1, 2 or 3 as set in the
     * switch listener.
     */
    public String gender = "1";

    public FragmentActivity activity;

    public FrameLayout nextButton;
    public DatePickerDialog datePicker;

    public EditText nameInput;
    public EditText phoneInput;
    public EditText endDateInput;
    public EditText startDateInput;
    /**
     * Created once in onViewCreated, so the date dialogs open on the moment the view was created
     * rather than when they are tapped.
     */
    public Calendar calendar;
    public int year;
    public int month;
    public int day;
    public String email;
    /**
     * Last date chosen in either dialog; both dialogs share this field, and each also writes the
     * text straight into its own input.
     */
    public String selectedDate;

    public StickySwitch genderSwitch;

    public ApiService api;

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
        return inflater.inflate(R.layout.fragment_add_member_page_two, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        final Bundle bundle = this.getArguments();

        calendar = Calendar.getInstance();

        if (bundle != null) {
            // Without arguments email stays null; with them, a missing key gives an empty string,
            // which fails the Next check.
            email = bundle.getString("email", "");
        }

        nextButton = view.findViewById(R.id.btnNext);

        nameInput = view.findViewById(R.id.etName);
        phoneInput = view.findViewById(R.id.etPhoneNo);
        genderSwitch = view.findViewById(R.id.swGender);
        startDateInput = view.findViewById(R.id.etStartDate);
        endDateInput = view.findViewById(R.id.etEndDate);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        api = RetrofitFactory.createApi().create(ApiService.class);

        genderSwitch.setOnSelectedChangeListener(new StickySwitch.OnSelectedChangeListener()
        {
            @Override
            public void onSelectedChange(@NonNull final StickySwitch.Direction direction, @NonNull final String text)
            {
                // The switch's label text, not its direction, decides the code; the match ignores
                // case, and any label other than MALE or FEMALE maps to 3.
                if (text.equalsIgnoreCase("MALE")) {
                    gender = "1";
                } else if (text.equalsIgnoreCase("FEMALE")) {
                    gender = "2";
                } else {
                    gender = "3";
                }
                Toast.makeText(activity, text, Toast.LENGTH_LONG)
                        .show();
            }
        });

        startDateInput.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The dialog opens on the date held by calendar; the year, month and day fields
                // are refreshed from it on every tap.
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(final DatePicker datePicker, final int year, final int monthOfYear, final int dayOfMonth)
                    {
                        // DatePicker months run from 0, hence the +1; month and day are not
                        // zero-padded, so single digits appear as one character.
                        selectedDate = StringFormat.newBuilder(year, "-").append(monthOfYear + 1)
                                .append("-")
                                .append(dayOfMonth)
                                .toString();
                        startDateInput.setText(selectedDate);
                    }
                }, year, month, day);
                // Disallows days before the current date, so an access date cannot be picked in
                // the past.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                datePicker.show();
            }
        });

        endDateInput.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener()
                {
                    @Override
                    public void onDateSet(final DatePicker datePicker, final int year, final int monthOfYear, final int dayOfMonth)
                    {
                        selectedDate = StringFormat.newBuilder(year, "-").append(monthOfYear + 1)
                                .append("-")
                                .append(dayOfMonth)
                                .toString();
                        endDateInput.setText(selectedDate);
                    }
                }, year, month, day);
                // Same lower limit as the start date.
                datePicker.getDatePicker().setMinDate(System.currentTimeMillis());
                datePicker.show();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Name, email and phone must be non-empty after trimming; the date inputs are
                // checked as they are, without trimming.
                if (!nameInput.getText()
                        .toString()
                        .trim()
                        .isEmpty() && !email
                        .trim()
                        .isEmpty() && !phoneInput
                        .getText()
                        .toString()
                        .trim()
                        .isEmpty() && !startDateInput
                        .getText()
                        .toString()
                        .isEmpty() && !endDateInput
                        .getText()
                        .toString()
                        .isEmpty()) {
                    // Bundle keys here must match those AddMemberPageThreeFragment reads: name,
                    // email, phone, gender, startDate and endDate.
                    final Bundle bundle = new Bundle();
                    bundle.putString("name", nameInput.getText()
                            .toString()
                            .trim());
                    bundle.putString("email", email.trim());
                    bundle.putString("phone", phoneInput.getText()
                            .toString()
                            .trim());
                    bundle.putString("gender", gender);
                    bundle.putString("startDate", startDateInput.getText()
                            .toString());
                    bundle.putString("endDate", endDateInput.getText()
                            .toString());
                    final Fragment fragment = new AddMemberPageThreeFragment();
                    fragment.setArguments(bundle);
                    FragmentManager fmt = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fmt.beginTransaction();
                    // Replacing and adding to the back stack lets Back return to this page.
                    transaction.replace(R.id.addMemberContainer, fragment);
                    transaction.addToBackStack("AddMemberPageThreeFragment");
                    transaction.commit();
                } else {
                    Toast.makeText(activity, "Fill all fields !", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }
}
