/*
 * Shows preview frames in a TextureView that replaces the container's children on every
 * bindSurface call. bindSurface stores the new request and its release task, first running the
 * previous task if its request is finished. configureSurface then builds a Surface over the
 * texture once both a surface texture and a request exist, starts a future for it and marks the
 * preview ready. stop and start defer a pending surface texture and reattach it later, and
 * getSurfaceFuture publishes a fresh completer through completerRef.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPreview extends PreviewTransformer {
    public TextureView textureView;
    public boolean surfaceTextureDeferred;
    public SurfaceTexture surfaceTexture;
    public SurfaceTexture pendingSurfaceTexture;
    public WeakCompleterFuture surfaceFuture;
    public SurfaceCallback pendingRequest;
    public AtomicReference completerRef = new AtomicReference();
    public ScheduleTask releaseCallback;

    public TextureViewPreview(FrameLayout container, androidx.camera.view.c controller) {
        super(container, controller);
    }

    @Override
    public final View getView() {
        return textureView;
    }

    @Override
    public final Bitmap getBitmap() {
        TextureView textureView = this.textureView;
        // Returns null until the view exists and its surface texture is available, so callers must
        // handle a missing frame.
        if (textureView == null || !textureView.isAvailable()) {
            return null;
        }
        return this.textureView.getBitmap();
    }

    @Override
    public final void start() {
        // Acts only after stop has set the deferral flag and a texture is waiting; both are reset
        // only when the pending texture differs from the one the view already has.
        if (!surfaceTextureDeferred || this.pendingSurfaceTexture == null) {
            return;
        }
        SurfaceTexture current = textureView.getSurfaceTexture();
        SurfaceTexture pending = this.pendingSurfaceTexture;
        if (current != pending) {
            textureView.setSurfaceTexture(pending);
            this.pendingSurfaceTexture = null;
            surfaceTextureDeferred = false;
        }
    }

    @Override
    public final void stop() {
        surfaceTextureDeferred = true;
    }

    @Override
    public final void bindSurface(SurfaceCallback callback, ScheduleTask task) {
        (previewSize = callback.resolution).getClass();
        // A fresh TextureView sized to previewSize is built for every request, and removing the
        // container's views first drops the previous one.
        FrameLayout frameLayout;
        (textureView = new TextureView((frameLayout = container).getContext()))
                .setLayoutParams(new FrameLayout.LayoutParams(previewSize.getWidth(), previewSize.getHeight()));
        textureView.setSurfaceTextureListener(new TextureViewSurfaceListener(this));
        frameLayout.removeAllViews();
        frameLayout.addView(textureView);

        // The old request's release task runs only if that request has finished; otherwise it is
        // replaced below without being run.
        SurfaceCallback previous = this.pendingRequest;
        if (previous != null && previous.isFinished()) {
            ScheduleTask previousTask = this.releaseCallback;
            if (previousTask != null) {
                previousTask.run();
                this.releaseCallback = null;
            }
        }
        this.pendingRequest = callback;
        this.releaseCallback = task;

        Executor executor = CoroutineLauncher.getMainExecutor(textureView.getContext());
        SurfaceStateListener listener = new SurfaceStateListener(1, this, callback);
        // The listener runs on the main executor once the request's completion future settles.
        callback.completionFuture.addListener(listener, executor);

        configureSurface();
    }

    @Override
    public final ListenableFuture getSurfaceFuture() {
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = new androidx.concurrent.futures.CallbackToFutureAdapter.Completer();
        completer.c = new PendingFuture();
        WeakCompleterFuture future = new WeakCompleterFuture(completer);
        completer.b = future;
        completer.a = SharedUtils.class;
        try {
            // Each call replaces the completer held in completerRef, so only the latest one is
            // reachable there.
            completerRef.set(completer);
            completer.a = "textureViewImpl_waitForNextFrame";
            return future;
        } catch (Exception e) {
            future.setException(e);
            return future;
        }
    }

    public final void configureSurface() {
        Size size = previewSize;
        if (size != null) {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            // Both the texture and a bound request are needed; if either is missing, this returns
            // without marking the preview ready.
            if (surfaceTexture == null || this.pendingRequest == null) {
                return;
            }
            surfaceTexture.setDefaultBufferSize(size.getWidth(), this.previewSize.getHeight());
            Surface surface = new Surface(this.surfaceTexture);
            SurfaceCallback callback = this.pendingRequest;
            WeakCompleterFuture future = ActionComposables.createFuture(new TaskDispatcher2(25, this, surface));
            surfaceFuture = future;
            MultiTypeRunnable runnable = new MultiTypeRunnable(this, surface, future, callback, 6);
            Executor executor = CoroutineLauncher.getMainExecutor(textureView.getContext());
            future.delegate.addListener(runnable, executor);
            // isReady is set only after the future and its listener are in place, and then the
            // transform is recomputed.
            isReady = true;
            updateTransform();
        }
    }
}
