/*
 * When this event fires, it emits getMessages with the stored request and registers a fresh
 * listener on the room's event name. For each message that arrives, the listener runs on the UI
 * thread: it first pushes updated trainer counts to the server, then appends the message JSON to
 * the activity's messageIds list, scrolls to it and refreshes the adapter. It reads
 * trainerTotalCount, which ChatCountListener fills, and trainerMessageCount from the shared
 * activity.
 */
package app.ui.callbacks;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONObject;

public class ChatLoadMessagesCallback implements io.socket.emitter.Emitter.Listener {

    public final ChatActivityNew chat;
    public final JSONObject message;
    public final String roomId;


    public ChatLoadMessagesCallback(ChatActivityNew chatActivityNew, JSONObject message, String roomId) {
        chat = chatActivityNew;
        this.message = message;
        this.roomId = roomId;
    }

    @Override
    public void call(Object... args) {
        chat.socket.emit("getMessages", message);
        // off(roomId) drops earlier listeners for this room before the new one is added, so
        // repeated calls do not stack handlers that would handle each message several times.
        chat.socket.off(roomId);

        //add events listener
        chat.socket.on(roomId, new io.socket.emitter.Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                chat.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The non-short-circuit & evaluates both null checks. If either count is
                        // null, the server update is skipped, but the message below is still
                        // added.
                        if (chat.trainerTotalCount != null & chat.trainerMessageCount != null) {
                            // Example: trainerMessageCount "10" and trainerTotalCount "3" give
                            // newCount 7. A non-numeric string throws NumberFormatException, which
                            // is not caught here.
                            int newCount = Integer.parseInt(chat.trainerMessageCount) - Integer.parseInt(chat.trainerTotalCount);
                          
                            JSONObject totalCount = new JSONObject();
                            try {
                                totalCount.put("collectionName", "totalMessageCount");
                                // The count document id has the form userId_<currentUserId>_trn,
                                // so user 42 gives userId_42_trn.
                                totalCount.put("totalCountId", "userId_" + chat.currentUserId + "_trn");
                                totalCount.put("totalCount", "" + newCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            chat.sendTotalCount(totalCount);
                            
                            JSONObject msgCount = new JSONObject();
                            JSONObject msgObj = new JSONObject();
                           
                            try {
                               
                                // The room's conversation record gets trn_count "0" under
                                // messageId <roomId>_MessageCount, so room r1 gives
                                // r1_MessageCount.
                                msgCount.put("trn_count", "0");
                                msgObj.put("collectionName", "conversations");
                                msgObj.put("roomId", "" + roomId);
                                msgObj.put("messageId", roomId + "_MessageCount");
                                msgObj.put("data", msgCount);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            chat.sendMessageCount(msgObj);
                        }

                        // Each payload is stored as its JSON text. The adapter reads messageIds,
                        // so the list must change before notifyDataSetChanged.
                        JSONObject messageData = (JSONObject) args[0];
                        chat.messageIds.add(messageData.toString());
                        Log.i("messageData = ", "" + messageData);
                        if (chat.messageIds.size() != 0) {
                            // The newest message sits at the end, so scrolling to size minus one
                            // brings it into view.
                            chat.binding.recyclerView.scrollToPosition(chat.messageIds.size() - 1);
                        }
                        chat.chatAdapter.notifyDataSetChanged();

                    }
                });
            }
        });
    }
}
