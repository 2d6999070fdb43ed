/*
 * Glide request manager whose as() returns an ImageRequest, so requests started through it keep
 * that type across the builder chain.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Request manager whose requests are ImageRequests (handed out by ApiClient.with).
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <R> ImageRequest<R> as(Class<R> resourceClass) {
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public ImageRequest<Bitmap> asBitmap() {
        // super.asBitmap builds its request through as(Bitmap.class), which here returns an
        // ImageRequest, so the cast holds.
        return (ImageRequest<Bitmap>) super.asBitmap();
    }
}
