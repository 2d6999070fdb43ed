/*
 * Lists members with a checkbox for choosing who joins a challenge, plus a gender-based
 * placeholder avatar, fast-scroll section letters and name search. members holds the full list and
 * filteredMembers holds the shown one. Binding, section titles, clicks and the item count all read
 * filteredMembers, while the filter reads members and replaces filteredMembers. A checkbox tap
 * flips the row's isMemberPartOfChallenege flag, and the next bind reads that flag back.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

import java.util.ArrayList;
import java.util.List;

public class MemberSelectAdapter  extends RecyclerView.Adapter<MemberSelectAdapter.MemberViewHolder> implements RecyclerViewFastScroller.SectionTitleProvider, Filterable {

    public List<Member> members;
    public List<Member> filteredMembers;
    /**
     * This field is shared across binds and set only for gender 0 or 1. A row with any other
     * gender keeps the value from the previously bound row, or 0 before the first bind.
     */
    public int placeholderRes;
    public int selectedPosition;
    public RequestManager requestManager;

    @Override
    public String getSectionTitle(int position) {

        // Section titles come from the shown list, so they match the rows. Names must be non-empty,
        // or substring(0, 1) throws.
        String title = filteredMembers.get(position).getName();
        return title.substring(0, 1).toUpperCase();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, final int position) {
        // The checkbox is set from the model on every bind, because a recycled holder still
        // carries the previous row's check.
        if (filteredMembers.get(position).isMemberPartOfChallenege()) {
            holder.selectBox.setChecked(true);
        }else{
            holder.selectBox.setChecked(false);
        }

        if (filteredMembers.get(position).getGender() == 0) {
            placeholderRes = R.drawable.ic_female;
        }

        if (filteredMembers.get(position).getGender() == 1) {
            placeholderRes = R.drawable.ic_male;
        }

        // A profile picture value containing ':' is treated as a URL, otherwise the placeholder is loaded
        String[] strings = filteredMembers.get(position).getProfilePic().split(":");
        // For example, "a:b" splits into two parts and is loaded as given, with the placeholder
        // shown while loading and on error. A value without ':' gives one part, so the placeholder
        // resource itself is loaded.
        if ((strings.length) >= 2) {
            requestManager.asBitmap().listener(requestListener).load(filteredMembers.get(position).getProfilePic()).error(placeholderRes).placeholder(placeholderRes).
                    diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.profileImage);
        } else {
            requestManager.asBitmap().listener(requestListener).error(placeholderRes).load(placeholderRes).placeholder(placeholderRes).
                    diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.profileImage);
        }

        String name = filteredMembers.get(position).getName();
        // Only the first letter is capitalised, e.g. "anna" shows as "Anna". A one-letter name
        // works because substring(1) is then empty, but an empty name throws.
        holder.name.setText(name.substring(0, 1).toUpperCase() + name.substring(1));
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_member, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return filteredMembers.size();
    }

    /**
     * The same list object backs both members and filteredMembers until the first filter result
     * replaces filteredMembers.
     */
    public MemberSelectAdapter(List<Member> members, RequestManager requestManager, Context context) {
        this.filteredMembers = members;
        this.members = members;
        this.requestManager = requestManager;
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView name;
        public CheckBox selectBox;
        public CircleImageView profileImage ;

        public MemberViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tvGymName);
            profileImage = itemView.findViewById(R.id.ivProfile);
            selectBox = itemView.findViewById(R.id.cbSelectMember);
            ConstraintLayout cl = itemView.findViewById(R.id.cl);

            selectBox.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The position is read at click time. NO_POSITION means the item was removed or the
            // list is awaiting layout, so the click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = position;
            // The new state is the inverse of the model flag, not the box's own state. Both the
            // box and the model are set to it so they stay equal.
            if (filteredMembers.get(selectedPosition).isMemberPartOfChallenege()) {
                selectBox.setChecked(false);
                filteredMembers.get(selectedPosition).setMemberPartOfChallenege(false);
            }else{
                selectBox.setChecked(true);
                filteredMembers.get(selectedPosition).setMemberPartOfChallenege(true);

            }
        }
    }

    public RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target,  DataSource dataSource, boolean b) {
            return false;
        }
    };

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // This runs on a background thread, and the constraint must be non-null. An empty
                // query returns the members list object itself, not a copy.
                String charString = constraint.toString();
                List<Member> result;
                if (charString.isEmpty()) {
                    result = members;
                } else {

                    List<Member> filteredList = new ArrayList<>();

                    for (Member row : members) {
                        // Matching ignores case, e.g. "jo" keeps "John" and "Marjorie".
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getName().contains(constraint)) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // This runs on the UI thread. results.values is cast to ArrayList, so the list
                // given to the constructor must be an ArrayList for the empty query to succeed.
                filteredMembers = (ArrayList<Member>) results.values;
                notifyDataSetChanged();
            }
        };
    }


}
