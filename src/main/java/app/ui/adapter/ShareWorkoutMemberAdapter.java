/*
 * Shows members with an avatar, a name and an optional checkbox, lets the user pick members and
 * narrows the list by a name query. Binding reads filteredMembers. Check changes go through
 * MemberCheckListener into the shared checkedStates and then on to selectionListener. getFilter
 * builds a Filter that matches names against allMembers and swaps filteredMembers when the result
 * is published.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.workoutcardhome.PlanPendingMember;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

import de.hdodenhof.circleimageview.CircleImageView;

import app.network2.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists members a workout can be shared with. Filtering narrows filteredMembers only, and
 * fast-scroller section titles read from filteredMembers as well.
 */
public class ShareWorkoutMemberAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.SectionTitleProvider,Filterable {

    /**
     * Full list used as the filter source; this adapter never modifies it.
     */
    public List<PlanPendingMember> allMembers;
    /**
     * Starts as the same list object as allMembers and is replaced, never edited, when a filter
     * result is published.
     */
    public List<PlanPendingMember> filteredMembers;
    public Context context;
    /**
     * Avatar placeholder kept as a field between binds. Gender 0 sets the female icon and 1 the
     * male icon; any other gender keeps the previous bind's value, or 0 before any bind.
     */
    public int genderIconRes;
    /**
     * Supplied by the caller and written by MemberCheckListener, so selections land in the
     * caller's own object; keys are member IDs, not positions.
     */
    public SparseBooleanArray checkedStates;
    /**
     * Mode 2 hides the checkbox on each bound row; other modes leave its visibility as inflated.
     */
    public int mode;
    public Action selectionListener;

    public ShareWorkoutMemberAdapter(List<PlanPendingMember> members, Context context,
                                     SparseBooleanArray checkStates, int mode, Action listener) {
        this.allMembers = members;
        this.filteredMembers = members;
        this.context = context;
        this.checkedStates = checkStates;
        this.mode = mode;
        this.selectionListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_share_workout_plan,parent,false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MemberViewHolder memberHolder = (MemberViewHolder)  holder;
        if (filteredMembers.get(position).getGender() == 0) {
            genderIconRes = R.drawable.ic_female;
        }
        if (filteredMembers.get(position).getGender() == 1) {
            genderIconRes = R.drawable.ic_male;
        }
        String image = filteredMembers.get(position).getProfilePic();
        String[] user=image.split(":");
        int len=user.length;
        // Glide loads the profile picture string and shows the gender icon until the picture
        // arrives.
        com.bumptech.glide.RequestBuilder glideRequestBuilder =
                com.bumptech.glide.Glide.with(context).load(filteredMembers.get(position).getProfilePic())
                        .placeholder(genderIconRes);
        glideRequestBuilder
                .into(memberHolder.avatarView);
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row. It reads the position when the check changes, not the position at bind time.
        memberHolder.checkBox.setOnCheckedChangeListener(new MemberCheckListener(memberHolder));
        String memberName = MemberAdapter.capitalize(filteredMembers.get(position).getName());
        memberHolder.nameView.setText(memberName);
        if (mode == 2) {
            memberHolder.checkBox.setVisibility(View.GONE);
        }
        memberHolder.itemView.setOnClickListener(new FitnessHistoryClickListener(this,position));
    }

    /**
     * Indexes filteredMembers, so while a filter is active the title belongs to the displayed
     * member at that position.
     */
    @Override
    public String getSectionTitle(int position) {
        return MemberAdapter.firstLetter(filteredMembers.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return filteredMembers.size();
    }

    @Override
    public Filter getFilter() {
        // android.widget.Filter runs performFiltering on a worker thread and publishResults on the
        // UI thread. As an example, the query "an" matches "Ann" and "Dan" through the lower-cased
        // check.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. filteredMembers is assigned only in
                // publishResults, on the UI thread.
                String charString = charSequence.toString();
                List<PlanPendingMember> result;
                if (charString.isEmpty()) {
                    result = allMembers;
                } else {
                    // A new list is built for each non-empty query, so allMembers is read but
                    // never changed.
                    ArrayList<PlanPendingMember> filteredList = new ArrayList<>();
                    for (PlanPendingMember member : allMembers) {
                        // match the name case-insensitively or as typed
                        if (member.getName().toLowerCase().contains(charString.toLowerCase())
                                ||  member.getName().contains(charSequence)) {
                            filteredList.add(member);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast requires the result to be an ArrayList. An empty query returns
                // allMembers itself, so that list must be an ArrayList too.
                filteredMembers = (ArrayList<PlanPendingMember>) filterResults.values;

                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reference to the enclosing adapter, through which MemberCheckListener reaches
         * checkedStates, filteredMembers and selectionListener.
         */
        final ShareWorkoutMemberAdapter owner = ShareWorkoutMemberAdapter.this;
        public TextView nameView;
        public CircleImageView avatarView;
        public CheckBox checkBox;

        public MemberViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvGymName);
            avatarView = itemView.findViewById(R.id.ivProfile);
            checkBox = itemView.findViewById(R.id.checkedMember);
        }
    }

}
