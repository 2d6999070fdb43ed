/*
 * Lists challenge members with a name and a profile bitmap loaded through the Glide RequestManager
 * passed in. Each bind picks the display name and chooses a gender drawable for the placeholder
 * and error image. It then starts a Glide load of the member's picture into the row's ImageView.
 * The drawable choice lives in the shared placeholderRes field, so a bind reads whatever value the
 * last assignment left there.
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
import com.cymeno.treadmill.trainer.model.challengedetail.MembersItem;

import java.util.List;

public class ChallengeMemberAdapter extends RecyclerView.Adapter<ChallengeMemberAdapter.ChallengeMemberViewHolder> {

    /**
     * Written during binding: R.drawable.ic_female for gender 0 and R.drawable.ic_male for gender
     * 1. For any other gender value it keeps the previous bind's choice.
     */
    public int placeholderRes;
    public List<MembersItem> members;
    public com.bumptech.glide.RequestManager glide;

    public ChallengeMemberAdapter(List<MembersItem> members, int placeholderRes, com.bumptech.glide.RequestManager glide) {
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
     * Both callbacks return false, which lets Glide go on with its normal handling: the error
     * drawable on failure, or the bitmap set on the target on success.
     */
    public com.bumptech.glide.request.RequestListener<Bitmap> requestListener = new com.bumptech.glide.request.RequestListener() {
        @Override
        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    @Override
    public void onBindViewHolder(@NonNull ChallengeMemberViewHolder holder, int position) {
        // A userId of -1 marks a slot with no member, which is shown as "Not Assign" instead of a
        // name.
        if (members.get(position).getUserId() == -1)
            holder.nameView.setText("Not Assign");
        else
            holder.nameView.setText(members.get(position).getGymUserName());
        if (members.get(position).getGymUsergender()==0)
            placeholderRes = R.drawable.ic_female;
        if (members.get(position).getGymUsergender()==1)
            placeholderRes = R.drawable.ic_male;

        // DiskCacheStrategy.DATA caches the downloaded source data rather than the decoded bitmap.
        // The same drawable serves as the placeholder during the load and as the image if the load
        // fails.
        glide.asBitmap().listener(requestListener).load(members.get(position).getGymUserPic()).error(placeholderRes).placeholder(placeholderRes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(holder.imageView);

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
