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
import com.cymeno.treadmill.trainer.model.challengedetail.MembersItem;

import java.util.List;

/**
 * Shows each challenge member's name and picture, with a gender-based placeholder.
 */
public class ChallengeMemberAdapter extends RecyclerView.Adapter<ChallengeMemberAdapter.ChallengeMemberViewHolder> {

    /**
     * This is a field, so a gender other than 0 or 1 reuses the placeholder set by the previously
     * bound row.
     */
    public int placeholderRes;
    public List<MembersItem> members;
    public g.h.a.k_2 glide;

    public ChallengeMemberAdapter(List<MembersItem> members, int placeholderRes, g.h.a.k_2 glide) {
        super();

        this.members = members;
        this.glide = glide;
    }

    @NonNull
    @Override
    public ChallengeMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_challenge_detail, parent, false);
        return new ChallengeMemberViewHolder(v);
    }

    /**
     * Both callbacks only return false and have no other effect.
     */
    public g.h.a.s.d_2<Bitmap> requestListener = new g.h.a.s.d_2() {
        @Override
        public boolean a(g.h.a.o.m.r e, Object model, g.h.a.s.h.h_2 target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean b(Object resource, Object model, g.h.a.s.h.h_2 target, g.h.a.o.a dataSource, boolean isFirstResource) {
            return false;
        }
    };

    @Override
    public void onBindViewHolder(@NonNull ChallengeMemberViewHolder holder, int position) {
        // A user id of -1 shows "Not Assign" instead of a name.
        if (members.get(position).getUserId() == -1)
            holder.nameView.setText("Not Assign");
        else
            holder.nameView.setText(members.get(position).getGymUserName());
        if (members.get(position).getGymUsergender()==0)
            placeholderRes = R.drawable.ic_female;
        if (members.get(position).getGymUsergender()==1)
            placeholderRes = R.drawable.ic_male;

        glide.j().L(requestListener).P(members.get(position).getGymUserPic()).h(placeholderRes).q(placeholderRes).f(g.h.a.o.m.k_2.c).J(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public class ChallengeMemberViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameView;

        public ChallengeMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            imageView = itemView.findViewById(R.id.ivProfile);

        }
    }
}
