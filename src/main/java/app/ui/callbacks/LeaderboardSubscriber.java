/*
 * Receives the single result of a leaderboard request and fills the history screen's list. A
 * successful response stops the shimmer placeholder, hides the progress bar, stores the members on
 * the activity and attaches a new adapter built from them and an ApiClient. A response marked
 * unsuccessful only shows a toast, and an error stops both loading indicators and shows the same
 * toast.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;
import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardResponse;

import app.network2.CommonMethods;
import app.ui.adapter.LeaderBoardAdapter;
import app.network2.ApiClient;
import io.reactivex.observers.DisposableSingleObserver;

import java.text.SimpleDateFormat;

public class LeaderboardSubscriber extends DisposableSingleObserver {

    public final LeaderboardHistoryActivity activity;

    public LeaderboardSubscriber(LeaderboardHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The observer is raw-typed, so the result arrives as Object and is cast here.
        LeaderBoardResponse leaderBoardResponse = (LeaderBoardResponse) response;
        if (leaderBoardResponse.isSuccess()) {
            activity.binding.shimmerLayout.stopShimmer();
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.leaderboardMembers = leaderBoardResponse.getData();
            activity.leaderboardAdapter = new LeaderBoardAdapter(activity.leaderboardMembers, ApiClient.with(activity.getApplicationContext()));
            activity.binding.recyclerView.setAdapter(activity.leaderboardAdapter);
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        activity.getApplicationContext();
        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
    }
}
