package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Told when a bitmap taken from the pool is handed back.
 */
public interface ResourceHandler {
    void onBitmap(BitmapPool pool, Bitmap bitmap);
}
