/*
 * Covers the two chat paths, the Firebase room opened from a member's dashboard and the
 * conversation list that sends over the socket. The dashboard tests open ChatActivity from the
 * member's daily workout screen. Sending there adds the message to the list and, when a device
 * token is known for the member, stores a push for that token. The conversation test opens the
 * first listed room in ChatActivityNew and checks that sent messages reach the backend's chat
 * table and the list, before and after the screen is paused and brought back.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;
import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.chat.ChatMainActivity;
import com.google.gson.JsonObject;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** Jobs 27-28: chatting with members. */
public class ChatJobsTest extends AppTestCase {

    @Test
    public void job27_chatWithMemberFromDashboard() {
        // The member's device token is seeded so that the chat can find whom to send a push to.
        seed("devices", "{userId:102,userType:1,deviceId:'member-102-token'}");
        // The room name pairs trainer 7 with member 102, the member whose dashboard is opened.
        DatabaseReference room = FirebaseDatabase.getInstance().getReference().child("ChatRoom").child("room_7_102");
        // The room's user list names both sides; the chat finds the member's id from it and,
        // through that id, the member's device token.
        room.child("userList").setValue(Map.of(
                "0", Map.of("name", "Alex Morgan", "title", "trn", "userId", "7"),
                "1", Map.of("name", "Sam Patel", "title", "cus", "userId", "102")));
        DailyWorkoutActivity day = openDashboard(logIn(), "Sam Patel");
        day.binding.fabMovable.performClick();
        ChatActivity chat = open(ChatActivity.class, day);
        // The token is looked up asynchronously, so the test waits for it before sending; a send
        // made earlier could have no target for the push.
        waitFor(() -> "member-102-token".equals(chat.targetToken));
        chat.binding.editMessage.setText("Great session today");
        chat.binding.buttonSend.performClick();
        waitFor(() -> chat.chatAdapter != null && chat.chatAdapter.getItemCount() > 0);
        // The push is stored in the backend's pushes table, keyed by the token it was sent to.
        waitFor(() -> Backend.store().first("pushes", "to", "member-102-token") != null);
        JsonObject push = Backend.store().first("pushes", "to", "member-102-token");
        // The message text becomes the body of the push's notification.
        assertEquals("Great session today", push.getAsJsonObject("notification").get("body").getAsString());
    }

    /** A room that lists no users still takes a message. */
    @Test
    public void job27_roomWithoutUserListTakesAMessage() {
        // No room data and no device are seeded here, so the chat opens on a room that names no
        // users.
        DailyWorkoutActivity day = openDashboard(logIn(), "Sam Patel");
        day.binding.fabMovable.performClick();
        ChatActivity chat = open(ChatActivity.class, day);
        chat.binding.editMessage.setText("Welcome");
        chat.binding.buttonSend.performClick();
        // The only requirement is that the message shows in the list; no push is expected without
        // a token.
        waitFor(() -> chat.chatAdapter != null && chat.chatAdapter.getItemCount() > 0);
    }

    @Test
    public void job28_openConversationAndSendOverSocket() {
        MainActivity main = logIn();
        main.chatFab.performClick();
        ChatMainActivity chats = open(ChatMainActivity.class, main);
        // The conversation list loads asynchronously, so the test waits for it before tapping row
        // 0.
        waitFor(() -> chats.adapter.getItemCount() > 0);
        clickRow(chats.chatRecycler, 0);
        ActivityController<ChatActivityNew> screen = Robolectric.buildActivity(ChatActivityNew.class, nextStarted(chats)).setup();
        ChatActivityNew chat = screen.get();
        // The opened room already holds two messages, which load before anything is sent.
        waitFor(() -> chat.chatAdapter.getItemCount() == 2);
        chat.binding.editText.setText("See you at six");
        chat.binding.bottomBar.performClick();
        waitFor(() -> Backend.store().first("chat", "message", "See you at six") != null);
        JsonObject sent = Backend.store().first("chat", "message", "See you at six");
        // The first listed room is the one shared by trainer 7 and member 101.
        assertEquals("room_7_101", sent.get("roomId").getAsString());
        // The sent message also appears in the list, taking it from two to three.
        waitFor(() -> chat.chatAdapter.getItemCount() == 3);

        // Pausing, stopping and then restarting the screen must leave it able to send, which the
        // second message checks.
        screen.pause().stop().restart().start().resume();
        chat.binding.editText.setText("Running late");
        chat.binding.bottomBar.performClick();
        waitFor(() -> Backend.store().first("chat", "message", "Running late") != null);
        // The second message reaches both the store and the list, bringing the list to four.
        waitFor(() -> chat.chatAdapter.getItemCount() == 4);
    }
}
