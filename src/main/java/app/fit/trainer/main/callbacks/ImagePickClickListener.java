/*
 * Click handler that opens an image chooser for the chat activity and then cancels the dialog it
 * was shown from.
 */
package app.fit.trainer.main.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.ChatActivityNew;

public class ImagePickClickListener implements View.OnClickListener {
    public final ChatActivityNew chat;
    public final Dialog dialog;

    public ImagePickClickListener(ChatActivityNew chat, Dialog dialog) {
        this.chat = chat;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.PICK",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The picked image comes back to the activity's onActivityResult with request code 300.
        chat.startActivityForResult(
                Intent.createChooser(intent, "Select Image"), 300);
        // Closes the dialog once the chooser has been launched; cancelling also reaches any cancel
        // listener set on the dialog.
        dialog.cancel();
    }
}
