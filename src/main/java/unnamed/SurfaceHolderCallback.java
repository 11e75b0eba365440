/*
 * Tracks one SurfaceView surface and a pending SurfaceCallback request, and hands the surface over
 * once its size equals the target size. surfaceChanged records the new size and retries the
 * hand-over. surfaceDestroyed either closes the provided surface's handle or cancels the unfilled
 * request, then clears all per-surface state while keeping the last request. The next
 * surfaceCreated cancels that kept request and completes it with null. isProvided keeps a request
 * from being given the same surface twice.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Objects;

public final class SurfaceHolderCallback implements SurfaceHolder.Callback {
    /**
     * Runs when an unfilled request is cancelled and goes to provideSurface wrapped in a
     * CompleterCallback; cleared on destroy.
     */
    public ScheduleTask completer;
    /**
     * True once the current surface has gone to the pending request; it blocks another hand-over
     * until the surface is destroyed.
     */
    public boolean isProvided;
    public SurfaceCallback pendingSurfaceRequest;
    public SurfaceCallback previousSurfaceRequest;
    /**
     * Last size reported by surfaceChanged; null before the first change and after a destroy.
     */
    public Size surfaceSize;
    /**
     * Compared with surfaceSize through Objects.equals, so two nulls also count as a match.
     */
    public Size targetSize;
    public final SurfacePreview surfaceViewImpl;
    /**
     * Set by surfaceDestroyed and cleared only when surfaceCreated finds a kept request to cancel.
     */
    public boolean wasDestroyed;

    public SurfaceHolderCallback(SurfacePreview surfacePreview) {
        this.surfaceViewImpl = surfacePreview;
        this.isProvided = false;
        this.wasDestroyed = false;
    }

    /**
     * The completer runs only when cancelRequest returns true; with no pending request nothing
     * happens.
     */
    public final void completePendingRequest() {
        if (this.pendingSurfaceRequest != null) {
            Objects.toString(this.pendingSurfaceRequest);
            CoroutineLauncher.log(3, "SurfaceViewImpl");
            if (this.pendingSurfaceRequest.cancelRequest()) {
                ScheduleTask scheduleTask = this.completer;
                if (scheduleTask != null) {
                    scheduleTask.run();
                }
            }
        }
    }

    public final boolean tryProvideSurface() {
        SurfacePreview preview = this.surfaceViewImpl;
        Surface surface = preview.surfaceView.getHolder().getSurface();
        // Returns false if the surface was already provided, no request is pending, or the sizes
        // differ. A target of 1920x1080 against a surface of 1080x1920, for example, waits until
        // surfaceChanged reports 1920x1080.
        if (this.isProvided || this.pendingSurfaceRequest == null || !Objects.equals(this.targetSize, this.surfaceSize)) {
            return false;
        }
        CoroutineLauncher.log(3, "SurfaceViewImpl");
        ScheduleTask scheduleTask = this.completer;
        SurfaceCallback surfaceCallback = this.pendingSurfaceRequest;
        Objects.requireNonNull(surfaceCallback);
        // The surface goes to the request along with the view's main executor and the completer
        // wrapped as a callback; the completer may be null here.
        surfaceCallback.provideSurface(surface, CoroutineLauncher.mainExecutor(preview.surfaceView.getContext()), new CompleterCallback(scheduleTask, 4));
        // Set before the preview is notified, so later calls return false until the surface is
        // destroyed.
        this.isProvided = true;
        preview.surfaceProvided = true;
        preview.onSurfaceProvided();
        return true;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        CoroutineLauncher.log(3, "SurfaceViewImpl");
        // Width is i2 and height is i3; the format argument i is not used.
        this.surfaceSize = new Size(i2, i3);
        tryProvideSurface();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        CoroutineLauncher.log(3, "SurfaceViewImpl");
        // The kept request is cancelled and completed with null only after a destroy, and only if
        // one was kept; otherwise wasDestroyed stays true.
        if (this.wasDestroyed) {
            SurfaceCallback surfaceCallback = this.previousSurfaceRequest;
            if (surfaceCallback != null) {
                surfaceCallback.cancelRequest();
                surfaceCallback.completion.set(null);
                this.previousSurfaceRequest = null;
                this.wasDestroyed = false;
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        CoroutineLauncher.log(3, "SurfaceViewImpl");
        // A provided surface has its request's handle closed; an unfilled request is cancelled
        // through completePendingRequest instead.
        if (this.isProvided) {
            SurfaceCallback surfaceCallback = this.pendingSurfaceRequest;
            if (surfaceCallback != null) {
                Objects.toString(surfaceCallback);
                CoroutineLauncher.log(3, "SurfaceViewImpl");
                this.pendingSurfaceRequest.surfaceHandle.close();
            }
        } else {
            completePendingRequest();
        }
        this.wasDestroyed = true;
        // A null pending request leaves any earlier previousSurfaceRequest in place.
        SurfaceCallback surfaceCallback2 = this.pendingSurfaceRequest;
        if (surfaceCallback2 != null) {
            this.previousSurfaceRequest = surfaceCallback2;
        }
        // Resets all per-surface state, so the next surface starts with no request, size or
        // completer.
        this.isProvided = false;
        this.pendingSurfaceRequest = null;
        this.completer = null;
        this.surfaceSize = null;
        this.targetSize = null;
    }
}
