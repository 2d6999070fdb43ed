/*
 * Runs one chat room over the application-wide socket.io socket and keeps the adapter's list of
 * messages in step with the server. onCreate reads the room and trainer ids from the intent and
 * binds the RecyclerView to the messages and messageIds lists, which it shares with ChatAdapter.
 * It then sends four requests: two total-count lookups, the room's message count and up to 1000
 * stored messages. Each reply is handled under an event name equal to the id sent in its request.
 * The send button and finished file uploads build the same chat payload for ChatSendMessageTask,
 * and onStop, onRestart and onDestroy remove or re-add the socket handlers this screen registered.
 */
package com.cymeno.treadmill.trainer.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.R;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.BaseApplication;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import app.network2.ApiClient;
import app.ui.callbacks.ChatCountListener;
import app.fit.trainer.main.callbacks.ImagePickClickListener;
import app.ui.callbacks.VideoPickClickListener;
import app.ui.callbacks.ChatLoadMessagesCallback;
import app.ui.callbacks.ChatMessageReceivedCallback;
import app.ui.callbacks.ChatSendMessageTask;
import app.ui.callbacks.ChatTotalCountCallback;
import app.ui.callbacks.ChatTotalCountUiCallback;
import app.ui.callbacks.ChatUserCountCallback;
import app.ui.callbacks.ChatCountUiUpdater;
import app.ui.callbacks.ChatCountCallback;
import app.ui.adapter.ChatAdapter;
import app.databinding.AbstractChatBinding;
import trainer.storage.UploadListener;
import trainer.storage.StorageUploader;


import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UploadListener and its Callback so that StorageUploader, which is handed this
 * activity in onActivityResult, reports back through onSuccess, onComplete and onFailure.
 */
public class ChatActivityNew extends AppCompatActivity implements UploadListener, UploadListener.Callback {

    public AbstractChatBinding binding;
    /**
     * Passed to ChatAdapter in onCreate; the adapter and the socket callbacks that receive this
     * activity work on this same list instance.
     */
    public ArrayList<HashMap<String , Object>> messages = new ArrayList<>();
    public ChatAdapter chatAdapter;
    /**
     * Taken from BaseApplication, so the connection and its handlers outlive this screen unless
     * they are removed with off().
     */
    public Socket socket;

    public String roomId;
    public String roomName;

