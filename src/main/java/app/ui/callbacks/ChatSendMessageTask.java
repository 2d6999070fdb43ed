/*
 * Sends one chat message as a sendMessage event over the activity's shared socket, connecting
 * first when the socket is down.
 */
package app.ui.callbacks;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

import org.json.JSONObject;

public class ChatSendMessageTask implements Runnable {

    public final ChatActivityNew chat;
    public final JSONObject message;


    public ChatSendMessageTask(ChatActivityNew chatActivityNew, JSONObject message) {
        chat = chatActivityNew;
        this.message = message;
    }

    @Override
    public void run() {
        // When socket.connected() is false, the send waits for the connect event instead of going out at
        // once.
        if (!chat.socket.connected()) {
            chat.socket.connect();
            // once registers a listener that runs a single time, so a later reconnect does not
            // send this message again.
            chat.socket.once("connect", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    chat.socket.emit("sendMessage", message);
                }
            });
        } else {
            chat.socket.emit("sendMessage", message);
        }
    }
}
