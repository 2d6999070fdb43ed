package app.ui.adapter;

import android.graphics.Bitmap;

import com.cymeno.treadmill.trainer.util.ZoomIv;

import g.h.a.s.h.f_2;
import g.h.a.s.i.b;

/**
 * Image-load target for the chat image dialog. The loaded resource is cast to Bitmap and shown in
 * the zoomable view.
 */
public class ZoomImageTarget extends f_2 {
    public final ZoomIv imageView;

    public ZoomImageTarget(ChatMessageAdapter owner, ZoomIv imageView) {
        this.imageView = imageView;
    }

    @Override
    public void b(Object resource, b transition) {
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
    }
}
