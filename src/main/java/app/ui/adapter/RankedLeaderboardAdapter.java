/*
 * Shows a ranked leaderboard in which rank is the row's position plus one, with a circle-cropped
 * avatar, name, calories and heart rate for each entry. Each row is tinted by its heart-rate zone.
 * The row whose userId matches the given member's id is tinted with the primary colour instead.
 * Rows are inflated through data binding, and the holder keeps the binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.leaderboard.Leaderboard;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.databinding.RankItemLayoutBinding;

import java.util.ArrayList;

public class RankedLeaderboardAdapter extends RecyclerView.Adapter<RankedLeaderboardAdapter.LeaderboardViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public Member member;

    public ArrayList<Leaderboard> leaderboards = new ArrayList<>();

    public RankedLeaderboardAdapter(ArrayList<Leaderboard> leaderboards, Context context, Member member) {
        this.leaderboards = leaderboards;
        this.context = context;
        this.member = member;
    }

    @NonNull
    @Override
    public LeaderboardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The inflater is created once from the first parent and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        RankItemLayoutBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_leaderboard, viewGroup, false);
        return new RankedLeaderboardAdapter.LeaderboardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardViewHolder holder, int position) {
        final Leaderboard leaderboard = leaderboards.get(position);
        // A null entry binds nothing, so its recycled views keep whatever they last showed.
        if (leaderboard != null) {
            Glide.with(context)
                    .load(leaderboard.profilePic)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.binding.profileImage);
            // List order is taken as rank order, so position 0 shows "1".
            holder.binding.rankText.setText("" + (position + 1));
            holder.binding.nameText.setText(leaderboard.name);
            holder.binding.caloriesText.setText("" + leaderboard.calories);
            holder.binding.heartRateText.setText(String.valueOf(leaderboard.heartRate));

            // Tint the row by heart rate zone, defaulting to the warm-up colour
            LinearLayout container = holder.binding.container;
            Resources resources = context.getResources();
            String zone = leaderboard.HRZone;
            // "h2" gives fat burn, "h3" gives cardio and "h4" gives peak, compared ignoring case.
            // "h1" and any other value keep warm-up, e.g. "H3" gives cardio and "h5" gives
            // warm-up. zone must be non-null, or equalsIgnoreCase throws.
            int colorRes = R.color.hrZoneWarmUp;
            if (!zone.equalsIgnoreCase("h1")) {
                if (zone.equalsIgnoreCase("h2")) {
                    colorRes = R.color.hrZOneFatBurn;
                } else if (zone.equalsIgnoreCase("h3")) {
                    colorRes = R.color.hrZoneCardio;
                } else if (zone.equalsIgnoreCase("h4")) {
                    colorRes = R.color.hrZonePeak;
                }
            }
            if (leaderboard.userId == member.getId()){
                // The current member's row is shown in the primary colour instead of its zone colour.
                colorRes = R.color.colorPrimary;
            }
            // The colour resource is resolved to a colour int on each bind, because
            // setBackgroundColor takes the int, not the resource id.
            container.setBackgroundColor(context.getColor(colorRes));
        }
    }

    @Override
    public int getItemCount() {
        return leaderboards.size();
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public RankItemLayoutBinding binding;

        public LeaderboardViewHolder(RankItemLayoutBinding v) {
            super(v.getRoot());

            binding = v;
        }
    }
}
