/*
 * Fills the leave-history list from the server reply. A successful, non-empty list is stored on
 * the activity, wrapped in a new LeaveHistoryAdapter and attached to the recycler view, with the
 * empty view hidden. An empty list shows the empty view, a failed response shows it along with a
 * toast, and a network error only shows a toast.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PersonalLeaveHistoryActivity;
import com.cymeno.treadmill.trainer.model.leavehistory.PersonalLeaveHistoryResponse;

import java.text.SimpleDateFormat;

import org.json.JSONObject;

import app.network2.ResponseCallback;
import app.network2.CommonMethods;
import app.ui.adapter.LeaveHistoryAdapter;

public class PersonalLeaveHistoryCallback implements ResponseCallback {
    public final PersonalLeaveHistoryActivity activity;

    public PersonalLeaveHistoryCallback(PersonalLeaveHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {

        com.google.gson.Gson mapper = new com.google.gson.Gson();
        PersonalLeaveHistoryResponse res = mapper.fromJson(response.toString(), PersonalLeaveHistoryResponse.class);

        if (res.isSuccess()) {
            // On success, getData() and getList() must both be non-null, or this line throws a
            // NullPointerException.
            if (res.getData().getList().size() > 0) {

                activity.binding.emptyView.setVisibility(View.GONE);
                // The activity keeps the same list the adapter was built from, so the activity and
                // the adapter see the same rows.
                activity.leaveHistory = res.getData().getList();
                // A new adapter is built for each reply rather than updating an existing one.
                activity.leaveHistoryAdapter=new LeaveHistoryAdapter(activity.leaveHistory);
                activity.binding.recyclerView.setAdapter(activity.leaveHistoryAdapter);

            } else {
                activity.binding.emptyView.setVisibility(View.VISIBLE);

            }
        } else {
            // A failed response is handled like an empty list, plus a toast.
            activity.binding.emptyView.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        error.getMessage();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }
}
