/*
 * Keeps the latest window layout, mapped through WindowLayoutMapper, and fans it out to registered
 * listeners. Both registration and updates hold one ReentrantLock, so a listener can never miss or
 * see out of order an update that races with its registration.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements ResultListener, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    public WindowLayoutInfoHolder lastInfo;
    public final LinkedHashSet listeners;

    public WindowLayoutTracker(Context context) {
        context.getClass();
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    /**
     * Sends the latest layout, if any, to the new listener before adding it, so a late subscriber
     * starts from current state. Adding the same listener again replays the value but leaves the
     * set unchanged.
     */
    public final void addListener(ActionDispatcher listener) {
        this.lock.lock();
        try {
            WindowLayoutInfoHolder lastInfo = this.lastInfo;
            if (lastInfo != null) {
                listener.accept(lastInfo);
            }
            this.listeners.add(listener);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Listeners are called in registration order while the lock is held, so a slow listener delays
     * both other updates and new registrations.
     */
    @Override // unnamed.ResultListener
    public final void accept(Object value) {
        WindowLayoutInfo layoutInfo = (WindowLayoutInfo) value;
        layoutInfo.getClass();
        this.lock.lock();
        try {
            Context context = this.context;
            WindowLayoutInfoHolder mapLayoutInfo = WindowLayoutMapper.mapLayoutInfo(context, layoutInfo);
            // Stored before notifying, so a listener added right after this call is replayed this
            // same value.
            this.lastInfo = mapLayoutInfo;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ResultListener) it.next()).accept(mapLayoutInfo);
            }
        } finally {
            this.lock.unlock();
        }
    }
}
