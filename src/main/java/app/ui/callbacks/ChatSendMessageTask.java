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
        // When socket.b is false, the send waits for the connect event instead of going out at
        // once.
        if (!chat.socket.b) {
            chat.socket.g();
            chat.socket.c("connect", new j.d.c.a.a_2() {
                @Override
                public void call(Object... args) {
                    chat.socket.a("sendMessage", message);
                }
            });
        } else {
            chat.socket.a("sendMessage", message);
        }
    }
}
