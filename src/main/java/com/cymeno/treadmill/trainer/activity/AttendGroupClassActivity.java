/*
 * Shows the members booked into one group class, for the class id passed in the intent extra "id"
 * and the signed-in member's gym. onCreate sets up the toolbar, the shimmer placeholder and a
 * member list whose layout manager shows or hides a fast scroller after each layout pass. After a
 * connectivity check succeeds, it requests the booking details and hands the result to
 * AttendGroupClassObserver along with this activity. The shimmer runs between onResume and
 * onPause.
 */
package com.cymeno.treadmill.trainer.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

import androidx.appcompat.app.AppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import app.network.ApiService;
import app.network.RetrofitFactory;
import app.network2.ConnectionCheck;
import app.network2.MemberClickHandler;
import app.ui.adapter.MemberAdapter;
import app.ui.callbacks.AttendGroupClassObserver;
import app.network2.ApiClient;

import java.util.List;

public class AttendGroupClassActivity extends AppCompatActivity implements MemberClickHandler {

    /**
     * Created only inside the connectivity callback, so it stays null when the device reports no
     * connection.
     */
    public ApiService apiService;
    public static final int defaultId = 0;
    public int classId;
    public Member currentMember;
    public ShimmerFrameLayout shimmerContainer;

    public List<Member> members;
    public MemberAdapter membersAdapter;
    public SlidingItemMenuRecyclerView membersRecyclerView;
    public RecyclerViewFastScroller fastScroller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attend_group_class);
        // The extra is unboxed straight to int, so a missing "id" extra throws here instead of
        // falling back to defaultId.
        classId = (int) getIntent().getSerializableExtra("id");
        // Supplies the gym id that is sent with the booking request below.
        currentMember = ApiClient.getMember(getApplicationContext());
        // Toolbar will manage the action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_step_details);
        setSupportActionBar(toolbar);
        // The Up arrow this enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView titleTextView = (TextView) toolbar.findViewById(R.id.tvGymName);
        shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmerViewContainer);
        membersRecyclerView = findViewById(R.id.rvMembers);
        fastScroller = findViewById(R.id.fastscroller);

        // This subclass re-checks the fast scroller's visibility after every layout pass, so it
        // follows the list as it changes.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                // Reads membersAdapter, so that field must hold the adapter in use before a layout
                // pass lays out items.
                int firstVisibleItemPosition = findFirstVisibleItemPosition();
                // The fast scroller is only shown when the list starts at the top and does not fit on screen.
                if (firstVisibleItemPosition == 0) {
                    // Example: positions 0..7 on screen give itemsShown 8, so membersAdapter.getItemCount()
                    // of 9 or more shows the scroller.
                    int lastVisibleItemPosition = findLastVisibleItemPosition();
                    int itemsShown = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                    fastScroller.setVisibility(membersAdapter.getItemCount() > itemsShown ? View.VISIBLE : View.GONE);
                } else if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                    fastScroller.setVisibility(View.GONE);
                }
            }
        };

        membersRecyclerView.setLayoutManager(llm);
        fastScroller.setRecyclerView(membersRecyclerView);
        // Tells the scroller which layout to inflate and which view ids in it are the bubble and
        // the handle.
        fastScroller.setViewIds(
                R.layout.recycler_view_fast_scroller__fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle
        );
        {
            // The callback receives the connectivity result; the request is made only when it is
            // true.
            new ConnectionCheck(new ConnectionCheck.ConfirmCallback() {
                @Override
                public void onResult(Boolean res) {
                    if (res) {
                        apiService = RetrofitFactory.createApi().create(ApiService.class);
                        // The call runs on the io scheduler, is resubscribed up to 10 times on
                        // error, and delivers on the main thread so the observer can update views.
                        apiService.getBookingDetails(classId, currentMember.getGymId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .retry(10L)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new AttendGroupClassObserver(AttendGroupClassActivity.this));
                    } else {
                        // No request is made in this case, so the list stays unfilled until the
                        // activity is opened again.
                        Toast.makeText(AttendGroupClassActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled; for anything else this returns false without calling
        // super.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Finishes the activity and runs a shared-element return transition if one was
                // set.
                supportFinishAfterTransition();
                return true;
        }
        return false;
    }


    @Override
    public void onPause() {
        // Stops the animation while the screen is not in the foreground; onResume starts it again.
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        shimmerContainer.startShimmer();
        super.onResume();
    }

    @Override
    public void bindMember(View rootView, TextView memberInitialsTv, CircleImageView memberPhotoIv, int color, Member member) {

    }

}
