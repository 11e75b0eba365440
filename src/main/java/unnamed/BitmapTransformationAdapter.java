/*
 * Applies a bitmap transformation to an animated GIF resource. The GIF's first frame is run
 * through the wrapped transformation, then the transformation and the resulting bitmap are stored
 * on the GIF's frame source, and the original GIF resource is returned. Equality, hash code and
 * disk cache key all come from the wrapped transformation, so adapters over equal transformations
 * are interchangeable as cache keys.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformationAdapter implements Transformation2 {
    public final Transformation2 wrapped;

    public BitmapTransformationAdapter(Transformation2 transformation2) {
        // A null transformation fails here at construction instead of on the first transform.
        UseCaseEvent.checkNotNull(transformation2, "Argument must not be null");
        this.wrapped = transformation2;
    }

    @Override
    public final BitmapResource2 transform(Context context, BitmapResource2 bitmapResource2, int width, int height) {
        AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) bitmapResource2.get();
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(context);
        BitmapRecyclePool bitmapPool = glide.bitmapPool;
        Bitmap bitmap = ((GifFrameSource) gifDrawable.state.frameLoader).firstFrame;
        // Wraps the first frame as a pooled resource so the wrapped transformation can take it
        // like any bitmap resource.
        PooledBitmapResource frameResource = new PooledBitmapResource(bitmapPool, bitmap);
        Transformation2 transformation2 = this.wrapped;
        BitmapResource2 transformed = transformation2.transform(context, frameResource, width, height);
        // If the transformation returned a new resource, the wrapper around the first frame is no
        // longer needed and is recycled. If it returned the same object, that object is still read
        // by the get() below, so it is kept.
        if (frameResource != transformed) {
            frameResource.recycle();
        }
        Bitmap bitmap2 = (Bitmap) transformed.get();
        GifFrameSource frameSource = (GifFrameSource) gifDrawable.state.frameLoader;
        frameSource.setFrameTransformation(transformation2, bitmap2);
        return bitmapResource2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapTransformationAdapter) {
            return this.wrapped.equals(((BitmapTransformationAdapter) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
