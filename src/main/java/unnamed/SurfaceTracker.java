/*
 * Counts how often each Surface has been acquired and notifies the registered listeners when a
 * surface's count goes from zero to one. The count map and the listener set are guarded by one
 * shared lock. Listeners are called after the lock is released, using a copied list, so listener
 * code runs outside the lock. Each acquire returns a release handle tied to this tracker and the
 * surface.
 */
package unnamed;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SurfaceTracker {
    public final LinkedHashMap refCounts;
    public final LinkedHashSet listeners;
    public final Object lock;
    public static final DefaultSize defaultHolder = ComposeHelpers2.wrapInt(0);

    public SurfaceTracker() {
        this.lock = new Object();
        this.refCounts = new LinkedHashMap();
        this.listeners = new LinkedHashSet();
    }

    public final SurfaceReleaseHandle acquire(Surface surface) {
        SurfaceReleaseHandle releaseResource;
        Iterable snapshot;
        surface.getClass();
        if(!surface.isValid()) {
            surface.toString();
        }
        synchronized(this.lock) {
            releaseResource = new SurfaceReleaseHandle(this, surface);
            Integer countInt = (Integer)this.refCounts.get(surface);
            // A missing entry counts as 0, so the first acquire stores 1 and a second acquire
            // stores 2.
            int refCount = (countInt != null ? countInt.intValue() : 0) + 1;
            this.refCounts.put(surface, refCount);
            // Listeners are only notified when the surface is acquired for the first time
            if(refCount == 1) {
                // Copied while the lock is held, so later changes to the set do not affect this
                // round of notifications.
                snapshot = kotlin.collections.CollectionsKt.toList(this.listeners);
            }
            else {
                snapshot = null;
            }
        }

        if(snapshot != null) {
            for(androidx.camera.camera2.impl.j listener : (Iterable<androidx.camera.camera2.impl.j>) snapshot) {
                listener.c(surface);
            }
        }

        return releaseResource;
    }
}
