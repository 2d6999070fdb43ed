/*
 * Lists members with a picture, name, email and bike id, and supports both a fast-scroller section
 * letter and text search by name. members keeps the full list and filteredMembers the shown one;
 * both start as the same list. MemberFilter replaces filteredMembers with either a new list of
 * matches or the full list. Binding and click handling always index filteredMembers, so positions
 * refer to the current search result. Row taps go to the MemberClickHandler along with the member
 * at that position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.MemberClickHandler;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> implements RecyclerViewFastScroller.SectionTitleProvider, Filterable {

    public Context context;
    /**
     * The full list, only read here: the filter searches it, and returns it unchanged for an empty
     * query.
     */
    public List<Member> members;
    /**
     * The list the rows show; it starts as the very same list as members and is swapped by
     * publishResults.
     */
    public List<Member> filteredMembers;
    public MemberClickHandler listener;
    public com.bumptech.glide.RequestManager glide;
    /**
     * When true, the bike id and booking views are hidden on every row.
     */
    public boolean hideBikeInfo;

    public MemberAdapter(List<Member> members, com.bumptech.glide.RequestManager glide, MemberClickHandler listener, Context context, boolean hideBikeInfo) {
        super();

        this.members = members;
        this.filteredMembers = members;
        this.listener = listener;
        this.glide = glide;
        this.context = context;
        this.hideBikeInfo = hideBikeInfo;
    }

    @NonNull
    @Override
    public MemberAdapter.MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_members, parent, false);
        return new MemberViewHolder(v);
    }

    /**
     * Shared across binds: gender 0 sets ic_female and gender 1 sets ic_male. Any other gender
     * keeps the drawable chosen for the previously bound row.
     */
    public int placeholderRes;

    /**
     * Returning false from both callbacks leaves Glide to apply the error drawable or deliver the
     * bitmap as usual.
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
    public void onBindViewHolder(@NonNull MemberAdapter.MemberViewHolder holder, final int position) {
        com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA;
        // This icon reflects getIsForPersonalTraining, not gender: 1 gives the green rounded
        // drawable, and any other value the white one.
        if (filteredMembers.get(position).getIsForPersonalTraining() == 1)
            holder.genderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_corners_green));
        else
            holder.genderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_corners_white));

        holder.emailView.setText(filteredMembers.get(position).getEmail());

        // hideBikeInfo is fixed at construction, so views hidden here stay hidden on every row,
        // and the else branch needs no setVisibility call.
        if (hideBikeInfo) {
            holder.bikeIdView.setVisibility(View.GONE);
            holder.bookingView.setVisibility(View.GONE);
        }else {
            // A bike id of 0 shows "-"; any other id shows its number, e.g. 12 gives "12".
            holder.bikeIdView.setText((filteredMembers.get(position).getBike_id()==0)?"-":"" + filteredMembers.get(position).getBike_id());
        }

        if (filteredMembers.get(position).getGender()==0)
            placeholderRes = R.drawable.ic_female;
        if (filteredMembers.get(position).getGender()==1)
            placeholderRes = R.drawable.ic_male;
        if (filteredMembers.get(position).getProfilePic().split(":").length >= 2)
            glide.asBitmap().listener(requestListener).load(filteredMembers.get(position).getProfilePic()).error(placeholderRes).placeholder(placeholderRes).diskCacheStrategy(diskCacheStrategy).into(holder.profileImage);
        else {
            // Loads the drawable resource itself, so the row shows the gender placeholder as its
            // image.
            glide.asBitmap().listener(requestListener).error(placeholderRes).load(placeholderRes).placeholder(placeholderRes).diskCacheStrategy(diskCacheStrategy).into(holder.profileImage);
        }
        holder.nameView.setText(capitalize(filteredMembers.get(position).getName()));
    }

    public static String firstLetter(String name) {
        // Needs a non-empty name; an empty string makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        return name.substring(0, 1).toUpperCase();
    }

    public static String capitalize(String name) {
        // Uppercases only the first character and leaves the rest as given, e.g. "xyz abc" becomes
        // "Xyz abc". An empty name throws here, as it does in firstLetter.
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    @Override
    public String getSectionTitle(int position) {
        // The fast scroller shows the upper-case first letter of the name at this position in the
        // filtered list.
        return firstLetter(filteredMembers.get(position).getName());
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new MemberFilter bound to this adapter.
        return new MemberFilter(this);
    }

    @Override
    public int getItemCount() {
        // A null filteredMembers counts as an empty list.
        return filteredMembers != null ? filteredMembers.size() : 0;
    }

    public class MemberFilter extends Filter {

        public final MemberAdapter adapter;

        public MemberFilter(MemberAdapter adapter) {
            super();

            this.adapter = adapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // Android runs performFiltering on a worker thread and publishResults on the UI
            // thread, so only publishResults touches filteredMembers and notifies the view.
            String filterString = constraint.toString();
            List<Member> result;
            // An empty query returns the full members list itself, not a copy.
            if (filterString.isEmpty()) {

                result = adapter.members;
            } else {
                ArrayList<Member> filteredMembers = new ArrayList<>();
                for (Member member : adapter.members) {
                    // Matching is a case-insensitive substring test on the name: query "AN"
                    // matches "Dan". The second test is a case-sensitive contains of the raw
                    // constraint.
                    if (member.getName().toLowerCase().contains(filterString.toLowerCase()) || member.getName().contains(constraint)) {
                        filteredMembers.add(member);
                    }
                }
                result = filteredMembers;
            }
            FilterResults results = new FilterResults();
            results.values = result;
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces the shown list and redraws every row; any position held from before the
            // swap no longer refers to the same member.
            adapter.filteredMembers = (ArrayList<Member>) filterResults.values;
            adapter.notifyDataSetChanged();
        }
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public CircleImageView profileImage;
        public TextView bikeIdView,bookingView,emailView;
        public ConstraintLayout rootLayout;
        public ImageView genderIcon;

        public MemberViewHolder(View v) {
            super(v);

            nameView = v.findViewById(R.id.tvGymName);
            profileImage = v.findViewById(R.id.ivProfile);
            bikeIdView = v.findViewById(R.id.tvBookingId);
            bookingView = v.findViewById(R.id.tvBooking);
            emailView = v.findViewById(R.id.tvEmailId);
            rootLayout = v.findViewById(R.id.cl);
            genderIcon = v.findViewById(R.id.iv);
            // Only the root layout gets this listener, so onClick handles just R.id.cl.
            rootLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cl:
                    // Passes the name and image views along with the position and the member, both
                    // read from filteredMembers at the holder's current adapter position.
                    listener.bindMember(v, nameView, profileImage, getAdapterPosition(), filteredMembers.get(getAdapterPosition()));
                    break;
            }

        }

    }
}
