/*
 * Bridges ImageReader callbacks to a listener on a chosen executor, unless the owning
 * ListenerRegistry4 is paused.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements android.media.ImageReader.OnImageAvailableListener {
    public final ImageAvailableListener listener;
    public final Executor executor;
    public final ListenerRegistry4 owner;

    public ImageAvailableDispatcher(ListenerRegistry4 owner, Executor executor, ImageAvailableListener listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ListenerRegistry4 owner = this.owner;
        Executor executor = this.executor;
        ImageAvailableListener imageAvailableListener = this.listener;
        // The paused check and the submit both happen under the lock on owner.state, so a pause
        // taken under that lock cannot fall between them; the image itself is not read here.
        synchronized (owner.state) {
            if (!owner.paused) {
                executor.execute(new ActionRunnable2(5, owner, imageAvailableListener));
            }
        }
    }
}
