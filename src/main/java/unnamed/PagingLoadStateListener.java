/*
 * Receives presented item counts and, under one lock, keeps loaded counts and forwards the counts
 * to two pending callbacks, one for PREPEND and one for APPEND, whenever
 * LoadHintRules.shouldForward allows it for that direction.
 */
package unnamed;

import androidx.paging.LoadType;

public final class PagingLoadStateListener implements ConsumerCallback {
    public final androidx.paging.s source;

    public PagingLoadStateListener(androidx.paging.s source) {
        this.source = source;
    }

    @Override
    public final void onResult(PresentedItemCounts presentedItemCounts) {
        // Only LoadedItemCounts are stored in tertiary; other count types are still offered to
        // both callbacks.
        final boolean hasLoadedCounts = presentedItemCounts instanceof LoadedItemCounts;
        final StateHolder stateHolder = this.source.e;
        stateHolder.getClass();
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder) stateHolder.content;
        // Locking on the quaternary object makes the store and both checks one step with respect
        // to other code locking the same object.
        synchronized (((PhoneVerificationNavigator) multiTypeHolder.quaternary)) {
            if (hasLoadedCounts) {
                multiTypeHolder.tertiary = (LoadedItemCounts) presentedItemCounts;
            }
            PendingCallback pendingCallback = (PendingCallback) multiTypeHolder.primary;
            PendingCallback pendingCallback2 = (PendingCallback) multiTypeHolder.secondary;
            // Each callback's lastCounts is checked separately, so one, both or neither callback
            // may record.
            if (LoadHintRules.shouldForward(presentedItemCounts, (PresentedItemCounts) pendingCallback.lastCounts, LoadType.PREPEND)) {
                pendingCallback.record(presentedItemCounts);
            }
            if (LoadHintRules.shouldForward(presentedItemCounts, (PresentedItemCounts) pendingCallback2.lastCounts, LoadType.APPEND)) {
                pendingCallback2.record(presentedItemCounts);
            }
        }
    }
}
