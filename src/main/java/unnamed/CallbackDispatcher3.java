/*
 * Finds the callback entry stored under a camera id and passes its handler an event built from the
 * given int and flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CallbackDispatcher3 {
    public final LinkedHashMap callbacks = new LinkedHashMap();
    public final Object lock = new Object();

    public final void dispatch(String str, int i, boolean flag) {
        str.getClass();
        CallbackEntry entry;
        synchronized (this.lock) {
            entry = (CallbackEntry) this.callbacks.get(new CameraId(str));
        }
        // With no entry registered for the id, the event is dropped. The handler itself runs
        // outside the lock.
        if (entry == null) {
            return;
        }
        entry.handler.onEvent(new CallbackEvent(i, flag));
    }
}
