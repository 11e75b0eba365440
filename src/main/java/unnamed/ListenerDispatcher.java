/*
 * Sends each playback callback to every registered listener, running it on the Executor that
 * listener was registered with. Registrations live in a LinkedHashMap, and add and remove
 * synchronize on that map. After each change the volatile snapshot field is reassigned from the
 * map. Every callback walks the snapshot without locking and wraps its arguments in one runnable
 * per listener, so when each listener hears of an event depends on its executor.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ListenerDispatcher implements PlaybackListener {
    /**
     * Main registration map from listener to executor; it is also the lock object for add and
     * remove.
     */
    public final LinkedHashMap listeners = new LinkedHashMap();
    /**
     * Read without the lock by every dispatch method and reassigned under the lock after each
     * change; volatile makes the latest assignment visible to the threads that dispatch.
     */
    public volatile Map snapshot = kotlin.collections.d0.Z();

    @Override
    public final void onBuffer(Attributed attributed, long sessionStartMs, long sessionPositionMs) {
        // The field is read once per dispatch, so an add or remove that reassigns it during the
        // loop does not change which map this loop walks.
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys are listeners and values are the executors that addListener stored with them.
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute(
                (Runnable) (() -> listener.onBuffer(attributed, sessionStartMs, sessionPositionMs))
            );
        }
    }

    @Override
    public final void onDecoded(Attributed attributed, long sessionStartMs, FrameData frame) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new FrameRunnable(listener, attributed, sessionStartMs, frame, 0)));
        }
    }

    @Override
    public final void onError(Attributed attributed, long sessionStartMs, ReadyState error) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new DeferredCallbackRunnable(listener, attributed, sessionStartMs, error, 0)));
        }
    }

    @Override
    public final void onInput(Attributed attributed, long sessionStartMs, FrameData frame) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new FrameRunnable(listener, attributed, sessionStartMs, frame, 1)));
        }
    }

    @Override
    public final void onOutput(Attributed attributed, long sessionStartMs, OutputConfig config) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new DeferredCallbackRunnable(listener, attributed, sessionStartMs, config, 1)));
        }
    }

    @Override
    public final void onRelease(PlaybackController settings) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new ActionRunnable(17, listener, settings)));
        }
    }

    @Override
    public final void onSeek(Attributed attributed, long positionMs) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new TimedCallbackRunnable(1, positionMs, listener, attributed)));
        }
    }

    @Override
    public final void onSize(Attributed attributed, long sessionStartMs, int width, int height) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute(
                (Runnable) (() -> listener.onSize(attributed, sessionStartMs, width, height))
            );
        }
    }

    /**
     * Registering the same listener twice throws IllegalStateException. The check reads the
     * listeners map while holding the lock.
     */
    public final void addListener(PlaybackListener listener, DispatchExecutor executor) {
        LinkedHashMap lock = this.listeners;
        synchronized (lock) {
            if (!this.listeners.containsKey(listener)) {
                this.listeners.put(listener, executor);
                // Reassigned inside the lock after the put, so the new snapshot includes this
                // listener before the lock is released.
                this.snapshot = kotlin.collections.d0.k0(this.listeners);
            } else {
                // On a duplicate, neither the map nor the snapshot is changed.
                throw new IllegalStateException((String) (listener + " was already registered!"));
            }
        }
    }

    public final void removeListener(PlaybackListener listener) {
        LinkedHashMap lock = this.listeners;
        synchronized (lock) {
            // Removing a listener that is not registered leaves the map as it is, but the snapshot
            // is still reassigned.
            this.listeners.remove(listener);
            this.snapshot = kotlin.collections.d0.k0(this.listeners);
        }
    }

    @Override
    public final void onReady(Attributed attributed) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new EventRunnable(listener, attributed, 2)));
        }
    }

    @Override
    public final void onStart(Attributed attributed) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new EventRunnable(listener, attributed, 1)));
        }
    }

    @Override
    public final void onStop(Attributed attributed) {
        Iterator iterator = snapshot.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PlaybackListener listener = (PlaybackListener) entry.getKey();
            ((Executor) entry.getValue()).execute((Runnable) (new EventRunnable(listener, attributed, 0)));
        }
    }
}
