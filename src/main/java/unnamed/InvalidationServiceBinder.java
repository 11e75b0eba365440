/*
 * Binder interface for sending table invalidations to a multi-instance Room invalidation service.
 */
package unnamed;

import android.os.IInterface;

public interface InvalidationServiceBinder extends IInterface {
    public void onInvalidation(String[] tables, int clientVersion);
    /**
     * Replacing each '$' gives the dotted descriptor
     * androidx.room.IMultiInstanceInvalidationService.
     */
    static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
