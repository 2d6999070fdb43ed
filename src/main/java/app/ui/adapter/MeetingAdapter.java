/*
 * Binds one row per meeting in a RecyclerView list shown by MeetingsFragment. Each bind resets
 * button colors and builds a horizontal list of trainers, then members, from two JSON strings on
 * the meeting. It wires the yes/no/maybe, join and mark-done buttons to listeners that receive
 * this adapter and the meeting. It also decides from the booking id, the video flag and the clock
 * whether join or mark-done is shown. The static helpers updateMeetingStatus and cancelBooking
 * post requests whose callbacks reload the fragment's meetings on success.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.Meeting;
import com.cymeno.treadmill.trainer.model.addnewmember.User;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import app.addmember.MeetingsFragment;
import app.network2.ApiEndpoints;
import app.network2.ApiClient;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the context for inflation and every color lookup. The callbacks call loadMeetings
     * on it.
     */
    public MeetingsFragment fragment;
    public ArrayList<Meeting> meetings;

    /**
     * Fetched once at construction; its id is sent as userId by updateMeetingStatus.
     */
    public Member member;

    public MeetingAdapter(MeetingsFragment meetingsFragment, ArrayList<Meeting> meetings) {

        this.fragment = meetingsFragment;
        this.meetings = meetings;
        member = ApiClient.getMember(meetingsFragment.getContext());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.meeting_inner_list_item, parent, false);
        return new MeetingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a MeetingViewHolder, so this cast holds for every
        // view type.
        MeetingViewHolder viewHolder = (MeetingViewHolder) holder;
        Meeting meet = meetings.get(position);

        Log.i("alexname", meet.getName());
        Log.i("alexconsumeId", meet.getBookingIdForConsumption());


        viewHolder.nameText.setText("" + meet.getName());
        viewHolder.timeText.setText(formatTime12h((long) meet.getStartTimestamp()) + "\n" + formatTime12h((long) meet.getEndTimestamp()));

        // All three reply buttons are reset to white with primaryDark text on each bind, so a
        // rebound holder does not keep earlier colors.
        viewHolder.maybeButton.setBackgroundTintList(fragment.getContext().getColorStateList(R.color.white));
        viewHolder.maybeButton.setTextColor(fragment.getContext().getColorStateList(R.color.colorPrimaryDark));

        viewHolder.yesButton.setBackgroundTintList(fragment.getContext().getColorStateList(R.color.white));
        viewHolder.yesButton.setTextColor(fragment.getContext().getColorStateList(R.color.colorPrimaryDark));


        viewHolder.noButton.setBackgroundTintList(fragment.getContext().getColorStateList(R.color.white));
        viewHolder.noButton.setTextColor(fragment.getContext().getColorStateList(R.color.colorPrimaryDark));

        // Trainers are added first with userType 1, then meeting users with userType 0.
        // UserListAdapter labels them Coach and Member from that value.
        ArrayList<User> users = new ArrayList<>();

        // Each array has its own try, so a bad trainers string still lets the users be read. A bad
        // entry stops its loop but keeps the entries already added.
        try {
            JSONArray jsonArray = new JSONArray(meet.getMeetingTrainers());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User user = new User();
                user.setName(jsonObject.getString("name"));
                user.setProfilePic(jsonObject.getString("profile_pic"));
                user.setUserType(1);
                user.setIs_organiser(jsonObject.getInt("is_organiser"));
                user.setIs_participant(jsonObject.getInt("is_participant"));
                users.add(user);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JSONArray jsonArray = new JSONArray(meet.getMeetingUsers());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User user = new User();
                user.setName(jsonObject.getString("name"));
                user.setProfilePic(jsonObject.getString("profile_pic"));
                user.setUserType(0);
                user.setIs_organiser(jsonObject.getInt("is_organiser"));
                user.setIs_participant(jsonObject.getInt("is_participant"));
                users.add(user);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A new horizontal layout manager and a new UserListAdapter are created on every bind.
        viewHolder.trainersRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        UserListAdapter userListAdapter = new UserListAdapter(fragment.getContext(), users, "trainer");
        viewHolder.trainersRecycler.setAdapter(userListAdapter);


        viewHolder.yesButton.setOnClickListener(new MeetingClickListener(this, meet));
        viewHolder.noButton.setOnClickListener(new MeetingDeclineListener(this, meet));
        viewHolder.maybeButton.setOnClickListener(new MeetingCancelListener(this, meet));


        // Both buttons start hidden on each bind; only the branches below make one visible.
        viewHolder.joinButton.setVisibility(View.GONE);
        viewHolder.markDoneButton.setVisibility(View.GONE);

        // A booking id of 0 means the join button may apply, and any other value switches to the
        // mark-done button. parseInt throws NumberFormatException for a null or non-numeric id,
        // which escapes this method.
        if (Integer.parseInt(meet.getBookingIdForConsumption()) == 0) {

            // A non-video meeting with booking id 0 keeps both buttons hidden.
            if (meet.getIs_video() == 1) {

                try {

                    // Start is reduced to local time of day, so its difference ignores the date;
                    // the end difference uses the full timestamp. The isToday check supplies the date.
                    int minutesToStart = minutesUntil(formatTime24h((long) meet.getStartTimestamp()));
                    int minutesToEnd = (int) (((long) meet.getEndTimestamp() - System.currentTimeMillis() / 1000) / 60);

                    // getCurrentDate must be in yyyy-MM-dd form. A parse failure leaves isToday
                    // false and the join button hidden.
                    String dateString = meet.getCurrentDate();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                    Calendar calendar = Calendar.getInstance();
                    boolean isToday = false;
                    try {
                        calendar.setTime(sdf.parse(dateString));
                        // DateUtils.isToday compares the parsed midnight against the device's
                        // current day.
                        isToday = DateUtils.isToday(calendar.getTimeInMillis());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (isToday) {

                        // Example: start 10:00, end 11:00 and now 09:40 give 20 and 80 minutes, so
                        // join shows. At 10:30 the start difference is -30, still under 30, so
                        // join stays until the end passes.
                        if (minutesToStart < 30 && minutesToEnd > 0) {
                            viewHolder.joinButton.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.joinButton.setVisibility(View.GONE);
                        }


                    } else {
                        viewHolder.joinButton.setVisibility(View.GONE);
                    }


                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

        } else {
            // Mark-done shows for any non-zero booking id, but only until the meeting ends.
            viewHolder.markDoneButton.setVisibility(View.VISIBLE);
            viewHolder.joinButton.setVisibility(View.GONE);

            // Timestamps are in seconds, so the clock is divided by 1000 before comparing. After
            // the end the button is hidden whatever the consumed flag says.
            if (System.currentTimeMillis() / 1000 < meet.getEndTimestamp()) {

                if (meet.getBookingConsumedFlag() == 1) {
                    viewHolder.markDoneButton.setText("Done");
                    viewHolder.markDoneButton.setBackgroundTintList(fragment.getContext().getColorStateList(R.color.grey));
                } else {
                    viewHolder.markDoneButton.setText("Mark as done");
                    viewHolder.markDoneButton.setBackgroundTintList(fragment.getContext().getColorStateList(R.color.green_500));
                }
            } else {
                viewHolder.markDoneButton.setVisibility(View.GONE);

            }
        }
        // Both listeners are attached even when their buttons are hidden.
        viewHolder.markDoneButton.setOnClickListener(new BookingOtpClickListener(this, meet));

        viewHolder.joinButton.setOnClickListener(new MeetingJoinListener(this, meet));
    }

    /**
     * Both times are parsed as HH:mm:ss with no date, so they land on the same day and the
     * difference is time of day only. Integer division truncates toward zero: start 10:15:00 and
     * now 10:00:30 differ by 870000 ms, giving 14. A start earlier in the day gives a negative
     * result.
     */
    public final int minutesUntil(String startTime) throws ParseException {

        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        String currentTime = timeFormat.format(date);
        Log.d("RoomData open_time3", startTime);
        Log.d("RoomData currentTime4", currentTime);


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        // Throws ParseException if startTime is not in HH:mm:ss form; onBindViewHolder catches it
        // and leaves join hidden.
        Date startDate = simpleDateFormat.parse(startTime);
        Date currentDate = simpleDateFormat.parse(currentTime);

//milliseconds diff

        long diff = startDate.getTime() - currentDate.getTime();
        Log.d("RoomData Time diff: ", diff + " millies");
        int minutes = (int) (diff / (1000 * 60));
        Log.d("RoomData Time diff: ", minutes + " minutes");
        Log.d("RoomData Time diff: ", (diff / (1000 * 60 * 60) + " hrs"));
        return minutes;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so the RecyclerView only gives a
     * holder back to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Takes epoch seconds and multiplies by 1000 for Date, giving text like "1:05 PM" in the
     * device time zone. A null argument fails when it is unboxed.
     */
    public final String formatTime12h(Long startTimestamp) {

        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        /* date formatter in local timezone */
        Log.d("Time zone: ", tz.getDisplayName());
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
        sdf.setTimeZone(tz);
        String dateString = sdf.format(new Date(startTimestamp * 1000L));
        Log.d("TimeStamp: ", dateString);

        return dateString;
    }

    /**
     * Same conversion as formatTime12h but in 24-hour form with seconds, such as "13:05:00", which
     * is the form minutesUntil parses.
     */
    public final String formatTime24h(Long startTimestamp) {


        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        /* date formatter in local timezone */
        Log.d("Time zone: ", tz.getDisplayName());
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(tz);
        String dateString = sdf.format(new Date(startTimestamp * 1000L));
        Log.d("TimeStamp: ", dateString);
        return dateString;
    }


    @Override
    public int getItemCount() {
        return meetings.size();
    }

    /**
     * Keeps the views of meeting_inner_list_item that onBindViewHolder touches; yes, no and maybe
     * are TextViews used as buttons.
     */
    public static class MeetingViewHolder extends RecyclerView.ViewHolder {


        public View itemView;
        public TextView nameText;
        public TextView timeText;
        public TextView yesButton;
        public TextView noButton;
        public TextView maybeButton;
        public RecyclerView trainersRecycler;
        public Button joinButton;
        public Button markDoneButton;

        public MeetingViewHolder(View view) {
            super(view);
            itemView = view;
            ImageView image_prof = view.findViewById(R.id.image_prof);

            nameText = view.findViewById(R.id.name);
            timeText = view.findViewById(R.id.time);
            TextView status = view.findViewById(R.id.status);
            yesButton = view.findViewById(R.id.yes);
            noButton = view.findViewById(R.id.no);
            maybeButton = view.findViewById(R.id.maybe);
            trainersRecycler = view.findViewById(R.id.trainerRecyclr);
            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            ConstraintLayout bottomLayout = view.findViewById(R.id.bottomLayout);
            joinButton = view.findViewById(R.id.joinBtn);
            markDoneButton = view.findViewById(R.id.markDone);

        }
    }

    /**
     * Posts the user's reply to a meeting, with userType fixed at 2 and the stored member's id.
     * MeetingStatusCallback reloads the fragment's meetings when the server reports success. A
     * failed put is only printed and the request is still sent.
     */
    public static void updateMeetingStatus(MeetingAdapter owner, String status, Integer meetingId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userType", 2);
            jsonObject.put("userId", owner.member.getId());
            jsonObject.put("meetingStatus", status);
            jsonObject.put("meetingId", meetingId);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(owner.fragment.getContext(), ApiEndpoints.updateApproveRejectRequestUrl, jsonObject, new MeetingStatusCallback(owner));
    }

    /**
     * Posts the meeting's booking id and name to the session-consumed endpoint. BookingCallback
     * closes the given dialog on either outcome and reloads the meetings on success.
     */
    public static void cancelBooking(MeetingAdapter owner, Meeting meet, Dialog dialog) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bookingId", meet.getBookingIdForConsumption());
            jsonObject.put("name", meet.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(owner.fragment.getContext(), ApiEndpoints.markSessionConsumedUrl, jsonObject, new BookingCallback(owner, dialog));
    }

    /**
     * Inner adapter for the horizontal people list in each meeting row. It shows each user's name,
     * picture, a Coach or Member label and a tint for participation status.
     */
    public class UserListAdapter extends RecyclerView.Adapter {
        public ArrayList<User> users;
        public Context context;

        public UserListAdapter(Context context, ArrayList<User> users, String trainer) {
            this.context = context;
            this.users = users;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false);
            return new UserViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            User user = users.get(position);
            viewHolder.nameText.setText("" + user.getName());


            // Glide shows the coach_new drawable until the profile picture has loaded.
            Glide.with(context).load(user.getProfilePic()).placeholder(R.drawable.coach_new).into(viewHolder.profileImage);
            if (user.getUserType() == 0) {
                viewHolder.typeText.setText("Member");
            } else {
                viewHolder.typeText.setText("Coach");
            }

            // The tint is reset to white first, so is_participant values other than 0 (yellow), 1
            // (green) or 2 (red) stay white.
            viewHolder.layout.setBackgroundTintList(context.getColorStateList(R.color.white));

            if (user.getIs_participant() == 0) {

                viewHolder.layout.setBackgroundTintList(context.getColorStateList(R.color.yellow_100));

            } else if (user.getIs_participant() == 1) {

                viewHolder.layout.setBackgroundTintList(context.getColorStateList(R.color.green_100));

            } else if (user.getIs_participant() == 2) {

                viewHolder.layout.setBackgroundTintList(context.getColorStateList(R.color.red_100));

            }

        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * As in the outer adapter, each position is its own view type.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class UserViewHolder extends RecyclerView.ViewHolder {
            public ImageView profileImage;
            public TextView nameText, typeText;
            public View itemView;
            public LinearLayout layout;

            public UserViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                profileImage = itemView.findViewById(R.id.image_prof);
                nameText = itemView.findViewById(R.id.name);
                typeText = itemView.findViewById(R.id.type);
                layout = itemView.findViewById(R.id.mainLayout);
            }
        }
    }
}
