/*
 * Renders a leaderboard in which each row shows a member's name, rank, rounded calories and
 * avatar. Trophy icons replace the rank number for the first three positions. Avatars load as
 * bitmaps through the RequestManager passed in. A gender-based placeholder is used while loading,
 * on error, and when the stored picture value contains no colon. The request listener attached to
 * every load returns false in both callbacks, so Glide still handles each result itself.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.leaderboard.LeaderBoardMembersDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> {

    public List<LeaderBoardMembersDetails> members;
    public com.bumptech.glide.RequestManager requestManager;
    /**
     * Drawable id used as the avatar's placeholder and error image; it is set from the bound
     * member's gender and starts at 0.
     */
    public int placeholderRes;
    public LeaderBoardMembersDetails currentMember;

    @NonNull
    @Override
    public LeaderBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ranking, parent, false);
        return new LeaderBoardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderBoardViewHolder holder, int position) {
        // DATA caches the original downloaded bytes on disk rather than the decoded result.
        com.bumptech.glide.load.engine.DiskCacheStrategy strategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;

        currentMember = members.get(position);

        // Positions 0, 1 and 2 show the gold, silver and bronze trophies instead of the rank text.
        // Each branch sets both views' visibility because holders are recycled between top and
        // lower rows.
        if (position == 0) {
            holder.rankView.setVisibility(View.GONE);
            holder.trophyView.setVisibility(View.VISIBLE);
            holder.trophyView.setImageResource(R.drawable.ic_gold_trophy);
        }

        if (position == 1) {
            holder.rankView.setVisibility(View.GONE);
            holder.trophyView.setVisibility(View.VISIBLE);
            holder.trophyView.setImageResource(R.drawable.ic_silver_trophy);
        }

        if (position == 2) {
            holder.rankView.setVisibility(View.GONE);
            holder.trophyView.setVisibility(View.VISIBLE);
            holder.trophyView.setImageResource(R.drawable.ic_bronze_trophy);
        }

        if (position > 2) {
            holder.rankView.setVisibility(View.VISIBLE);
            holder.trophyView.setVisibility(View.GONE);
        }

        // Gender 0 picks the female icon and gender 1 the male icon.
        if (currentMember.getGender() == 0) {
            placeholderRes = R.drawable.ic_female;
        }
        if (currentMember.getGender() == 1) {
            placeholderRes = R.drawable.ic_male;
        }


        holder.nameView.setText(currentMember.getName());
        // The rank text is set even for the top three rows, where the rank view is hidden.
        holder.rankView.setText(new StringBuilder("").append(currentMember.getRank()).toString());
        // Calories are rounded to the nearest whole number, e.g. 152.6 shows as "153 cal".
        holder.caloriesView.setText(new StringBuilder("").append(Math.round(currentMember.getTotalCalories())).append(" cal").toString());

        // A profile picture value without a scheme separator is not a loadable URL; show the placeholder instead.
        (currentMember.getProfilePic().split(":").length >= 2
                ? requestManager.asBitmap().listener(requestListener).load(currentMember.getProfilePic()).error(placeholderRes)
                : requestManager.asBitmap().listener(requestListener).error(placeholderRes).load(Integer.valueOf(placeholderRes)))
                .placeholder(placeholderRes)
                .diskCacheStrategy(strategy)
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView nameView, rankView, caloriesView;
        public ImageView trophyView;

        public LeaderBoardViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.ivProfile);
            nameView = itemView.findViewById(R.id.tvMemberName);
            caloriesView = itemView.findViewById(R.id.tvCalories);
            rankView = itemView.findViewById(R.id.tvMemberRank);
            ImageView bg = itemView.findViewById(R.id.ivBackground);
            trophyView = itemView.findViewById(R.id.trophy);
        }
    }

    public LeaderBoardAdapter(List<LeaderBoardMembersDetails> members, com.bumptech.glide.RequestManager requestManager) {
        this.members = members;
        this.requestManager = requestManager;
    }

    /**
     * Both callbacks return false, meaning the listener does not consume the event, so Glide goes
     * on to set the bitmap or the error drawable on the target.
     */
    public com.bumptech.glide.request.RequestListener<Bitmap> requestListener = new com.bumptech.glide.request.RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };
}
