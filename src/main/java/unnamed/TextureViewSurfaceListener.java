/*
 * Relays TextureView surface events to a TextureViewPreview and keeps its surfaceTexture field in
 * step with the surface. A surface that appears or goes away while surfaceFuture is pending takes
 * a different path from one with no pending future. Frame updates hand off a stored completer at
 * most once.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureViewPreview viewImpl;

    public TextureViewSurfaceListener(TextureViewPreview viewImpl) {
        this.viewImpl = viewImpl;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CoroutineLauncher.log(3, "TextureViewImpl");
        TextureViewPreview textureViewImpl = this.viewImpl;
        textureViewImpl.surfaceTexture = surface;
        // With a surface future pending, the request's deferred surface is closed, and the
        // transform is not updated on this path.
        if (textureViewImpl.surfaceFuture != null) {
            Objects.toString(textureViewImpl.surfaceRequest);
            CoroutineLauncher.log(3, "TextureViewImpl");
            textureViewImpl.surfaceRequest.deferredSurface.close();
            return;
        }
        // With no future pending, the new surface needs only a refreshed view transform.
        textureViewImpl.updateTransform();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        TextureViewPreview textureViewImpl = this.viewImpl;
        textureViewImpl.surfaceTexture = null;
        WeakCompleterFuture weakCompleterFuture = textureViewImpl.surfaceFuture;
        if (weakCompleterFuture != null) {
            // Defer releasing the surface until the pending surface future completes.
            TaggedDelegate taggedDelegate = new TaggedDelegate(this, surface);
            Executor mainExecutor = CoroutineLauncher.mainExecutor(textureViewImpl.textureView.getContext());
            com.google.common.util.concurrent.Futures.addCallback(weakCompleterFuture, new com.google.common.util.concurrent.FutureCallback() {
                public void onSuccess(Object result) { taggedDelegate.onSuccess(result); }
                public void onFailure(Throwable t) { taggedDelegate.onFailure(t); }
            }, mainExecutor);
            textureViewImpl.pendingSurfaceTexture = surface;
            // Returning false tells TextureView not to release the SurfaceTexture itself; the
            // surface is also kept in pendingSurfaceTexture.
            return false;
        }
        CoroutineLauncher.log(3, "TextureViewImpl");
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        CoroutineLauncher.log(3, "TextureViewImpl");
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // getAndSet(null) takes the completer atomically, so only the first frame after a
        // completer is stored receives it, and later frames find null.
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.viewImpl.completerRef.getAndSet(null);
        if (completer != null) {
            completer.b(null);
        }
    }
}
