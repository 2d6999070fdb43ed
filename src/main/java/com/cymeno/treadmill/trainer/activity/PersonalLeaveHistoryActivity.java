/*
 * Lists the signed-in member's leave requests. onCreate sets up the toolbar with the member's
 * profile picture, then posts userId, a fixed userType of 2, paging values and the current
 * timestamp to the leave-by-user endpoint. The reply goes to PersonalLeaveHistoryCallback, which
 * holds this activity and can so reach binding, leaveHistory and leaveHistoryAdapter.
 */
package com.cymeno.treadmill.trainer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.leavehistory.LeaveDetails;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.databinding.PersonalLeaveHistoryBinding;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.CommonMethods;
import app.ui.adapter.LeaveHistoryAdapter;
import app.ui.callbacks.PersonalLeaveHistoryCallback;
import app.image.ImageRequest;
import app.network2.ApiClient;

import java.util.List;

import org.json.JSONObject;

public class PersonalLeaveHistoryActivity extends AppCompatActivity {

    public PersonalLeaveHistoryBinding binding;
    public LeaveHistoryAdapter leaveHistoryAdapter;
    public Member member;
    public ApiService apiService;
    public List<LeaveDetails> leaveHistory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_leave_history);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_chats);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        apiService = RetrofitFactory.createApi().create(ApiService.class);
        member = ApiClient.getMember(getApplicationContext());

        // The profile picture is loaded as a bitmap with Glide's DATA disk cache into the
        // toolbar's ivProfile view, in the same steps as the leave request screen.
        ImageRequest<Bitmap> imageLoader = ApiClient.with(getApplicationContext()).asBitmap();
        imageLoader.load(member.getProfilePic());
        imageLoader.diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) myToolbar.findViewById(R.id.ivProfile));

        // Only the first page of at most 50 entries is asked for, and nothing here requests later
        // pages. Any exception while filling the body is printed, and the body is sent as far as
        // it was filled.
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("userId", member.getId());
            requestObject.put("userType", 2);
            requestObject.put("pageNo", 1);
            requestObject.put("pageSize", 50);
            // created comes from CommonMethods.currentTimestamp, taken once when the activity is
            // created.
            requestObject.put("created", CommonMethods.currentTimestamp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(PersonalLeaveHistoryActivity.this, ApiEndpoints.getLeaveByUserUrl,
                requestObject, new PersonalLeaveHistoryCallback(PersonalLeaveHistoryActivity.this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home finishes through supportFinishAfterTransition. Every other item returns false
        // and is left unconsumed.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                supportFinishAfterTransition();
                return true;

            default:
                return false;
        }
    }
}
