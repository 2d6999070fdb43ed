/*
 * A Socket.IO listener that sends the stored message object as a "sendMessage" event each time the
 * event it is attached to fires.
 */
package app.network2;

import org.json.JSONObject;

    public class SendMessageListener implements io.socket.emitter.Emitter.Listener {
        public final JSONObject messageObject;
        public SendMessageListener(SocketManager socketManager, JSONObject messageObject) {
            this.messageObject = messageObject;
        }
        @Override
        public void call(Object... args) {
            // Uses the static SocketManager.socket, so it throws if getInstance() has not yet
            // created the socket.
            SocketManager.socket.emit("sendMessage", messageObject);
        }
    }
