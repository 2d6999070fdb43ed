/*
 * Glide target for the image dialog: when the bitmap request completes, it casts the resource to
 * Bitmap and sets it on the zoomable view. The adapter passed to the constructor is not kept.
 */
package app.ui.adapter;

import android.graphics.Bitmap;

import com.cymeno.treadmill.trainer.util.ZoomIv;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ZoomImageTarget extends SimpleTarget {
    public final ZoomIv imageView;

    public ZoomImageTarget(ChatMessageAdapter owner, ZoomIv imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
    }
}
