package app.chat;

import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;
import com.cymeno.treadmill.trainer.model.token.TokenResponse;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Keeps the chat partner's device token, the target of the push sent with each message.
 */
public class ChatTokenCallback extends DisposableSingleObserver<TokenResponse> {
    private final ChatActivity activity;

    public ChatTokenCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TokenResponse response) {
        // Without a token targetToken stays empty, as it starts.
        if (response.isSuccess() && response.getData() != null) {
            activity.targetToken = response.getData();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
