package app.network2;

import android.util.Log;

import org.json.JSONObject;

public class GetMessagesListener implements j.d.c.a.a_2 {
   public final JSONObject messageRequest;
   public final String roomId;
   public final MarkerTypeI chatCallback;

   public GetMessagesListener(SocketManager socketManager, JSONObject messageRequest, String roomId, MarkerTypeI chatCallback) {

       this.messageRequest = messageRequest;
       this.roomId = roomId;
       this.chatCallback = chatCallback;
   }

   @Override
   public void call(Object... args) {
       SocketManager.socket.a("getMessages", this.messageRequest);
       ((j.d.c.a) SocketManager.socket).a_4.remove(this.roomId);
       SocketManager.socket.c(this.roomId, new j.d.c.a.a_2() {
           @Override
           public void call(Object... args) {
               JSONObject message = (JSONObject) args[0];
               Log.d("cccccc", message.toString());
           }
       });
   }
}
