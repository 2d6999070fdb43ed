package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.activity.chat.ChatMainActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;

/**
 * Lists chats, one JSON string per row. The partner's display details are looked up in allChats.
 */
public class ChatPeopleAdapter extends RecyclerView.Adapter {


    public ArrayList< String > chatList;//my chatted users list & last chat details
    public ArrayList<String> allChats;//my chatted users list only//all_users
    public ChatMainActivity activity;

    /**
     * arrayList is not kept. chatList and allChats are the caller's lists, held by reference.
     */
    public ChatPeopleAdapter(ChatMainActivity activity, ArrayList<HashMap<String,String>> arrayList, ArrayList<String> allUsers, ArrayList<String> chats) {
        this.activity = activity;
        allChats = allUsers;
        chatList = chats;
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each row gets its own view type, like its id, so a holder is never reused for a different
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_people_list_item,parent,false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PersonViewHolder personHolder = (PersonViewHolder) holder;
        String _chatJson = chatList.get(position);
        JSONObject chatJson;
        JSONObject userJson;

        try {
            chatJson = new JSONObject(_chatJson);

            // If no partner matches, this returns an empty object, getString("name") throws, and
            // the row's other fields stay unset.
            userJson = findPartnerChat(chatJson.getJSONArray("userList"));
            personHolder.nameView.setText(userJson.getString("name"));

            com.bumptech.glide.Glide.with(activity).load(userJson
                            .get("profilePic"))
                    .placeholder(R.drawable.ic_male)
                    .into(personHolder.profileImage);

            // A missing lastMessage is caught on its own, so the badge and click handler still get
            // bound.
            try {
                personHolder.lastMessageView.setText(chatJson.getString("lastMessage"));
            } catch(Exception e) {
                e.printStackTrace();
            }

            // trn_count arrives as a string. A non-numeric value throws NumberFormatException,
            // which the JSONException catch below does not cover.
            int trnCount = Integer.parseInt(chatJson.getString("trn_count"));

            // A count of zero hides the badge.
            if (trnCount != 0) {
                personHolder.unreadBadge.setVisibility(View.VISIBLE);
                personHolder.unreadBadge.setText(trnCount+"");

            } else {
                personHolder.unreadBadge.setVisibility(View.GONE);
            }

            // The partner JSON comes first and the chat JSON second; ChatOpenListener relies on
            // this order.
            personHolder.itemView.setOnClickListener(new ChatOpenListener(this,userJson,chatJson));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class PersonViewHolder extends RecyclerView.ViewHolder {


        public View itemView;
        public CircleImageView profileImage;
        public TextView nameView;
        public TextView lastMessageView;
        public TextView unreadBadge;


        public PersonViewHolder(View view) {
            super(view);
            itemView = view;
            profileImage = view.findViewById(R.id.prof_img);
            nameView = view.findViewById(R.id.name);
            lastMessageView = view.findViewById(R.id.desc);
            unreadBadge = view.findViewById(R.id.cart_badge);
            LinearLayout parentLayout = view.findViewById(R.id.layout);
        }

    }

    /**
     * Matches users by the key userId + "_" + title, for example "42_mem". The current trainer's
     * entry, userId + "_trn", is skipped. For every other user, the allChats entry with the same
     * key is taken, and a later match overwrites an earlier one. Returns an empty object when
     * nothing matches.
     */
    public JSONObject findPartnerChat(JSONArray userList){

        JSONObject userJson = new JSONObject();


        for (int i = 0; i < userList.length(); i++) {

            JSONObject user = null;

            try {
                user = userList.getJSONObject(i);
                String userKey = user.getString("userId")+"_"+user.getString("title");

                // skip the current trainer's own entry
                if(!userKey.equals(ApiClient.getMember(activity).getId()+"_trn")){

                    for (int k = 0; k < allChats.size(); k++) {
                        JSONObject chat = new JSONObject(allChats.get(k));
                        String chatKey = chat.getString("userId")+"_"+chat.getString("title");
                        if(userKey.equals(chatKey)){

                            userJson = chat;
                            break;
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return userJson;
    }
}
