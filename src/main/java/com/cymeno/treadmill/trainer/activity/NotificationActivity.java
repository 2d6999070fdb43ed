/*
 * Shows the signed-in member's notifications and lets them clear all of them at once. onCreate
 * sets up the toolbar and the list, then posts the member's id with a fixed userType of 2 to the
 * notifications endpoint. The reply goes to a NotificationResponseHandler built on this activity,
 * which is also the NotificationCallback. The clear-all icon posts the same id and userType to the
 * delete endpoint and, when the reply's DeleteResponse reports success, detaches the list's
 * adapter. member is read once in onCreate and must be set before either request body is built.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;
import com.cymeno.treadmill.trainer.model.notification.Notification;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.network2.ResponseCallback;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ApiEndpoints;
import app.network2.NotificationCallback;
import app.ui.adapter.NotificationAdapter;
import app.ui.callbacks.NotificationResponseHandler;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import app.network2.ApiClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends com.akexorcist.localizationactivity.ui.LocalizationActivity implements NotificationCallback {

    public static final int DEFAULT_STATE = 0;


    public Member member;
    public ApiService apiService;
    public NotificationAdapter notificationAdapter;
    public ProgressBar progressBar;
    public SlidingItemMenuRecyclerView notificationList;
    public List<Notification> notifications;
    public ImageView clearAllButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_notification);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        member = ApiClient.getMember(getApplicationContext());

        apiService = RetrofitFactory.createApi().create(ApiService.class);
        notificationList  = (SlidingItemMenuRecyclerView) findViewById(R.id.rvNotification);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        clearAllButton = (ImageView) findViewById(R.id.ivClearAll);
        //Set Layout Manager.
        notificationList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The body holds only userId and userType. A JSONException from put is only printed, and
        // the request is still sent with whatever keys were added before it.
        JSONObject obj = new JSONObject();
        NotificationResponseHandler notificationResponseHandler = new NotificationResponseHandler(NotificationActivity.this);
        try {
            obj.put("userId", member.getId());
            obj.put("userType",2);
        }catch (JSONException e){
            e.printStackTrace();
        }

        // sendRequest returns at once and the reply is handled later by
        // notificationResponseHandler, which holds this activity. The clear-all listener below is
        // therefore live before any notification has arrived.
        ApiClient.sendRequest(NotificationActivity.this, ApiEndpoints.getNotificationsByUserIdUrl, obj,
                notificationResponseHandler);

        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh body with the same two keys as the load request, so
                // the delete targets every notification of this member and userType.
                JSONObject request = new JSONObject();
                try {
                    request.put("userId", member.getId());
                    request.put("userType",2);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                ApiClient.sendRequest(NotificationActivity.this, ApiEndpoints.deleteNotificationByUserIdUrl,
                        request, new ResponseCallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        // Gson maps the raw JSON reply onto DeleteResponse, and its isSuccess flag
                        // alone decides which toast is shown.
                        Gson mapper = new Gson();
                        DeleteResponse deleteResponse = mapper.fromJson(response.toString(), DeleteResponse.class);
                        if (deleteResponse.isSuccess()){
                            // Setting the adapter to null empties the visible list. The
                            // notifications and notificationAdapter fields are left as they were.
                            notificationList.setAdapter(null);
                            Toast.makeText(NotificationActivity.this, "Cleared All Notification!",
                                    Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(NotificationActivity.this, "Something Went Wrong!",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A short message is shown to the user on error.
                        Toast.makeText(NotificationActivity.this, "Something Went Wrong!",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/Home item is handled, by finishing the activity through
        // supportFinishAfterTransition. Any other item returns false, so it is left unconsumed.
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
