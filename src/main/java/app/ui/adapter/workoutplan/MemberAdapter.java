/*
 * Shows a list of members, each with a round profile picture, a name and a check box, and lets the
 * list be narrowed by a name search. members holds every member while filteredMembers is what the
 * rows show; MemberFilter builds a new filteredMembers from members, and every position-based
 * lookup here and in MemberCheckListener goes through filteredMembers. Ticks live in checkedStates
 * keyed by member id, not by row, so a tick survives filtering and row reuse. The array is the one
 * the caller passed in, so the caller sees each tick as it happens.
 */
package app.ui.adapter.workoutplan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

import de.hdodenhof.circleimageview.CircleImageView;


import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.SectionTitleProvider, Filterable {

    public RequestManager requestManager;

    /**
     * members is the full list; filteredMembers starts as the same list object and is replaced by
     * MemberFilter.publishResults, after which the two differ.
     */
    public List<Member> members, filteredMembers;

    /**
     * Maps member id to ticked; an id that was never written reads as false.
     */
    public SparseBooleanArray checkedStates;

    /**
     * Shared by all rows and set during binding, so it holds the drawable chosen for the row bound
     * most recently.
     */
    public int placeholderRes;
    /**
     * Both callbacks return false, which lets Glide carry on with its normal handling: the error
     * drawable on failure and the bitmap set on the view on success.
     */
    public RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    public MemberAdapter(List<Member> members, RequestManager requestManager, Context context, SparseBooleanArray checkedStates) {
        this.members = members;
        filteredMembers = members;
        this.requestManager = requestManager;
        this.checkedStates = checkedStates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_share_workout_plan, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // DATA keeps only the original fetched bytes in the disk cache, not the resized result.
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DATA;
        // Gender 0 picks the female drawable and 1 the male; any other value leaves placeholderRes
        // as an earlier bind set it.
        if (filteredMembers.get(position).getGender() == 0) {
            placeholderRes = R.drawable.ic_female;
        }
        if (filteredMembers.get(position).getGender() == 1) {
            placeholderRes = R.drawable.ic_male;
        }
        if (filteredMembers.get(position).getProfilePic().split(":").length >= 2) {
            requestManager
                    .asBitmap()
                    .listener(requestListener)
                    .load(filteredMembers.get(position).getProfilePic())
                    .placeholder(placeholderRes)
                    .error(placeholderRes)
                    .diskCacheStrategy(diskCacheStrategy)
                    .into(((MemberViewHolder) holder).profileImage);
        } else {
            requestManager
                    .asBitmap()
                    .listener(requestListener)
                    .placeholder(placeholderRes)
                    .load(placeholderRes)
                    .error(placeholderRes)
                    .diskCacheStrategy(diskCacheStrategy)
                    .into(((MemberViewHolder) holder).profileImage);

        }

        ((MemberViewHolder) holder).checkBox.setChecked(checkedStates.get(filteredMembers.get(position).getId()));
        ((MemberViewHolder) holder).checkBox.setOnCheckedChangeListener(new MemberCheckListener((MemberViewHolder) holder));

        ((MemberViewHolder) holder).nameText.setText(app.ui.adapter.MemberAdapter.capitalize(filteredMembers.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, so bindings and fast-scroll titles all index filteredMembers.
        return filteredMembers.size();
    }

    @Override
    public String getSectionTitle(int position) {
        // Fast-scroller bubble text for a row, taken from the name of the filtered member at that
        // position.
        return app.ui.adapter.MemberAdapter.firstLetter(filteredMembers.get(position).getName());
    }

    /**
     * Holds the row's views and a reference to the adapter so MemberCheckListener can reach
     * checkedStates and filteredMembers.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {

        final MemberAdapter adapter;
        public TextView nameText;
        public CheckBox checkBox;
        public CircleImageView profileImage;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            adapter = MemberAdapter.this;
            nameText = itemView.findViewById(R.id.tvGymName);
            profileImage = itemView.findViewById(R.id.ivProfile);
            checkBox = itemView.findViewById(R.id.checkedMember);
        }
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new MemberFilter bound to this adapter; the filter writes
        // filteredMembers directly.
        return new MemberFilter(this);
    }
}
