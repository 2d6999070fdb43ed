/*
 * Gathers the trainer's personal details. The date of birth comes from a date picker into three
 * fields. Next checks the required text fields and that a date was chosen, then writes everything
 * into the shared MemberSignUP and jumps to step 4, since the graph places step 3 last.
 */
package com.cymeno.treadmill.trainer.fragment.signup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.SignUpActivity;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;

import java.util.Calendar;

/**
 * Sign-up step 2: name, phone, gender, date of birth, height, weight and a few words about the
 * trainer.
 */
public class SecondStepFragment extends Fragment {
    public FragmentActivity activity;
    public MemberSignUP memberSignUp;
    /**
     * These stay 0 until a date is picked, and dobYear == 0 is the test for "no date chosen".
     */
    public int dobYear, dobMonth, dobDay;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        memberSignUp = ((SignUpActivity) context).memberSignUp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_second_step, container, false);
        final Button dobButton = view.findViewById(R.id.btnDate);
        dobButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        dobYear = year;
                        // DatePicker months run 0 to 11. Picking 3 March 1990 gives month 2, which
                        // is stored as dobMonth 3 and shown as "1990-3-3", without zero padding.
                        dobMonth = month + 1;
                        dobDay = day;
                        dobButton.setText(year + "-" + (month + 1) + "-" + day);
                    }
                }, calendar.get(Calendar.YEAR) - 25, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Dates after the current moment cannot be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });
        view.findViewById(R.id.btnNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = text(view, R.id.etName);
                String phone = text(view, R.id.etPhoneNo);
                String height = text(view, R.id.etHeight);
                String weight = text(view, R.id.etWeight);
                // The description is not among the required fields, so an empty one is saved as
                // "".
                if (name.isEmpty() || phone.isEmpty() || height.isEmpty() || weight.isEmpty() || dobYear == 0) {
                    Toast.makeText(activity, "Please fill all the fields", Toast.LENGTH_SHORT).show();
                    return;
                }
                memberSignUp.setName(name);
                memberSignUp.setContactNo(phone);
                // 1 male, 0 female, as the app's members carry it.
                memberSignUp.setGender(((RadioGroup) view.findViewById(R.id.swGender)).getCheckedRadioButtonId() == R.id.radioFemale ? 0 : 1);
                memberSignUp.setDobYear(dobYear);
                memberSignUp.setDobMonth(dobMonth);
                memberSignUp.setDobDay(dobDay);
                // Integer.parseInt stores whole numbers, so "180" becomes 180. The spaces around
                // it were already trimmed by text().
                memberSignUp.setHeight(Integer.parseInt(height));
                memberSignUp.setWeight(Integer.parseInt(weight));
                memberSignUp.setDescription(text(view, R.id.etDiscription));
                // Skips step 3, because SignUpNavGraph sends this action to FOUR.
                Navigation.findNavController(v).navigate(R.id.action_secondStepFragment_to_fourStepFragment);
            }
        });
        return view;
    }

    /**
     * Returns the trimmed text of the EditText with this id inside view. The id must name an
     * EditText, or the cast fails.
     */
    public static String text(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString().trim();
    }
}
