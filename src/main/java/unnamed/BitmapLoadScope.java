/*
 * Holds what one bitmap load for a crop view needs: the source Uri, a context, the view held only
 * weakly, and a size cap taken from the screen. As a coroutine scope, its context joins a shared
 * base context with its own job, so cancelling that job cancels any work launched in this scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class BitmapLoadScope implements CoroutineScope
{
    public kotlinx.coroutines.h job;
    public final Context context;
    public final Uri uri;
    public final int maxWidth;
    public final int maxHeight;
    public final WeakReference viewRef;

    public BitmapLoadScope(final Context context, final CropImageView cropImageView, final Uri uri) {
        this.context = context;
        this.uri = uri;
        this.viewRef = new WeakReference(cropImageView);
        this.job = kotlinx.coroutines.a.a();
        final DisplayMetrics displayMetrics = cropImageView.getResources().getDisplayMetrics();
        final float density = displayMetrics.density;
        double n;
        // On dense screens the cap is the pixel size divided by density, e.g. 1080x2400 at density
        // 2.5 gives 432x960; a density of 1.0 or lower keeps the full pixel size.
        if (density > 1.0f) {
            n = 1.0 / density;
        }
        else {
            n = 1.0;
        }
        this.maxWidth = (int)(displayMetrics.widthPixels * n);
        this.maxHeight = (int)(displayMetrics.heightPixels * n);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        final CoroutineDispatcher2 dispatcher = DispatcherProvider.dispatcher;
        return BaseContextHolder.context.plus(this.job);
    }
}
