/*
 * Transformation that returns the bitmap resource it receives, whatever the requested size. It
 * adds nothing to the disk cache key, and one shared instance is exposed.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation2 {
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override // unnamed.Transformation2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override // unnamed.Transformation2
    public final BitmapResource2 transform(Context context, BitmapResource2 bitmapResource2, int outWidth, int outHeight) {
        return bitmapResource2;
    }
}
