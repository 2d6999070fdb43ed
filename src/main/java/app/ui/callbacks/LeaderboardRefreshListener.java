package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.LeaderboardHistoryActivity;

import app.network2.ConnectionCheck;

/**
 * Reloads the gym's leaderboard history once a connection check confirms. With no connection,
 * nothing happens.
 */
public class LeaderboardRefreshListener implements ConnectionCheck.ConfirmCallback {
    public final LeaderboardHistoryActivity activity;

    public LeaderboardRefreshListener(LeaderboardHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean confirmed) {
        if(confirmed){
            // The request uses the member's gym id, and its results go to LeaderboardSubscriber.
            activity.apiService.getLeaderboardHistory(activity.member.getGymId())
                    .f(j.c.t.a.b)
                    .d(5L)
                    .c(j.c.n.a.a.a())
                    .a(new LeaderboardSubscriber(activity));
        }
    }
}
