/*
 * Lists gym members with a profile picture, a capitalised name, an email, a selection checkbox and
 * icons for personal training, workout card, nutrition card, today's fitness test and active
 * status. members keeps the full list. filteredMembers is what binding, clicks and the item count
 * read, and GymMemberFilter replaces it with the matches for a name query. getSectionTitle gives
 * the fast scroller each row's first letter. Tapping a row builds a Member from the GymMember and
 * opens DailyWorkoutActivity through the GymMemberFragment that was passed in as the listener,
 * with a shared element transition.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import app.addmember.GymMemberFragment;
import app.network2.GymMemberListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.GymMember;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the fast scroller's source of section titles and as a Filterable source for name
 * search.
 */
public class GymMemberAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.SectionTitleProvider, Filterable {

    public Context context;
    public List<GymMember> members;
    /**
     * Starts out as the same list object as members and is replaced by filter results. Every
     * position the RecyclerView hands over refers to this list.
     */
    public List<GymMember> filteredMembers;
    public GymMemberListener listener;
    /**
     * Shared across all rows and set on each bind from the row's gender: 0 gives the female icon
     * and 1 the male icon.
     */
    public int genderIcon;
    public RequestManager glideRequests;
    /**
     * When true, binding hides the booking views. Nothing in this adapter makes them visible
     * again.
     */
    public boolean hideDetails = false;

