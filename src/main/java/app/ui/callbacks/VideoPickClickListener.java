/*
 * Opens a chooser for picking a video from external media, started for a result with request code
 * 400, then cancels the dialog that was passed in.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

public class VideoPickClickListener implements View.OnClickListener {
    public final ChatActivityNew chat;
    public final Dialog dialog;

    public VideoPickClickListener(ChatActivityNew chat, Dialog dialog) {
        this.chat = chat;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.PICK",
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        chat.startActivityForResult(
                Intent.createChooser(intent, "Select Video"), 400);
        // The dialog is cancelled right after the chooser launches, so it is already gone when the
        // result returns.
        dialog.cancel();
    }
}
