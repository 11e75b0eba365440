/*
 * Runnable whose work is chosen by kind; only kind 6 does anything, any other value returns at
 * once. Kind 6 releases a preview surface. It completes and clears any pending release callback,
 * releases the Surface, and then clears the surface future and the pending request of the preview,
 * but only while they still refer to the objects captured here.
 */
package unnamed;

import android.view.Surface;

public final class MultiTypeRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTypeRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                TextureViewPreview textureViewPreview = (TextureViewPreview) this.first;
                Surface surface = (Surface) this.second;
                WeakCompleterFuture surfaceFuture = (WeakCompleterFuture) this.third;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.fourth;
                CoroutineLauncher.log(3, "TextureViewImpl");
                // The callback is completed before the surface is released, then set to null so
                // that a later run finds nothing to complete.
                ScheduleTask scheduleTask = textureViewPreview.releaseCallback;
                if (scheduleTask != null) {
                    scheduleTask.complete();
                    textureViewPreview.releaseCallback = null;
                }
                surface.release();
                // The check compares identity, so a future or request that has since been replaced
                // on the preview is left in place.
                if (textureViewPreview.surfaceFuture == surfaceFuture) {
                    textureViewPreview.surfaceFuture = null;
                }
                if (textureViewPreview.pendingRequest == surfaceCallback) {
                    textureViewPreview.pendingRequest = null;
                    return;
                }
                return;
            }
        }
    }
}
