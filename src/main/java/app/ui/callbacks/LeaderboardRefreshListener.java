/*
 * Connection-check callback for the leaderboard history screen. When connectivity is confirmed, it
 * requests the top-calories-last-month list for the member's gym on the io scheduler, retries up
 * to 5 times on failure, and delivers the result on the main thread to a new
 * LeaderboardSubscriber. A negative result does nothing.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;

import app.network2.ConnectionCheck;

public class LeaderboardRefreshListener implements ConnectionCheck.ConfirmCallback {
    public final LeaderboardHistoryActivity activity;

    public LeaderboardRefreshListener(LeaderboardHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean confirmed) {
        if(confirmed){
            activity.apiService.getTopCaloriesLastMonth(activity.member.getGymId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .retry(5L)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LeaderboardSubscriber(activity));
        }
    }
}
