package app.addmember;

import android.content.Intent;
import android.view.View;

/**
 * Opens the image picker for the post dialog; FeedsFragment.onActivityResult takes the result
 * under request code 1.
 */
public class ImageSelectClickListener implements View.OnClickListener {
    public final FeedsFragment fragment;

    public ImageSelectClickListener(FeedsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }
}
