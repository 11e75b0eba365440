/*
 * Commits a pending tracking Identity to storage and returns a status code from size(). The codes
 * are 0 when nothing is pending, 2 when the identity is not ready, and 1 once it is saved and the
 * pending slot is cleared. Before the readiness check, a missing environment id is filled with a
 * fresh lowercase random UUID.
 */
package unnamed;

import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.UUID;

public final class IdentityTracker implements Sized {
    public final ConfigRepository appInfo;
    public final TrackingIdProvider idProvider;
    public final EmptyMarker2 deviceInfo;
    public final CompositeHolder storage;
    public Identity pendingIdentity;

    public IdentityTracker(ConfigRepository appInfo, TrackingIdProvider idProvider, EmptyMarker2 deviceInfo, CompositeHolder storage) {
        this.appInfo = appInfo;
        this.idProvider = idProvider;
        this.deviceInfo = deviceInfo;
        this.storage = storage;
    }

    @Override
    public final int size() {
        Identity pending = this.pendingIdentity;
        if(pending != null) {
            this.deviceInfo.getClass();
            String environmentId = pending.environmentId;
            if(environmentId == null || environmentId.isEmpty()) {
                // A null or empty environment id is replaced, so the candidate always has one; the
                // generated id is kept only if the save goes ahead.
                environmentId = UUID.randomUUID().toString().toLowerCase();
            }
            Identity candidate = new Identity(pending.id, pending.changeType, environmentId, pending.userId, 0, true);
            if(!candidate.isReady()) {
                // When the identity is not ready, it stays pending and unchanged, so a later call
                // can try again.
                return 2;
            }
            Identity current = this.pendingIdentity;
            ConfigRepository appInfo = this.appInfo;
            appInfo.getClass();
            // Built from the pending identity's own fields, including doTrackingApp. Only the
            // environment id and the ready flag come from the candidate, whose tracking value was
            // a placeholder 0.
            Identity resolved = new Identity(current.id, current.changeType, candidate.environmentId, current.userId, current.doTrackingApp, candidate.isReady());
            // Cleared before saving, so a later call returns 0 even if the save throws.
            this.pendingIdentity = null;
            ((BuyerProtectionItemBinding)this.storage.target).save(resolved);
            return 1;
        }
        ErrorFormatter.reportMissing();
        return 0;
    }
}
