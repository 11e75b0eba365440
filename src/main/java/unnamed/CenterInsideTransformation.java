/*
 * Shrinks a bitmap to fit the requested box only when it is larger than that box, and otherwise
 * returns the input bitmap untouched. All instances count as equal and feed the same fixed bytes
 * into cache-key digests.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES;

    static {
        ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey2.charset);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(CenterInsideTransformation.ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = BitmapTransforms.defaultPaint;
        // Both sides must fit: a 100x50 bitmap with a 200x200 target is returned as is, while a
        // 300x50 bitmap falls through to fitCenter.
        if(bitmap.getWidth() <= outWidth) {
            boolean z = bitmap.getHeight() <= outHeight;
            if(z) {
                Log.isLoggable("TransformationUtils", 2);

                return bitmap;
            }
        }

        Log.isLoggable("TransformationUtils", 2);

        return BitmapTransforms.fitCenter(bitmapPool, bitmap, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CenterInsideTransformation;
    }

    @Override
    public final int hashCode() {
        return -670243078;
    }
}
