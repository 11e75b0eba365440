/*
 * Contract for a Glide image target: it holds the current ImageRequest and accepts an a listener.
 * It receives callbacks for load start, resource ready, failure, clear and placeholder, plus the
 * activity lifecycle events of its parent interface.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageRequestTarget extends ActivityLifecycleListener {
    ImageRequest getRequest();

    void setRequest(ImageRequest request);

    void setRequestListener(com.bumptech.glide.request.a callback);

    void onResourceReady(Object obj, Matcher2 matcher);

    void onLoadStarted(com.bumptech.glide.request.a callback);

    void onLoadFailed(Drawable drawable);

    void onLoadCleared(Drawable drawable);

    void onPlaceholderSet(Drawable drawable);
}
