/*
 * Image-load target that keeps the delivered bitmap and posts a what=1 message carrying itself to
 * the handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapTarget extends CustomSizeTarget {

    public final Handler handler;
    public final int sequence;
    public final long delayMillis;
    public Bitmap bitmap;

    public BitmapTarget(Handler handler, int sequence, long delayMillis) {
        super();
        this.handler = handler;
        this.sequence = sequence;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onResourceReady(Object object, Matcher2 matcher2) {
        this.bitmap = (Bitmap) object;
        // sendMessageAtTime expects an absolute uptime in milliseconds, so delayMillis is used as
        // a delivery time, not an offset.
        this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), this.delayMillis);
    }

    @Override
    public final void onLoadCleared3(Drawable drawable) {
        // Dropping the reference lets the cleared bitmap be released.
        this.bitmap = null;
    }
}
