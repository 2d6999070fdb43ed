/*
 * A Socket.IO listener that, when its event fires, sends the stored getMessages request and then
 * replaces whatever handler is attached to the room's event with one that logs each incoming
 * message. It relies on SocketManager.socket having been set, for example by
 * SocketManager.getInstance().
 */
package app.network2;

import android.util.Log;

import org.json.JSONObject;

public class GetMessagesListener implements io.socket.emitter.Emitter.Listener {
   public final JSONObject messageRequest;
   public final String roomId;
   public final ChatCallback chatCallback;

   public GetMessagesListener(SocketManager socketManager, JSONObject messageRequest, String roomId, ChatCallback chatCallback) {

       this.messageRequest = messageRequest;
       this.roomId = roomId;
       this.chatCallback = chatCallback;
   }

   @Override
   public void call(Object... args) {
       SocketManager.socket.emit("getMessages", this.messageRequest);
       // off(roomId) removes every earlier handler for the room event first, so repeated firings
       // leave exactly one handler rather than stacking duplicates.
       SocketManager.socket.off(this.roomId);
       SocketManager.socket.on(this.roomId, new io.socket.emitter.Emitter.Listener() {
           @Override
           public void call(Object... args) {
               // Assumes the first argument is a JSONObject; an empty argument list or another
               // type throws.
               JSONObject message = (JSONObject) args[0];
               Log.d("cccccc", message.toString());
           }
       });
   }
}
