/*
 * Handles an incoming message for one room on the UI thread, with the same steps as the room
 * listener that ChatLoadMessagesCallback registers. When both trainer count strings are set, it
 * sends the new total count and a zero trn_count for the room. It then appends the message JSON to
 * messageIds, scrolls to it and refreshes the adapter.
 */
package app.ui.callbacks;

import android.util.Log;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONObject;

public class ChatMessageReceivedCallback implements io.socket.emitter.Emitter.Listener {

    public final ChatActivityNew chat;
    public final String roomId;

    public ChatMessageReceivedCallback(ChatActivityNew activity, String roomId) {
        this.chat = activity;
        this.roomId = roomId;
    }

    @Override
    public void call(final Object... args) {
        chat.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both counts must be non-null. Otherwise the server counts are left unchanged and
                // only the message is added.
                if (chat.trainerTotalCount != null & chat.trainerMessageCount != null) {
                    // newCount is trainerMessageCount minus trainerTotalCount, so "5" and "2" give
                    // 3. Either string being non-numeric throws NumberFormatException, which is
                    // not caught.
                    int newCount = Integer.parseInt(chat.trainerMessageCount) - Integer.parseInt(chat.trainerTotalCount);

                    JSONObject totalCount = new JSONObject();
                    try {

                        totalCount.put("collectionName", "totalMessageCount");
                        totalCount.put("totalCountId", "userId_" + chat.currentUserId + "_trn");
                        totalCount.put("totalCount", "" + newCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    chat.sendTotalCount(totalCount);

                    JSONObject msgCount = new JSONObject();
                    JSONObject msgObj = new JSONObject();

                    try {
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

                // args[0] is cast to JSONObject, so a payload of another type throws
                // ClassCastException on the UI thread.
                JSONObject messageData = (JSONObject) args[0];
                chat.messageIds.add(messageData.toString());

                Log.i("messageData = ", "" + messageData);

                if (chat.messageIds.size() != 0) {
                    chat.binding.recyclerView.scrollToPosition(chat.messageIds.size() - 1);
                }

                chat.chatAdapter.notifyDataSetChanged();
            }
        });
    }
}
