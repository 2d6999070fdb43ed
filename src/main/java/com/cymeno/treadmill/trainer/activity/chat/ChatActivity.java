/*
 * Runs one chat room screen. It loads the room's messages and members from Firebase Realtime
 * Database under ChatRoom/<room key> and shows the messages in the recyclerChat list. Each new
 * text message, and each uploaded image or video, is written back in one multi-path update that
 * also refreshes every member's ChatUser room summary. onCreate sets up the screen in this order:
 * the toolbar, the API clients, the emoji popup, the device-token request, the database
 * references, the socket requests and the listeners. onDestroy removes the socket and database
 * listeners kept in fields. Attachment choices arrive as EventBus NameHolder events and pass
 * through permission checks and a picker or crop activity to onActivityResult; that hands a file
 * to StorageUploader, whose onComplete callback writes the media message.
 */
package com.cymeno.treadmill.trainer.activity.chat;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.network2.ApiClient;
import app.chat.ChatTokenCallback;
import app.ui.adapter.ChatMessageAdapter;
import app.network.ApiService;
import app.network.RetrofitFactory;
import app.databinding.ChatScreenBindingBase;
import trainer.members.NameHolder;
import app.network2.ChatMessageListener;
import app.network2.CommonMethods;
import app.network2.GetMessagesListener;
import app.network2.ChatCallback;
import app.network2.SendMessageListener;
import app.network2.SocketManager;
import trainer.storage.StorageUploader;
import trainer.storage.UploadListener;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.chat.ChatMessage;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationRequest;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationResponse;
import com.cymeno.treadmill.trainer.model.chat.MemberInfo;
import com.cymeno.treadmill.trainer.model.chat.Notification;
import com.cymeno.treadmill.trainer.model.chat.User;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.github.rifqimfahmi.softkeyboard.widget.MenuEditText;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.theartofdev.edmodo.cropper.CropImage;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends AppCompatActivity implements MenuEditText.PopupListener, UploadListener.Callback {

    public ChatScreenBindingBase binding;
    public MemberInfo memberInfo;
    public StorageUploader imageUploader;
    public DatabaseReference roomRef,chatListRef, userListRef, rootRef;
    public com.github.rifqimfahmi.softkeyboard.widget.SoftKeyBoardPopup emojiPopup;
    public ImageView menuButton;
    public ChatMessageAdapter chatAdapter;
    public Member member;
    /**
     * Scratch map reused by both database listeners for the child being read; after a pass it
     * holds only the last child.
     */
    public Map<String, String> messageData;
    /**
     * Millisecond send time, reassigned on each text send and in onComplete, and written into the
     * ChatUser summaries.
     */
    public String timestamp;
    public List<ChatMessage> messages;
    public ChatMessage chatMessage;
    public ApiService chatApi, notificationApi;
    /**
     * Body of the next push notification: the typed text for a text message, or the media type
     * string for an upload.
     */
    public String lastMessage = "";
    /**
     * Filled by the single-read user list listener: userKeys gets "userId_<id>_<title>" for every
     * member, and otherUserKeys gets the same keys without the current member.
     */
    public List<String> otherUserKeys, userKeys;
    /**
     * Stays null until the user list read completes; until then both send paths skip the per-user
     * ChatUser summaries.
     */
    public List<User> users;
    public FcmChatNotificationRequest notificationRequest;
    public Notification notification;
    /**
     * Child keys of chatList in read order; only the last one, parsed as an integer, is used to
     * pick the next message index.
     */
    public ArrayList<String> messageKeys = new ArrayList<>();
    public String targetToken = "";
    /**
     * Kept so onDestroy can remove exactly what onCreate registered; only one of the two socket
     * listeners is set, depending on whether the socket was connected at creation.
     */
    private GetMessagesListener connectHistoryListener;
    private ChatMessageListener roomHistoryListener;
    private String historyRoomId;
    private ValueEventListener chatListListener;

    /**
     * Builds a notification whose body is lastMessage and whose title is the current member's
     * name, addressed to whatever targetToken holds at call time. Both send paths call it only
     * after setting lastMessage.
     */
    public final void sendPushNotification() {

        notificationRequest = new FcmChatNotificationRequest();
        notification = new Notification();
        notification.setBody(lastMessage);
        notification.setTitle(member.getName());
        notificationRequest.setNotification(notification);
        notificationRequest.setTo(targetToken);
        // retry(10) resubscribes after each error, so the request is attempted up to 11 times; it
        // runs on the IO scheduler and the result is observed on the main thread.
        notificationApi.sendChatNotification(notificationRequest)
                .retry(10L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableSingleObserver() {
                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        getApplicationContext();
                        SimpleDateFormat dateFormat = CommonMethods.dateFormat;
                    }

                    @Override
                    public void onSuccess(Object response) {
                        ((FcmChatNotificationResponse) response).getSuccess();
                    }
                });
    }

    /**
     * Order matters here: memberInfo is read first because the token request, the database paths
     * and the socket payloads all dereference it, and member is loaded before the send handlers
     * that read member.getId().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_chat);
        // getSerializableExtra returns null when the extra is absent, and the later getUserId and
        // getKey calls then fail.
        memberInfo = (MemberInfo) getIntent().getSerializableExtra("memberInfo");

        //for back button
        Toolbar toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        menuButton = findViewById(R.id.menu_chat);

        /** API Section */
        chatApi = RetrofitFactory.createApi().create(ApiService.class);

        member = ApiClient.getMember(getApplicationContext());

        notificationApi = RetrofitFactory.createFcmApi().create(ApiService.class);

        /**
         * Intialize EmojiKeyboard
         */
        emojiPopup = new com.github.rifqimfahmi.softkeyboard.widget.SoftKeyBoardPopup(this, binding.layoutChatRoot,binding.editMessage,binding.editMessage,binding.menuContainer);

        /**
         * Opening Keyboard and emojis based on click event
         */
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the popup.
                if (emojiPopup.isShowing()) {
                    emojiPopup.dismiss();
                } else {
                    emojiPopup.show();
                }
            }
        });

        // Requests the device token for the room's user id; Integer.parseInt throws
        // NumberFormatException if that id is not numeric. The request runs on the IO scheduler,
        // and ChatTokenCallback receives the result on the main thread.
        chatApi.getDeviceToken(1,Integer.parseInt(memberInfo.getUserId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ChatTokenCallback(this));
        /**
         * Initialize Firebase reference
         */
        com.google.firebase.database.FirebaseDatabase database = com.google.firebase.database.FirebaseDatabase.getInstance();
        rootRef = database.getReference();
        // Both references sit under ChatRoom/<room key>: chatList holds messages whose keys must
        // parse as integers for the index rule used on send, and userList holds the members.
        chatListRef = rootRef.child("ChatRoom").child(memberInfo.getKey()).child("chatList");
        userListRef = rootRef.child("ChatRoom").child(memberInfo.getKey()).child("userList");
        // roomRef is the database root, so the update paths built on send start with ChatRoom/ and
        // ChatUser/.
        roomRef = rootRef;

        // History request payload; the page size and offset are put as strings, not numbers.
        JSONObject getJsonRequest = new JSONObject();
        try {
            getJsonRequest.put("collectionName","chat");
            getJsonRequest.put("roomId",memberInfo.getChatRoomId());
            getJsonRequest.put("limit","30");
            getJsonRequest.put("total","0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SocketManager socketManager = SocketManager.getInstance();

        /* Request chat history, waiting for the socket connection if needed */
        ChatCallback historyCallback = new ChatCallback(){};
        String roomId;
        // roomId is read back from the payload so that the event name listened on matches the id
        // that was sent; if the read fails, it falls back to an empty name.
        try {
            roomId = getJsonRequest.getString("roomId");
        } catch (JSONException e) {
            e.printStackTrace();
            roomId = "";
        }
        // With no connection yet, the history request is deferred to a one-shot connect listener.
        // Otherwise it is emitted now, and replies are heard on an event named after the room id.
        if (!SocketManager.socket.connected()) {
            connectHistoryListener = new GetMessagesListener(socketManager, getJsonRequest, roomId, historyCallback);
            SocketManager.socket.once("connect", connectHistoryListener);
        } else {
            SocketManager.socket.emit("getMessages", getJsonRequest);
            // Saved so onDestroy unregisters from the same event name it registered on.
            historyRoomId = roomId;
            roomHistoryListener = new ChatMessageListener(socketManager, historyCallback);
            SocketManager.socket.on(roomId, roomHistoryListener);
        }

        /**
         * Getting total messages from Firebase and saving in ArrayList keeping key as well
         */
        chatListRef.addValueEventListener(chatListListener = new ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // The listener fires once on registration and again after every change. Each time
                // it rebuilds the whole message list and replaces the adapter, then scrolls to the
                // newest message. A missing or empty chatList leaves the current adapter in place.
                if(dataSnapshot.exists())
                {
                    messages = new ArrayList<>();
                    for (com.google.firebase.database.DataSnapshot data : dataSnapshot.getChildren()) {
                        // Each child must be a map of string fields, or this cast throws
                        // ClassCastException; absent fields come back null, so a text message has
                        // no fileName.
                        messageData = (HashMap<String, String>) data.getValue();
                        messageKeys.add(data.getKey());
                        chatMessage = new ChatMessage();
                        chatMessage.setFileName(messageData.get("fileName"));
                        chatMessage.setMesaage(messageData.get("message"));
                        chatMessage.setMessageType(messageData.get("messageType"));
                        chatMessage.setProfilePic(messageData.get("profilePic"));
                        chatMessage.setSenderId(messageData.get("senderId"));
                        chatMessage.setTimestamp(messageData.get("timestamp"));
                        chatMessage.setTitle(messageData.get("title"));
                        messages.add(chatMessage);
                    }
                    // The current member's id is given to the adapter alongside the rebuilt list.
                    chatAdapter = new ChatMessageAdapter(messages, member.getId());
                    binding.recyclerChat.setAdapter(chatAdapter);
                    binding.recyclerChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

            }
        });

        /**
         *  Get all users for particular chat room once and
          * create lists of their keys in ChatUser form
         */

        userListRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {

               // This is a single read, so members added to the room later are not seen until the
               // activity is created again.
               if(dataSnapshot.exists())
               {
                   users = new ArrayList<>();
                   otherUserKeys = new ArrayList<>();
                   userKeys = new ArrayList<>();

                   for (com.google.firebase.database.DataSnapshot data : dataSnapshot.getChildren())
                   {
                       messageData = (HashMap<String, String>) data.getValue();
                       users.add(new User(messageData.get("name"),messageData.get("profilePic"),messageData.get("title"),messageData.get("userId")));
                       // userId must parse as an integer or this throws NumberFormatException;
                       // comparing it with the current member's id keeps that member out of
                       // otherUserKeys.
                       if(Integer.parseInt(messageData.get("userId")) != member.getId())
                       {
                           // The key format matches the ChatUser paths written on send; for
                           // example, userId 42 with title trn gives userId_42_trn.
                           otherUserKeys.add("userId_"+messageData.get("userId")+"_"+messageData.get("title"));
                       }
                       userKeys.add("userId_"+messageData.get("userId")+"_"+messageData.get("title"));
                   }
               }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {

            }
        });

        /*
        * Emulation for socket Message sending
        * */

        JSONObject getMessageDataObject = new JSONObject();
        JSONObject getLastMessageObject = new JSONObject();
        JSONObject getJsonObject = new JSONObject();
        try {
            // The payload carries empty message fields, with title and senderTitle fixed to "trn"
            // and both counts set to "0".
            getMessageDataObject.put("message","");
            getMessageDataObject.put("timestamp","");
            getMessageDataObject.put("messageType","");
            getMessageDataObject.put("title","trn");
            getMessageDataObject.put("senderId","");
            getMessageDataObject.put("roomId","");

            getLastMessageObject.put("lastMessage","");
            getLastMessageObject.put("messageType","");
            getLastMessageObject.put("senderId","");
            getLastMessageObject.put("senderTitle","trn");
            getLastMessageObject.put("cus_count","0");
            getLastMessageObject.put("trn_count","0");
            getLastMessageObject.put("timestamp","");

            getJsonObject.put("collectionName","chat");
            getJsonObject.put("roomId","");
            getJsonObject.put("data",getMessageDataObject);
            // The message id is the chat room id followed by "_MessageCount".
            getJsonObject.put("messageId", memberInfo.getChatRoomId()+"_MessageCount");
            getJsonObject.put("lastMessage",getLastMessageObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socketManager = SocketManager.getInstance();
        // This uses the same connect-or-emit choice as the history request: the send is deferred
        // to a one-shot connect listener, or emitted at once.
        if (!SocketManager.socket.connected()) {
            SocketManager.socket.once("connect", new SendMessageListener(socketManager, getJsonObject));
        } else {
            SocketManager.socket.emit("sendMessage", getJsonObject);
        }
        /*
        * End of Emulation
        * */

       /* Message sending view */
        binding.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The timestamp is taken on every tap, even when the text is empty and nothing
                // gets sent.
                timestamp = String.valueOf(System.currentTimeMillis());

                // Empty text sends nothing, but text made only of spaces is not empty and is sent.
                if(!binding.editMessage.getText().toString().isEmpty()) {

                    // All room and summary writes go into one map, so a single updateChildren call
                    // applies them together; every path is relative to the root.
                    Map<String, Object> childUpdates = new HashMap<>();
                    /* dynamic index */
                    String index;
                    // The next index is the last known key plus one, so keys 0 to 4 give "5"; with
                    // no keys it starts at "0". A non-numeric last key throws
                    // NumberFormatException.
                    if (messageKeys.size() != 0) {
                        index = String.valueOf(Integer.parseInt(messageKeys.get(messageKeys.size() - 1)) + 1);
                    } else {
                        index = "0";
                    }

                    /* A unique key is generated but not used */
                    roomRef
                            .push()
                            .getKey();

                    /* modifying messageDetails */
                    childUpdates.put("ChatRoom/" + memberInfo.getKey() + "/" + "chatList" + "/" + index + "/" + "message", binding.editMessage.getText().toString());
                    childUpdates.put("ChatRoom/" + memberInfo.getKey() + "/" + "chatList" + "/" + index + "/" + "messageType", "text");
                    childUpdates.put("ChatRoom/" + memberInfo.getKey() + "/" + "chatList" + "/" + index + "/" + "senderId", String.valueOf(member.getId()));
                    childUpdates.put("ChatRoom/" + memberInfo.getKey() + "/" + "chatList" + "/" + index + "/" + "timestamp", timestamp);
                    childUpdates.put("ChatRoom/" + memberInfo.getKey() + "/" + "chatList" + "/" + index + "/" + "title", "trn");
                    // profilePic is written only when the member has one, so a message sent
                    // without it has no profilePic child.
                    if (member.getProfilePic() != null) {
                        childUpdates.put("ChatRoom/" + memberInfo.getKey() + "/" + "chatList" + "/" + index + "/" + "profilePic", member.getProfilePic());
                    }

                    // This must be set before sendPushNotification, which reads it as the
                    // notification body.
                    lastMessage = binding.editMessage.getText().toString();

                    /* modifying latest message details */
                    if (users != null)
                        for (User user : users) {
                            // For each member, the sender included, the summary at
                            // ChatUser/userId_<id>_<title>/roomIdList/<room key> is overwritten
                            // with this message and read is set to "0". senderId is stored here as
                            // a number, but as a string in chatList.
                            childUpdates.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + memberInfo.getKey() + "/" + "timestamp", timestamp);
                            childUpdates.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + memberInfo.getKey() + "/" + "senderId", member.getId());
                            childUpdates.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + memberInfo.getKey() + "/" + "senderTitle", "trn");
                            childUpdates.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + memberInfo.getKey() + "/" + "messageType", "text");
                            childUpdates.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + memberInfo.getKey() + "/" + "read", "0");
                            childUpdates.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + memberInfo.getKey() + "/" + "lastMessage", binding.editMessage.getText().toString());
                        }
                    // This is one multi-path write; the chatList value listener then sees the new
                    // entry and rebuilds the list.
                    roomRef.updateChildren(childUpdates);
                    // The field is cleared only after its text has been copied into the message,
                    // the summaries and lastMessage.
                    binding.editMessage.setText("");
                    sendPushNotification();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // emojiPopup is registered as a global layout listener on the root view tree. Removing it
        // before destruction stops layout callbacks into a finished activity.
        binding.layoutChatRoot.getViewTreeObserver().removeOnGlobalLayoutListener(emojiPopup);
        // Each listener is removed only if onCreate registered it, and under the same event name
        // it used.
        if (connectHistoryListener != null)
            SocketManager.socket.off("connect", connectHistoryListener);
        if (roomHistoryListener != null)
            SocketManager.socket.off(historyRoomId, roomHistoryListener);
        if (chatListListener != null)
            chatListRef.removeEventListener(chatListListener);
        super.onDestroy();
    }

    /**
     * Receives attachment choices on the main thread, but only between onStart and onStop, while
     * registered. Each choice checks its permission, then either opens the picker or asks for the
     * permission with a code that onRequestPermissionsResult maps back to the same action. Text
     * other than "Camera", "Video" and "Image" is ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NameHolder holder)
    {
        switch (holder.text)
        {
            case "Camera":
                if(CommonMethods.hasPermissions(getApplicationContext(), Manifest.permission.CAMERA)) {
                    com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder build = CropImage.activity();
                    build.setGuidelines(CropImageView.Guidelines.ON);
                    // The crop activity is limited to results between 1000 and 4000 pixels per
                    // side with a fixed aspect ratio; its result comes back under code 203.
                    build.setMinCropResultSize(1000, 1000);
                    build.setMaxCropResultSize(4000, 4000);
                    build.setCropShape(CropImageView.CropShape.RECTANGLE);
                    build.setFixAspectRatio(true);
                    startActivityForResult(build.getIntent(this), 203);
                }
                else
                    requestPermissions(new String[] {Manifest.permission.CAMERA},2);
                break;
            case "Video":
                // Both video and image picking depend on the write-storage permission.
                if(CommonMethods.hasPermissions(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent galleryIntent_video = new Intent();
                    galleryIntent_video.setType("video/*");
                    galleryIntent_video.setAction(Intent.ACTION_PICK);
                    // Video picks come back under request code 7 and image picks under code 6,
                    // both handled in onActivityResult.
                    startActivityForResult(Intent.createChooser(galleryIntent_video, "Select Video"), 7);
                }
                else
                    requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},9);
                break;
            case "Image":
                if(CommonMethods.hasPermissions(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(galleryIntent, "Select Image"), 6);
                }
                else
                    requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},8);
                break;
        }
    }

    /**
     * Codes 2, 8 and 9 repeat the camera, image and video actions of onMessageEvent once the
     * permission is granted; 0 is PackageManager.PERMISSION_GRANTED. Any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode)
        {
            case 2:
                if (grantResults[0] == 0) {
                    com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder build = CropImage.activity();
                    build.setGuidelines(CropImageView.Guidelines.ON);
                    build.setMinCropResultSize(1000, 1000);
                    build.setMaxCropResultSize(4000, 4000);
                    build.setCropShape(CropImageView.CropShape.RECTANGLE);
                    build.setFixAspectRatio(true);
                    startActivityForResult(build.getIntent(this), 203);
                } else {
                    Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_LONG).show();
                }
                break;
            case 8:
                if (grantResults[0] == 0) {
                    Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(galleryIntent, "Select Image"), 6);
                } else {
                    Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 9:
                if (grantResults[0] == 0) {
                    Intent galleryIntent_video = new Intent();
                    galleryIntent_video.setType("video/*");
                    galleryIntent_video.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(galleryIntent_video, "Select Video"), 7);
                } else {
                    Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Upload failure callback: it shows only a toast, so no message or summary is written.
     */
    @Override
    public void onFailure(com.google.android.gms.tasks.Task<Uri> task, String errorMessage) {
        Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * The up arrow finishes the activity, running any shared-element return transition; other
     * items return false without calling super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return false;
    }

    /**
     * A cancelled result stops here for every request code. Code 203 carries a cropped image,
     * which is saved as a private JPEG before upload; codes 7 and 6 carry a picked content Uri,
     * which is resolved to a file path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED)
            return;

        String filePath, videoTypeFile;
        switch (requestCode)
        {
            case 203:
                CropImageView.CropResult imageResult = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = imageResult.getUri();
                    try {
                        Bitmap thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        // saveBitmapToFile returns a Uri built from a bare path, so getPath gives
                        // that file path back for the uploader.
                        String uri = saveBitmapToFile(thumbnail).getPath();
                        imageUploader = StorageUploader.getInstance();
                        // This activity is passed to the uploader as the callback, so the upload
                        // ends in onComplete or onFailure here.
                        imageUploader.uploadChatFile(uri, CommonMethods.currentTimestamp(), this, "image", member.getId());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 7:
                // Without returned data there is no Uri to resolve, so nothing is uploaded.
                if (data == null)
                    return;
                filePath = getFilePathFromUri(data.getData(), getApplicationContext());
                if (filePath == null) {
                    Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The MIME type decides the upload type. From the video picker, any type that does
                // not contain "video", including a null type, is uploaded as "image".
                videoTypeFile = getApplicationContext().getContentResolver().getType(data.getData());
                imageUploader = StorageUploader.getInstance();
                if(videoTypeFile != null && videoTypeFile.contains("video"))
                    imageUploader.uploadChatFile(filePath, CommonMethods.currentTimestamp(), this, "video",member.getId());
                else
                    imageUploader.uploadChatFile(filePath, CommonMethods.currentTimestamp(), this, "image",member.getId());
                break;
            case 6:
                if (data == null)
                    return;
                filePath = getFilePathFromUri(data.getData(), getApplicationContext());
                if (filePath == null) {
                    Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
                videoTypeFile = getApplicationContext().getContentResolver().getType(data.getData());
                imageUploader = StorageUploader.getInstance();
                // The image picker defaults the other way: a type without "image", or a null type,
                // is uploaded as "video".
                if(videoTypeFile != null && videoTypeFile.contains("image"))
                    imageUploader.uploadChatFile(filePath, CommonMethods.currentTimestamp(), this, "image",member.getId());
                else
                    imageUploader.uploadChatFile(filePath, CommonMethods.currentTimestamp(), this, "video",member.getId());
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means NameHolder events reach this activity
        // only while it is started.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named trn_<member id>_<timestamp>.jpg into the
     * app-private directory that getDir creates. On a write error the stack trace is printed and
     * the path is still returned.
     */
    public final Uri saveBitmapToFile(Bitmap croppedImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        File file = new File(directory,"trn_"+ member.getId() +"_"+CommonMethods.currentTimestamp() + ".jpg");
        try {
            OutputStream fOut = new FileOutputStream(file);
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The returned Uri has no scheme; callers call getPath on it to get the file path.
        return Uri.parse(file.getAbsolutePath());
    }


    /**
     * Reads the MediaStore DATA column for the Uri and returns null when the query gives no cursor,
     * no rows or no such column. The cursor is always closed before returning.
     */
    public String getFilePathFromUri(Uri uri, Context context)
    {
        String[] projection = {MediaStore.Images.Media.DATA};

        Cursor cursor = context.getContentResolver().query(uri, projection,null, null, null);
        if (cursor == null)
            return null;
        String path = null;
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (columnIndex >= 0 && cursor.moveToFirst())
            path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Upload callback: uri becomes the message body and type becomes the messageType, with the
     * same index rule, root-relative multi-path write and push notification as the text path.
     */
    @Override
    public void onComplete(String uri, String type, String fileName) {
        // The chatList entry gets the time in seconds, so 1234567 ms becomes "1234"; the text path
        // writes milliseconds there.
        String sentTime = String.valueOf(System.currentTimeMillis()/1000L);
        // The room summary keeps milliseconds, as the text path writes it.
        timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> childUpdates = new HashMap<>();
        /* dynamic index */
        String index;
        // As on the text path, the index is the last key plus one, or "0" when no keys have been
        // read.
        if(messageKeys.size() != 0)
        {
            index = String.valueOf(Integer.parseInt(messageKeys.get(messageKeys.size() - 1)) + 1);
        }
        else
        {
            index = "0";
        }

        /* A unique key is generated but not used */
        roomRef
                .push()
                .getKey();

        childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"message",uri);
        childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"messageType",type);
        childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"senderId",String.valueOf(member.getId()));
        childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"timestamp",sentTime);
        childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"profilePic",member.getProfilePic());
        childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"title","trn");
        // The uploaded file's name is stored beside its uri; text messages have no fileName child.
        childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"fileName",fileName);

        if(member.getProfilePic() != null) {
            childUpdates.put("ChatRoom/"+memberInfo.getKey()+"/"+"chatList"+"/"+index+"/"+"profilePic",member.getProfilePic());
        }

        // The notification body becomes the type string itself, for example "video".
        lastMessage = type;

        if (users != null)
        for(User user : users) {
            // The per-member summary is overwritten as on the text path, but with the type in both
            // messageType and lastMessage.
            childUpdates.put("ChatUser/"+"userId_"+user.getUserId()+"_"+user.getTitle()+"/"+"roomIdList"+"/"+memberInfo.getKey()+"/"+"timestamp",timestamp);
            childUpdates.put("ChatUser/"+"userId_"+user.getUserId()+"_"+user.getTitle()+"/"+"roomIdList"+"/"+memberInfo.getKey()+"/"+"senderId",member.getId());
            childUpdates.put("ChatUser/"+"userId_"+user.getUserId()+"_"+user.getTitle()+"/"+"roomIdList"+"/"+memberInfo.getKey()+"/"+"senderTitle","trn");
            childUpdates.put("ChatUser/"+"userId_"+user.getUserId()+"_"+user.getTitle()+"/"+"roomIdList"+"/"+memberInfo.getKey()+"/"+"messageType",type);
            childUpdates.put("ChatUser/"+"userId_"+user.getUserId()+"_"+user.getTitle()+"/"+"roomIdList"+"/"+memberInfo.getKey()+"/"+"read","0");
            childUpdates.put("ChatUser/"+"userId_"+user.getUserId()+"_"+user.getTitle()+"/"+"roomIdList"+"/"+memberInfo.getKey()+"/"+"lastMessage",type);
        }
        // The chatList listener picks up the new entry after this write, just as it does for text
        // messages.
        roomRef.updateChildren(childUpdates);
        sendPushNotification();
    }
}
