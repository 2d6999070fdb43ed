/*
 * Manages the trainer's expected PT entries through ApiClient.sendRequest, each request built on
 * trainerParams (trainerId and gymId). loadExpected fills the list on create and, via
 * ReloadCallback, after each successful add or delete. The add form is a full-screen dialog whose
 * choices live in activity fields, reset each time it opens; member and package lists are fetched
 * on every tap of their card and offered as plain choice dialogs, and submit checks all five
 * inputs before sending. The adapter reads the activity's expected list directly, so that list is
 * cleared and refilled in place.
 */
package com.cymeno.treadmill.trainer.activity.evreRia;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.GymMember;
import com.cymeno.treadmill.trainer.model.GymMemberResponse;
import com.cymeno.treadmill.trainer.model.evreria.Expected;
import com.cymeno.treadmill.trainer.model.evreria.ExpectedObj;
import com.cymeno.treadmill.trainer.model.evreria.Package;
import com.cymeno.treadmill.trainer.model.evreria.PackageResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.Gson;

import app.network2.ApiClient;
import app.network2.ApiEndpoints;
import app.network2.ResponseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expected PT sales and income (Home → "expected"): the members the trainer expects to buy a PT
 * package, with the package, start date, pay date and amount. The + button opens the form that
 * adds one; a tap on a row offers to delete it.
 */
public class EvreRiaActivity extends AppCompatActivity {
    public Member trainer;
    public ProgressBar progressBar;
    public RecyclerView expectedList;
    public List<ExpectedObj> expected = new ArrayList<>();
    public ExpectedAdapter adapter;

