/*
 * Glide request builder that keeps its own type when a resource id is loaded, so chained calls
 * stay on ImageRequest.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's Glide request, made by GlideRequests.asBitmap().
 */
public class ImageRequest<T> extends RequestBuilder<T> {

    /**
     * Package-private, so only code in app.image, such as GlideRequests.as, creates it.
     */
    ImageRequest(Glide glide, RequestManager manager, Class<T> type, Context context) {
        super(glide, manager, type, context);
    }

    @Override
    public ImageRequest<T> load(Integer resourceId) {
        return (ImageRequest<T>) super.load(resourceId);
    }
}
