/*
 * Wraps one value as a Glide resource whose behaviour is chosen by kind. Kind 0 holds an
 * AnimatedImageDrawable, 1 a byte array, 2 any object, and every other value a Bitmap. getSize,
 * getResourceClass and get all switch on the same kind. recycle acts only on the animated
 * drawable, stopping it and clearing its callbacks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public class ImageResource implements Resource {

    public final int kind;
    public final Object value;

    /**
     * No null or type check here: the value must match the kind, or the casts in get, getSize and
     * recycle throw ClassCastException.
     */
    public ImageResource(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public ImageResource(Object value) {
        this.kind = 2;
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    /**
     * Java picks this overload over the Object one for a byte[] argument, giving kind 1.
     */
    public ImageResource(byte[] value) {
        this.kind = 1;
        Preconditions.checkNotNull(value, "Argument must not be null");
        this.value = value;
    }

    private final void reset() {}
    private final void onDestroy() {}

    @Override
    public final void recycle() {
        int k = this.kind;
        if (k != 0) return;
        AnimatedImageDrawable dr = (AnimatedImageDrawable) this.value;
        dr.stop();
        AnimatedImageDrawable dr2 = (AnimatedImageDrawable) this.value;
        dr2.clearAnimationCallbacks();
    }

    @Override
    public final int getSize() {
        int k = this.kind;
        switch (k) {
            case 0:
                AnimatedImageDrawable dr = (AnimatedImageDrawable) this.value;
                int w = dr.getIntrinsicWidth();
                AnimatedImageDrawable dr2 = (AnimatedImageDrawable) this.value;
                int h = dr2.getIntrinsicHeight();
                int pixels = h * w;
                // Estimated as two full ARGB_8888 frames: a 100 by 50 drawable at 4 bytes per
                // pixel gives 100 × 50 × 4 × 2 = 40000.
                return Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * pixels * 2;
            case 1:
                byte[] arr = (byte[]) this.value;
                return arr.length;
            case 2:
                // Kind 2 reports a fixed size of 1 whatever the object is.
                return 1;
            default:
                Bitmap bmp = (Bitmap) this.value;
                return Util.getBitmapByteSize(bmp);
        }
    }

    @Override
    public final Class getResourceClass() {
        int k = this.kind;
        switch (k) {
            case 0:
                return Drawable.class;
            case 1:
                return byte[].class;
            case 2:
                return this.value.getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        int k = this.kind;
        switch (k) {
            case 0:
                return (AnimatedImageDrawable) this.value;
            case 1:
                return (byte[]) this.value;
            case 2:
                return this.value;
            default:
                return (Bitmap) this.value;
        }
    }
}
