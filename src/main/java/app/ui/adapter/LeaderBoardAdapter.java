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
    public g.h.a.k_2 requestManager;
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
        g.h.a.o.m.k_2 strategy = g.h.a.o.m.k_2.c;

        currentMember = members.get(position);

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

        if (currentMember.getGender() == 0) {
            placeholderRes = R.drawable.ic_female;
        }
        if (currentMember.getGender() == 1) {
            placeholderRes = R.drawable.ic_male;
        }


        holder.nameView.setText(currentMember.getName());
        holder.rankView.setText(new StringBuilder("").append(currentMember.getRank()).toString());
        holder.caloriesView.setText(new StringBuilder("").append(Math.round(currentMember.getTotalCalories())).append(" cal").toString());

        // A profile picture value without a scheme separator is not a loadable URL; show the placeholder instead.
        (currentMember.getProfilePic().split(":").length >= 2
                ? requestManager.j().L(requestListener).P(currentMember.getProfilePic()).h(placeholderRes)
                : requestManager.j().L(requestListener).h(placeholderRes).N(Integer.valueOf(placeholderRes)))
                .q(placeholderRes)
                .f(strategy)
                .J(holder.avatar);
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

    public LeaderBoardAdapter(List<LeaderBoardMembersDetails> members, g.h.a.k_2 requestManager) {
        this.members = members;
        this.requestManager = requestManager;
    }

    public g.h.a.s.d_2<Bitmap> requestListener = new g.h.a.s.d_2<Bitmap>() {
        @Override
        public boolean a(g.h.a.o.m.r e, Object model, g.h.a.s.h.h_2<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean b(Bitmap resource, Object model, g.h.a.s.h.h_2<Bitmap> target, g.h.a.o.a dataSource, boolean isFirstResource) {
            return false;
        }
    };
}