    public String currentUserId = "";
    public Member member;
    public String trainerId = "";
    /* default value; it'll be updated */
    public String trainerMessageCount = "0";
    public String trainerTotalCount = "0";
    public String customerTotalCount = "0";
    public String customerMessageCount = "0";
    /**
     * Created only when an upload is started in onActivityResult; onComplete and onFailure dismiss
     * it.
     */
    public ProgressDialog progressDialog;
    ArrayList<String> chats = new ArrayList<>();
    ArrayList<String> messageLists = new ArrayList<>();
    /**
     * Shared with ChatAdapter alongside messages, and emptied before a fresh getMessages request
     * is sent on an already connected socket.
     */
    public ArrayList<String> messageIds = new ArrayList<>();
    /**
     * Registered on "connect" in onCreate and removed in onDestroy; it only logs, on the UI
     * thread.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("ChatActivity", "connected");
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The data-bound activity_chat_new layout is set last, so it is the content that stays on
        // screen and that all binding fields refer to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_new);

        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");

        trainerId = getIntent().getStringExtra("trainerId");


        binding.toolbarTitle.setText(roomName);


        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end starts the list at its bottom, so the newest messages are the ones
        // in view.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new ChatAdapter(this,messages,messageIds);
        binding.recyclerView.setAdapter(chatAdapter);

        member = ApiClient.getMember(getApplicationContext());
        // Prefixing an empty string turns the numeric member id into the string used in payloads
        // and in the "_trn" count id.
        currentUserId = "" + member.getId();

        socket = ((BaseApplication) getApplication()).socket;
        socket.on("connect", connectListener);

        // The connection is only started here; the four requests below still test connected()
        // themselves, because connecting does not finish at once.
        if(!socket.connected()) socket.connect();

        // load customer and trainer message count and then load messages from database
        JSONObject json = new JSONObject();
        try {
            json.put("collectionName", "totalMessageCount");
            // The id has the form userId_<trainerId>_cus, so a trainer id of 7 gives
            // "userId_7_cus", which is also the event name the reply is listened for on.
            json.put("totalCountId", "" + "userId_" + trainerId + "_cus" );
        }catch(Exception exception){
            exception.printStackTrace();
        }


        // Read back from the JSON so that the event name always matches the id that was sent; it
        // stays empty only if the put above failed.
        String listener1 = "";
        try {
            listener1 = json.getString("totalCountId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same pattern is used for all four requests below. While socket.connected() is false, the emit
        // and the handler registration are left to a callback run on "connect". Otherwise the
        // request is emitted now, the old socket listeners entry under the reply name is dropped, and
        // then the new handler is registered.
        if(!socket.connected()){
            socket.once("connect", new ChatUserCountCallback(this,json,listener1));
        } else {
            socket.emit("getTotalCount", json);
            // Dropping the old handler first keeps one handler per event name when this screen is
            // created again on the same shared socket.
            socket.off(listener1);
            socket.on(listener1, new ChatCountUiUpdater(this));
        }


        JSONObject countJson = new JSONObject();
        try {
            countJson.put("collectionName", "totalMessageCount");
            // This id is built from the logged-in member's own id with a "_trn" suffix, where the
            // first request used the trainer id from the intent with "_cus".
            countJson.put("totalCountId", "" + "userId_" + currentUserId + "_trn");
        }catch(Exception exception){
            exception.printStackTrace();
        }


        String listener = "";
        try {
            listener = countJson.getString("totalCountId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(!socket.connected()){
            socket.once("connect", new ChatTotalCountCallback(this,countJson,listener));
        } else {
            socket.emit("getTotalCount",countJson);
            socket.off(listener);
            socket.on(listener,new ChatTotalCountUiCallback(this));
        }

        JSONObject caseTwoJsonRequest = new JSONObject();
        try {
            caseTwoJsonRequest.put("collectionName","conversations");
            // The reply event name is the room id plus "_MessageCount", for example
            // "r1_MessageCount" for room "r1"; onDestroy removes the same name.
            caseTwoJsonRequest.put("messageId", "" + roomId + "_MessageCount");
            caseTwoJsonRequest.put("roomId", roomId);
        }catch (Exception exception){
            exception.printStackTrace();
        }

        String listenerOne = "";
        try {
            listenerOne = caseTwoJsonRequest.getString("messageId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(!socket.connected()){
            socket.once("connect", new ChatCountCallback(this,caseTwoJsonRequest,listenerOne));
        } else {
            socket.emit("getMessageCount",caseTwoJsonRequest);
            socket.off(listenerOne);
            socket.on(listenerOne,new ChatCountListener(this));
        }

        JSONObject caseThreeJsonRequest = new JSONObject();
        try {
            caseThreeJsonRequest.put("collectionName","chat");
            caseThreeJsonRequest.put("roomId", roomId);
            // The limit and offset are sent as strings: up to 1000 messages starting from 0.
            caseThreeJsonRequest.put("limit", "1000");
            caseThreeJsonRequest.put("total", "0");
        }catch (Exception exception){
            exception.printStackTrace();
        }

        String listenerRoom = "";
        try {
            // The reply to getMessages arrives on an event named after the room id itself, the
            // same name onStop, onRestart and onDestroy remove.
            listenerRoom = caseThreeJsonRequest.getString("roomId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(!socket.connected()){
            // Unlike the three requests above, this branch calls connect() again before queuing
            // its one-time connect handler.
            socket.connect();
            socket.once("connect", new ChatLoadMessagesCallback(this,caseThreeJsonRequest,listenerRoom));
        } else {
            // Will clear previous ids of messages
            messageIds.clear();
            socket.emit("getMessages", caseThreeJsonRequest);
            socket.off(listenerRoom);
            socket.on(listenerRoom,new ChatMessageReceivedCallback(this,listenerRoom));
        }

        // On press of the backButton will finish this activity
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The whole bottom bar acts as the send control; empty text returns before any counter is
        // changed.
        binding.bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = binding.editText.getText().toString();
                if (msg.equals(""))
                    return;
                // The customer message count goes up by one for each sent message, for example "4"
                // becomes 5, and is sent as cus_count with trn_count fixed at "0".
                int userTotal = Integer.parseInt(customerMessageCount);
                userTotal++;
                customerMessageCount = "" + userTotal;
                JSONObject lastMessage = new JSONObject();
                // Milliseconds since the epoch as a string; the same value is used in the message
                // and in lastMessage so that both carry one timestamp.
                String timeStamp = Long.valueOf(System.currentTimeMillis()).toString();
                JSONObject caseOneJsonRequest = new JSONObject();
                JSONObject message = new JSONObject();
                try {
                    message.put("message", msg);
                    message.put("timestamp", timeStamp);
                    message.put("messageType", "text");
                    message.put("title", "trn");
                    message.put("senderId", "" + currentUserId + "");
                    message.put("roomId", roomId + "");

                    // how the lastMessage object looks like
                    lastMessage.put("lastMessage", msg);
                    lastMessage.put("messageType", "text");
                    lastMessage.put("senderTitle", "trn");
                    lastMessage.put("senderId", currentUserId + "");
                    lastMessage.put("cus_count", userTotal + "");
                    lastMessage.put("trn_count", 0 + "");
                    lastMessage.put("timestamp", timeStamp + "");
                    // how the structure of caseOneJsonRequest looks like

                    caseOneJsonRequest.put("collectionName", "chat");
                    caseOneJsonRequest.put("roomId", roomId + "");
                    // The messageId field repeats the room's message-count id, so the server can
                    // tie the new message to the count that getMessageCount reads.
                    caseOneJsonRequest.put("messageId", "" + roomId + "" + "_MessageCount");
                    caseOneJsonRequest.put("data", message);
                    caseOneJsonRequest.put("lastMessage", lastMessage);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The request is handed over even if building it threw part-way, in which case it
                // carries only the fields put before the exception.
                runOnUiThread(new ChatSendMessageTask(ChatActivityNew.this,caseOneJsonRequest));

                JSONObject dataObject = new JSONObject();
                try{
                    // The customer total is raised separately from customerMessageCount and stored
                    // under userId_<trainerId>_cus, the same id whose count was requested in
                    // onCreate.
                    int customerCount = Integer.parseInt(customerTotalCount);
                    customerCount += 1;
                    customerTotalCount = "" + customerCount;
                    dataObject.put("collectionName","totalMessageCount");
                    dataObject.put("totalCountId",  "userId_" + trainerId + "_cus");
                    dataObject.put("totalCount",  "" + customerTotalCount);
                }catch (Exception exception){
                    exception.printStackTrace();
                }
                sendTotalCount(dataObject);

                // The input is cleared only after both emits have been handed off.
                binding.editText.setText("");
            }
        });


        binding.attachmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // A new titleless, cancellable dialog is built on each tap, full width, at the
                 // bottom of the screen and with a transparent window background.
                 Dialog dialog = new Dialog(ChatActivityNew.this);
                 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                 dialog.setCancelable(true);
                 dialog.setContentView(R.layout.chat_attachment_dialog);
                 dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                 dialog.getWindow().setGravity(Gravity.BOTTOM);
                 dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                 ImageView  openImage = (ImageView) dialog.findViewById(R.id.openImage);
                 ImageView  openVideo = (ImageView) dialog.findViewById(R.id.openVideo);
                 // Both pick listeners get the activity and the dialog; their results come back
                 // through onActivityResult below.
                 openImage.setOnClickListener(new ImagePickClickListener(ChatActivityNew.this,dialog));
                 openVideo.setOnClickListener(new VideoPickClickListener(ChatActivityNew.this,dialog));
                 dialog.show();
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The roomId entry, the entries keyed by the three count ids and the connect listener are
        // removed from socket listeners.
        socket.off(roomId);
        socket.off("userId_" + trainerId + "_cus");
        socket.off("userId_" + currentUserId + "_trn");
        socket.off(roomId + "_MessageCount");
        socket.off("connect", connectListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes only the live message handler, so while stopped the screen no longer handles
        // incoming room messages; the count handlers stay registered.
        socket.off(roomId);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Off before on keeps a single message handler under the room id after each return to the
        // foreground.
        socket.off(roomId);
        socket.on(roomId, new ChatMessageReceivedCallback(this, roomId));
    }

    /**
     * Emits setMessageCount, waiting for the connection first when the socket is not connected.
     */
    public void sendMessageCount(JSONObject jsonObject){
        if(!socket.connected()){
            // A once handler runs on the next connect only and is then removed, so each call
            // queues exactly one emit.
            socket.once("connect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    socket.emit("setMessageCount",jsonObject);
                }
            });
        } else {
            socket.emit("setMessageCount",jsonObject);
        }
    }

    /**
     * Emits setTotalCount, waiting for the connection first when the socket is not connected.
     */
    public void sendTotalCount(JSONObject jsonObject){
        if(!socket.connected()){
            socket.once("connect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    socket.emit("setTotalCount",jsonObject);
                }
            });
        } else {
            socket.emit("setTotalCount",jsonObject);
        }
    }


    @Override
    public void onSuccess(String task, String fileType) {

    }

    @Override
    public void onComplete(String fileUrl, String fileType, String fileName) {
        // Relies on onActivityResult having created progressDialog when the upload started.
        progressDialog.dismiss();
        String timeStamp  = Long.valueOf(System.currentTimeMillis()).toString();
        // Recomputed from member rather than taken from currentUserId, giving the same string form
        // of the id.
        String userId = "" + member.getId();
        JSONObject caseOneJsonRequest = new JSONObject();
        JSONObject restMessageInfo = new JSONObject();
        JSONObject restLastMessageInfo = new JSONObject();
        try {
            String userTitle = "trn";

            restMessageInfo.put("message", fileUrl);
            restMessageInfo.put("timestamp", timeStamp);
            restMessageInfo.put("messageType", fileType);
            restMessageInfo.put("fileName", fileName);
            restMessageInfo.put("title", userTitle);
            restMessageInfo.put("senderId", userId +"");
            restMessageInfo.put("roomId", roomId + "");

            // For files the last-message preview is the file type, such as "image" or "video", and
            // both counters are sent as "0".
            restLastMessageInfo.put("lastMessage", fileType);
            restLastMessageInfo.put("messageType", fileType);
            restLastMessageInfo.put("senderTitle", userTitle);
            restLastMessageInfo.put("senderId", userId + "");
            restLastMessageInfo.put("cus_count", "0" + "");
            restLastMessageInfo.put("trn_count", "0" + "");
            restLastMessageInfo.put("timestamp", timeStamp + "");
            // how the structure of caseOneJsonRequest looks like

            caseOneJsonRequest.put("collectionName", "chat");
            caseOneJsonRequest.put("roomId", roomId + "");
            caseOneJsonRequest.put("messageId", "" + roomId + "" + "_MessageCount");
            caseOneJsonRequest.put("data", restMessageInfo);
            caseOneJsonRequest.put("lastMessage", restLastMessageInfo);
        }catch (Exception exception){
            exception.printStackTrace();
        }
        // Goes through the same ChatSendMessageTask as typed messages, with the uploaded file's
        // URL as the message text.
        runOnUiThread(new ChatSendMessageTask(ChatActivityNew.this,caseOneJsonRequest));
    }

    @Override
    public void onFailure(com.google.android.gms.tasks.Task<Uri> task, String fileType) {
        progressDialog.dismiss();
        Toast.makeText(this,"Upload error",Toast.LENGTH_LONG).show();
    }


    /**
     * Returns the DATA column of the first row, or null when there is no cursor, no row or no such
     * column.
     */
    public String getFilePathFromUri(Uri contentUri) {
        // Get the real file path from the content Uri
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null);
        if (cursor == null)
            return null;
        String filePath = null;
        // getColumnIndex returns -1 for a missing column, which the check below treats like an
        // empty cursor.
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (columnIndex >= 0 && cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; request code 300 accepts image MIME types and 400
        // accepts video ones.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 300:
                    if (data != null) {
                        // Seconds since the epoch as a string, for example 12345678 ms gives
                        // "12345"; it is passed to uploadChatFile with the path, this listener,
                        // the type and the member id.
                        String challengeId = String.valueOf(System.currentTimeMillis() / 1000);
                        String filePath = getFilePathFromUri(data.getData());
                        String mimeType = getApplicationContext().getContentResolver().getType(data.getData());
                        StorageUploader uploader = StorageUploader.getInstance();
                        // A file whose MIME type does not match the branch, or is null, is dropped
                        // without a message and without starting an upload.
                        if (filePath == null)
                            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        else if(mimeType != null && mimeType.contains("image")) {
                            uploader.uploadChatFile(filePath,challengeId,this,"image",member.getId());
                            progressDialog = new ProgressDialog(ChatActivityNew.this);
                            progressDialog.setMessage("Uploading image...");
                            progressDialog.show();
                        }
                    }
                    break;

                case 400:
                    if(data!=null){
                        String challengeId = String.valueOf(System.currentTimeMillis()/1000);
                        String filePath = getFilePathFromUri(data.getData());
                        String mimeType = getApplicationContext().getContentResolver().getType(data.getData());
                        StorageUploader uploader = StorageUploader.getInstance();
                        if (filePath == null)
                            Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        else if(mimeType != null && mimeType.contains("video")) {
                            uploader.uploadChatFile(filePath,challengeId,this,"video",member.getId());
                            progressDialog = new ProgressDialog(ChatActivityNew.this);
                            progressDialog.setMessage("Uploading video...");
                            progressDialog.show();
                        }
                    }
                    break;

            }
        }
    }
}
