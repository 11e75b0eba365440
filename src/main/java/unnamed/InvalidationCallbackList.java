/*
 * Extends RemoteCallbackList for Room's MultiInstanceInvalidationService. When a registered
 * callback's process dies, it removes that callback's Integer cookie from the service's field b.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        ((InvalidationCallback) iInterface).getClass();
        // A null cookie throws NullPointerException here before any removal.
        obj.getClass();
        this.service.b.remove((Integer) obj);
    }
}