    /**
     * Click handling lives here because only the container view gets this holder as its listener.
     */
    public class GymMemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView name;
        public CircleImageView profileImage;
        public TextView bookingId;
        public TextView booking;
        public TextView email;
        public ConstraintLayout container;
        public ImageView icon;
        public ImageView workoutCard;
        public ImageView nutritionCard;
        public ImageView fitnessTest;
        public ImageView activeMember;
        public ImageView ptMember;
        public CheckBox checkBox;

        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.cl) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                GymMember member = filteredMembers.get(position);
                // The listener is cast to GymMemberFragment, so the object passed as the listener
                // must be that fragment. Its activity and startActivity are used to open the next
                // screen.
                GymMemberFragment fragment = (GymMemberFragment) listener;
                // Only the fields below are copied into the Member that travels in the intent
                // extra named member. The PT flag goes into setForPersonalTraining.
                Member selectedMember = new Member();
                selectedMember.setId(member.getId());
                selectedMember.setName(member.getName());
                selectedMember.setForPersonalTraining(member.getIsPtMember());
                selectedMember.setEmail(member.getEmail());
                selectedMember.setProfilePic(member.getProfilePic());
                selectedMember.setDobDay(member.getDobDay());
                selectedMember.setDobMonth(member.getDobMonth());
                selectedMember.setDobYear(member.getDobYear());
                selectedMember.setGymId(member.getGymId());
                // The intent is kept on the fragment, not in a local variable, and then started
                // from there.
                fragment.intent = new Intent(fragment.activity, DailyWorkoutActivity.class);
                fragment.intent.putExtra("member", selectedMember);
                // shared element transition for the name and the profile picture
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.activity,
                        new Pair<>(name, "name"), new Pair<>(profileImage, "profile"));
                fragment.startActivity(fragment.intent, options.toBundle());
            }
        }

        public GymMemberViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.tvGymName);
            profileImage = itemView.findViewById(R.id.ivProfile);
            bookingId = itemView.findViewById(R.id.tvBookingId);
            booking = itemView.findViewById(R.id.tvBooking);
            email = itemView.findViewById(R.id.tvEmailId);
            container = itemView.findViewById(R.id.cl);
            icon = itemView.findViewById(R.id.iv);
            workoutCard = itemView.findViewById(R.id.workout_card);
            nutritionCard = itemView.findViewById(R.id.nutrition_card);
            fitnessTest = itemView.findViewById(R.id.fitness_test);
            activeMember = itemView.findViewById(R.id.active_member);
            ptMember = itemView.findViewById(R.id.pt_member);
            checkBox = itemView.findViewById(R.id.checkBox);

            container.setOnClickListener(this::onClick);
        }
    }

    /**
     * Takes the list by reference for both members and filteredMembers, without a copy.
     */
    public GymMemberAdapter(List<GymMember> members, RequestManager glideRequests, GymMemberListener listener, Context context, boolean hideDetails) {
        this.members = members;
        filteredMembers = members;
        this.listener = listener;
        this.glideRequests = glideRequests;
        this.context = context;
        this.hideDetails = hideDetails;
    }

    /**
     * Returns false from both callbacks, so Glide applies the result, or the error drawable, to
     * the view as usual.
     */
    public RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {

            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
            return false;
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gym_members, parent, false);

        return new GymMemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GymMemberViewHolder memberViewHolder = (GymMemberViewHolder) holder;

        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DATA;

        GymMember member = filteredMembers.get(position);

        // The checkbox state comes from the member's isChecked flag. It is set before the new
        // GymMemberCheckListener is attached, so the bind does not report a change to this row's
        // listener.
        if (filteredMembers.get(position).isChecked()) {
            memberViewHolder.checkBox.setChecked(true);
        } else {
            memberViewHolder.checkBox.setChecked(false);
        }

        memberViewHolder.checkBox.setOnCheckedChangeListener(new GymMemberCheckListener(this, member, position, memberViewHolder));

        // An isPtMember of 1 gives the green rounded icon and shows the PT badge. Any other value
        // gives white and hides the badge. Both branches set the views, because holders are
        // reused.
        if (filteredMembers.get(position).getIsPtMember() == 1) {
            memberViewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_corners_green));
            memberViewHolder.ptMember.setVisibility(View.VISIBLE);
        } else {
            memberViewHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.rounded_corners_white));
            memberViewHolder.ptMember.setVisibility(View.GONE);
        }

        memberViewHolder.email.setText(filteredMembers.get(position).getEmail());

        if (hideDetails) {
            memberViewHolder.bookingId.setVisibility(View.GONE);
            memberViewHolder.booking.setVisibility(View.GONE);
        }

        if (filteredMembers.get(position).getGender() == 0){
            genderIcon = R.drawable.ic_female;
        }

        if (filteredMembers.get(position).getGender() == 1) {
            genderIcon = R.drawable.ic_male;
        }

        RequestBuilder<Bitmap> requestBuilder;

        // a value without a scheme separator is no loadable image address
        String[] imageUrl = filteredMembers.get(position).getProfilePic().split(":");

        if (imageUrl.length >= 2) {
            requestBuilder = glideRequests.asBitmap()
                    .listener(requestListener)
                    .load(filteredMembers.get(position).getProfilePic())
                    .error(genderIcon);

        } else {

            requestBuilder = glideRequests.asBitmap()
                    .listener(requestListener)
                    .error(genderIcon)
                    .load(Integer.valueOf(genderIcon));
        }

        // The gender icon also stands in as the placeholder while either request is loading.
        requestBuilder.placeholder(genderIcon)
                .diskCacheStrategy(diskCacheStrategy).into(memberViewHolder.profileImage);

        String userName = filteredMembers.get(position).getName();
        // Upper-cases only the first character and keeps the rest, so anna becomes Anna.
        memberViewHolder.name.setText(userName.substring(0,1).toUpperCase() + userName.substring(1));

        // Each badge is set visible or gone in both branches, so a recycled holder never keeps a
        // badge from an earlier member.
        if (filteredMembers.get(position).getIsWorkoutCardAssigned() == 1)
            memberViewHolder.workoutCard.setVisibility(View.VISIBLE);
        else
            memberViewHolder.workoutCard.setVisibility(View.GONE);

        if (filteredMembers.get(position).getIsNutritionCardAssigned() == 1)
            memberViewHolder.nutritionCard.setVisibility(View.VISIBLE);
        else
            memberViewHolder.nutritionCard.setVisibility(View.GONE);

        if (filteredMembers.get(position).getIsTodayFitnessTest() == 1)
            memberViewHolder.fitnessTest.setVisibility(View.VISIBLE);
        else
            memberViewHolder.fitnessTest.setVisibility(View.GONE);

        if (filteredMembers.get(position).getIsActive() == 1)
            memberViewHolder.activeMember.setVisibility(View.VISIBLE);
        else
            memberViewHolder.activeMember.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Reports 0 while no list is set, instead of dereferencing null.
        if (filteredMembers != null) {
            return filteredMembers.size();
        }else {
            return 0;
        }
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids move with the rows whenever the list changes.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so the RecyclerView only reuses a holder for
        // the same position.
        return position;
    }

    @Override
    public String getSectionTitle(int position) {
        // Same first-letter rule as the row name, so the fast scroller's bubble matches the row's
        // initial.
        return filteredMembers.get(position).getName().substring(0, 1).toUpperCase();
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call. It keeps no state of its own and works on the
        // adapter's lists.
        return new GymMemberFilter();
    }

    public class GymMemberFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString();
            List<GymMember> result;
            if (charString.isEmpty()) {
                result = members;
            } else {
                ArrayList<GymMember> filteredList = new ArrayList<>();
                for (GymMember member : members) {
                    if (member.getName().toLowerCase().contains(charString.toLowerCase()) || member.getName().contains(charSequence)) {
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
            // Replaces the list that binding reads and redraws every row, since the change is not
            // worked out item by item.
            filteredMembers = (ArrayList<GymMember>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
