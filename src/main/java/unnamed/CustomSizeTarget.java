/*
 * Base image-request target that reports a fixed width and height when asked for its size and
 * remembers the request set on it. Lifecycle and load callbacks do nothing, and only onLoadFailed
 * can be overridden by a subclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CustomSizeTarget implements ImageRequestTarget {
    public ImageRequest request;
    public final int width;
    public final int height;

    public CustomSizeTarget() {
        // Integer.MIN_VALUE for both sides must pass isValidDimensions, or this constructor
        // throws.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public CustomSizeTarget(int width, int height) {
        if (!ColorFactory.isValidDimensions(width, height)) {
            ThrowHelper.throwIllegalArgument(HashUtils.concat("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", " and height: ", width, height));
            // Ends the branch in a throw for the compiler; if the helper returned, this would
            // raise NullPointerException.
            throw null;
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void setRequestListener(com.bumptech.glide.request.a callback) {
    }

    @Override
    public final void getSize(com.bumptech.glide.request.a cb) {
        cb.k(this.width, this.height);
    }
}