    // the add form
    public Dialog createDialog;
    /**
     * Replaced by each member fetch; a choice dialog's index points into this list because the
     * names were built from it in the same order.
     */
    public List<GymMember> members = new ArrayList<>();
    public List<Package> packages = new ArrayList<>();
    public GymMember selectedMember;
    public Package selectedPackage;
    /**
     * An empty string means no date picked yet, and submit rejects the form while either is empty;
     * pickDate stores dates as yyyy-MM-dd.
     */
    public String startDate = "";
    public String payDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expected_pt);
        ((TextView) findViewById(R.id.title)).setText("Expected PT");

        trainer = ApiClient.getMember(getApplicationContext());
        progressBar = findViewById(R.id.pb);
        expectedList = findViewById(R.id.rv);
        expectedList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpectedAdapter();
        expectedList.setAdapter(adapter);

        findViewById(R.id.fabAddWeek).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateForm();
            }
        });

        loadExpected();
    }

    /**
     * A new object on every call, so callers can add their own keys (id, userId and so on) without
     * touching another request's body.
     */
    public JSONObject trainerParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("trainerId", trainer.getId());
            params.put("gymId", trainer.getGymId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public void loadExpected() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.sendRequest(this, ApiEndpoints.getExpectedPersonalTrainingUrl, trainerParams(), new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Hidden first on both paths so the spinner never outlives the request.
                progressBar.setVisibility(View.GONE);
                Expected result = new Gson().fromJson(response.toString(), Expected.class);
                // Cleared even when the reply reports failure; success counts only when it is
                // Boolean TRUE, so a null or missing success leaves the list empty.
                expected.clear();
                if (Boolean.TRUE.equals(result.getSuccess()) && result.getData() != null) {
                    expected.addAll(result.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(VolleyError error) {
                // A failed request leaves the previous rows on screen, since expected is cleared
                // only in onSuccess.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(EvreRiaActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks first; only the Delete button sends a request, and Cancel just closes the dialog.
     */
    public void confirmDelete(final ExpectedObj item) {
        new AlertDialog.Builder(this)
                .setMessage("Delete the expected PT of " + item.getUserName() + "?")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JSONObject params = trainerParams();
                        try {
                            params.put("id", item.getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The delete body is trainerId, gymId and the entry's id; null is passed
                        // because there is no form to close.
                        ApiClient.sendRequest(EvreRiaActivity.this, ApiEndpoints.deleteExpectedPersonalTrainingUrl, params, new ReloadCallback(null));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    public void openCreateForm() {
        // Earlier picks are wiped so a reopened form starts empty and submit cannot send values
        // the user no longer sees.
        selectedMember = null;
        selectedPackage = null;
        startDate = "";
        payDate = "";
        // A new dialog each time, full screen with no action bar; the field keeps the latest one
        // so submit can hand it to ReloadCallback.
        createDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        final View form = LayoutInflater.from(this).inflate(R.layout.activity_expected_pt_create, null, false);
        createDialog.setContentView(form);

        ((TextView) form.findViewById(R.id.title)).setText("Add expected PT");
        ((TextView) form.findViewById(R.id.selectUserHeader)).setText("Member");
        ((TextView) form.findViewById(R.id.selectPackageHeader)).setText("PT package");
        ((TextView) form.findViewById(R.id.name)).setText("Select member");
        ((TextView) form.findViewById(R.id.packageName)).setText("Select package");

        View.OnClickListener memberClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickMember(form);
            }
        };
        // Both the card and the name text open the member picker, so a tap on either area works;
        // the package card and name below do the same.
        form.findViewById(R.id.card_view).setOnClickListener(memberClick);
        form.findViewById(R.id.name).setOnClickListener(memberClick);
        View.OnClickListener packageClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPackage(form);
            }
        };
        form.findViewById(R.id.packageCard).setOnClickListener(packageClick);
        form.findViewById(R.id.packageName).setOnClickListener(packageClick);
        form.findViewById(R.id.startDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The cast requires the startDate and payDate views in the form layout to be
                // Buttons.
                pickDate((Button) v, true);
            }
        });
        form.findViewById(R.id.payDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                pickDate((Button) v, false);
            }
        });
        form.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(form);
            }
        });
        createDialog.show();
    }

    public void pickMember(final View form) {
        // The list is requested on every tap rather than cached.
        ApiClient.sendRequest(this, ApiEndpoints.getMembersByGymAndTrainerUrl, trainerParams(), new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // Gson maps the reply onto GymMemberResponse, whose success is read with the
                // primitive isSuccess; a failed reply or missing data shows a toast and opens no
                // dialog.
                GymMemberResponse result = new Gson().fromJson(response.toString(), GymMemberResponse.class);
                if (!result.isSuccess() || result.getData() == null) {
                    Toast.makeText(EvreRiaActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                members = result.getData();
                String[] names = new String[members.size()];
                // names[i] comes from members.get(i), so the index which from the dialog selects
                // the matching member; an empty data list opens a dialog with no rows.
                for (int i = 0; i < members.size(); i++) {
                    names[i] = members.get(i).getName();
                }
                new AlertDialog.Builder(EvreRiaActivity.this).setTitle("Select member")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectedMember = members.get(which);
                                ((TextView) form.findViewById(R.id.name)).setText(selectedMember.getName());
                                // ic_male is shown until the picture loads.
                                Glide.with(EvreRiaActivity.this).load(selectedMember.getProfilePic())
                                        .placeholder(R.drawable.ic_male).into((ImageView) form.findViewById(R.id.profilePic));
                            }
                        }).show();
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(EvreRiaActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void pickPackage(final View form) {
        ApiClient.sendRequest(this, ApiEndpoints.getPtPackagesByTrainerUrl, trainerParams(), new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                PackageResponse result = new Gson().fromJson(response.toString(), PackageResponse.class);
                // Boolean.TRUE.equals treats a null success as failure, which shows the toast and
                // opens no dialog.
                if (!Boolean.TRUE.equals(result.getSuccess()) || result.getData() == null) {
                    Toast.makeText(EvreRiaActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                packages = result.getData();
                String[] names = new String[packages.size()];
                for (int i = 0; i < packages.size(); i++) {
                    names[i] = packages.get(i).getPackame();
                }
                new AlertDialog.Builder(EvreRiaActivity.this).setTitle("Select package")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The currency goes to the unit label beside the amount; submit
                                // later reads whatever the amount field holds then, not the
                                // package's fee.
                                selectedPackage = packages.get(which);
                                ((TextView) form.findViewById(R.id.packageName)).setText(selectedPackage.getPackame());
                                ((TextView) form.findViewById(R.id.unit)).setText(selectedPackage.getCurrency());
                                // The package's fee is proposed as the expected amount.
                                ((EditText) form.findViewById(R.id.amount)).setText(String.valueOf(selectedPackage.getPackFees()));
                            }
                        }).show();
            }

            @Override
            public void onError(VolleyError error) {
                Toast.makeText(EvreRiaActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void pickDate(final Button button, final boolean isStart) {
        // The picker opens on today's date each time, not on the date picked before.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based: choosing the third month, day 7 gives month 2 and
                // the text "YYYY-03-07". Locale.US keeps the digits ASCII whatever the device
                // locale.
                String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                if (isStart) {
                    startDate = date;
                } else {
                    payDate = date;
                }
                button.setText(date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void submit(View form) {
        String amount = ((EditText) form.findViewById(R.id.amount)).getText().toString().trim();
        // All five inputs are required, and the check runs before any parsing, so an incomplete
        // form never reaches the server.
        if (selectedMember == null || selectedPackage == null || startDate.isEmpty() || payDate.isEmpty() || amount.isEmpty()) {
            Toast.makeText(this, "Please fill all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject params = trainerParams();
        try {
            params.put("userId", selectedMember.getId());
            params.put("ptPackageId", selectedPackage.getId());
            params.put("expectedStartDate", startDate);
            params.put("expectedPayDate", payDate);
            // The amount has to be a whole number: "1500" becomes 1500, while "1500.50" or "1,500"
            // throws NumberFormatException, shows the toast and sends nothing.
            params.put("packFees", Integer.parseInt(amount));
        } catch (JSONException | NumberFormatException e) {
            Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // createDialog is handed over so the form closes only when the server reports success.
        ApiClient.sendRequest(this, ApiEndpoints.addExpectedPersonalTrainingUrl, params, new ReloadCallback(createDialog));
    }

    /**
     * Reply to an add or delete: on success the form (if any) closes and the list reloads; the
     * server's message is shown either way.
     */
    public class ReloadCallback implements ResponseCallback {
        /**
         * Null for a delete, the form's dialog for an add.
         */
        public final Dialog dialog;

        public ReloadCallback(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(JSONObject response) {
            Toast.makeText(EvreRiaActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
            // optBoolean defaults to false, so a reply without success counts as failure and
            // leaves the form open with its inputs.
            if (response.optBoolean("success")) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                loadExpected();
            }
        }

        @Override
        public void onError(VolleyError error) {
            // The form stays open, so the user can send it again without re-entering anything.
            Toast.makeText(EvreRiaActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    public class ExpectedAdapter extends RecyclerView.Adapter<ExpectedAdapter.ExpectedViewHolder> {

        @Override
        public ExpectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without attaching; the RecyclerView adds them itself.
            return new ExpectedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_expected_pt_history, parent, false));
        }

        @Override
        public void onBindViewHolder(ExpectedViewHolder holder, int position) {
            final ExpectedObj item = expected.get(position);
            holder.name.setText(item.getUserName());
            holder.packageName.setText(item.getPackageName());
            holder.startDate.setText("Start: " + item.getExpectedStartDate());
            holder.payDate.setText("Pay: " + item.getExpectedPayDate());
            // Example: fee 1500 with currency "USD" shows "1500 USD"; a null currency shows "1500
            // " instead of the word null.
            holder.amount.setText(item.getPackFees() + " " + (item.getCurrency() == null ? "" : item.getCurrency()));
            Glide.with(EvreRiaActivity.this).load(item.getProfilePic()).placeholder(R.drawable.ic_male).into(holder.profilePic);
            // The listener is set on every bind, so a recycled row deletes the entry it shows now,
            // not the one it was first bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDelete(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return expected.size();
        }

        public class ExpectedViewHolder extends RecyclerView.ViewHolder {
            public ImageView profilePic;
            public TextView name, packageName, startDate, payDate, amount;

            public ExpectedViewHolder(View view) {
                super(view);
                profilePic = view.findViewById(R.id.profilePic);
                name = view.findViewById(R.id.name);
                packageName = view.findViewById(R.id.packageName);
                // Field names differ from the layout ids: startDate is tvStartDate, payDate is
                // tvDate, amount is tvValue.
                startDate = view.findViewById(R.id.tvStartDate);
                payDate = view.findViewById(R.id.tvDate);
                amount = view.findViewById(R.id.tvValue);
            }
        }
    }
}
