/*
 * Finishes a tracked request by key: on either a LoadedComposition (kind 0) or a Throwable (any
 * other kind) it removes the key from RequestRegistry.requests, sets the shared done flag and
 * calls RequestRegistry.notifyEmpty once the map is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRemovalCallback implements ResultCallback9 {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public PendingRemovalCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        final int i = this.kind;
        AtomicBoolean atomicBoolean = this.done;
        String str = this.key;
        switch (i) {
            case 0:
                // The result is only cast, so an object of the wrong type throws
                // ClassCastException before the key is removed.
                LoadedComposition loadedComposition = (LoadedComposition) obj;
                HashMap hashMap = RequestRegistry.requests;
                // An absent key leaves the map as is, yet done is still set and notifyEmpty runs
                // again if the map is empty.
                hashMap.remove(str);
                atomicBoolean.set(true);
                if (hashMap.size() == 0) {
                    RequestRegistry.notifyEmpty();
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                HashMap hashMap2 = RequestRegistry.requests;
                hashMap2.remove(str);
                atomicBoolean.set(true);
                if (hashMap2.size() == 0) {
                    RequestRegistry.notifyEmpty();
                    return;
                }
                return;
        }
    }
}
