/*
 * Base for Glide bitmap transformations. transform validates the requested size and resolves
 * Target.SIZE_ORIGINAL (Integer.MIN_VALUE) to the bitmap's own width or height. The subclass then
 * builds the result from the shared bitmap pool, and the result is wrapped in a new resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation2 {
    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap bitmap, int i, int i2);

    @Override
    public final BitmapResource2 transform(Context context, BitmapResource2 bitmapResource, int i, int i2) {
        if (ColorFactory.isValidDimensions(i, i2)) {
            BitmapPool bitmapPool = com.bumptech.glide.a.a(context).a;
            Bitmap bitmap = (Bitmap) bitmapResource.get();
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap bitmapTransformBitmap = transformBitmap(bitmapPool, bitmap, i, i2);
            // When the subclass returns the input bitmap, the original resource is returned and no
            // new wrapper is made.
            if (bitmap.equals(bitmapTransformBitmap)) {
                return bitmapResource;
            }
            return BitmapResource.obtain(bitmapPool, bitmapTransformBitmap);
        }
        ThrowHelper.illegalArgument(HashUtils.buildMessage(i, i2, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }
}
