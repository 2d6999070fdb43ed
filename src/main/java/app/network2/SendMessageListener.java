package app.network2;

import org.json.JSONObject;

    public class SendMessageListener implements j.d.c.a.a_2 {
        public final JSONObject messageObject;
        public SendMessageListener(SocketManager socketManager, JSONObject messageObject) {
            this.messageObject = messageObject;
        }
        @Override
        public void call(Object... args) {
            SocketManager.socket.a("sendMessage", messageObject);
        }
    }
