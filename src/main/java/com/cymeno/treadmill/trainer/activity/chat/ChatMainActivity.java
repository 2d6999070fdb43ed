/*
 * Keeps the conversation list in step with the chat socket. onCreate builds the fixed request and
 * binds ChatPeopleAdapter to the chatList and allUsers lists; onResume listens on the trainer's
 * reply event and asks for the list, connecting first if needed; onStop stops listening. Replies
 * arrive on the socket's thread and are posted to the UI thread, where showChats refills both
 * lists in place and refreshes the adapter.
 */
package com.cymeno.treadmill.trainer.activity.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.BaseApplication;

import app.network2.ApiClient;
import app.ui.adapter.ChatPeopleAdapter;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The trainer's conversations over the chat socket that BaseApplication holds. A row opens the
 * conversation in ChatActivityNew.
 * The list is asked for with "getChatList" and answered, like the other chat requests, on the
 * event named by the request's id, "<trainerId>_trn": {chatList:[conversation], allUsers:[user]}.
 */
public class ChatMainActivity extends AppCompatActivity {

    public Socket socket;
    public Member member;
    public RecyclerView chatRecycler;
    public ChatPeopleAdapter adapter;
    // conversations of this trainer, one JSON string each
    public ArrayList<String> chatList = new ArrayList<>();
    // the chat partners' details, one JSON string each
    public ArrayList<String> allUsers = new ArrayList<>();
    public String listId;
    public JSONObject request = new JSONObject();

    /**
     * args[0] is cast straight to JSONObject, so the reply has to be a JSON object.
     */
    public Emitter.Listener listListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            final JSONObject reply = (JSONObject) args[0];
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showChats(reply);
                }
            });
        }
    };

    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Registered with once, so it sends the request a single time for the connect that
            // onResume waited for.
            socket.emit("getChatList", request);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_main);

        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Chats");

        member = ApiClient.getMember(getApplicationContext());
        // Example: a trainer id of 42 gives the event name "42_trn".
        listId = member.getId() + "_trn";
        try {
            request.put("collectionName", "chatList");
            request.put("userListId", listId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        chatRecycler = findViewById(R.id.friend_recycler);
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets these same list objects, so showChats has to clear and refill them
        // rather than assign new lists, or the adapter would keep showing the old ones.
        adapter = new ChatPeopleAdapter(this, new ArrayList<HashMap<String, String>>(), allUsers, chatList);
        chatRecycler.setAdapter(adapter);

        // The socket is shared through BaseApplication; this screen adds and removes its listeners
        // and does not close it.
        socket = ((BaseApplication) getApplication()).socket;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on every resume, so unread counts read in a conversation are refreshed.
        socket.off(listId);
        socket.on(listId, listListener);
        if (socket.connected()) {
            socket.emit("getChatList", request);
        } else {
            socket.once(Socket.EVENT_CONNECT, connectListener);
            socket.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only this listener is removed; the socket itself stays connected.
        socket.off(listId, listListener);
    }

    public void showChats(JSONObject reply) {
        Log.d("ChatMainActivity", reply.toString());
        chatList.clear();
        allUsers.clear();
        // A missing or malformed key stops the copy at that point: a reply without allUsers leaves
        // chatList filled, allUsers empty, and the adapter still refreshed.
        try {
            JSONArray chats = reply.getJSONArray("chatList");
            for (int i = 0; i < chats.length(); i++) {
                chatList.add(chats.getJSONObject(i).toString());
            }
            JSONArray users = reply.getJSONArray("allUsers");
            for (int i = 0; i < users.length(); i++) {
                allUsers.add(users.getJSONObject(i).toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
