/*
 * An image target that, once a load completes, posts itself as a message to a single handler on
 * the main looper. The handler's MessageCallback(1) is meant to receive these messages.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ImageReadyTarget extends CustomSizeTarget {
    /**
     * Shared by every instance, so each ready image is queued on the main thread under message
     * code 1.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new MessageCallback(1));
    public final GlideRequestManager request2;

    public ImageReadyTarget(GlideRequestManager request2, int i, int i2) {
        super(i, i2);
        this.request2 = request2;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Matcher2 transition) {
        // The request is stored by the superclass, and it is null until a request has been
        // attached.
        final ImageRequest request = this.request;
        if (request == null || !request.isComplete()) {
            return;
        }
        // Hand this target over to the main thread once its request has finished
        mainHandler.obtainMessage(1, this).sendToTarget();
    }
}
