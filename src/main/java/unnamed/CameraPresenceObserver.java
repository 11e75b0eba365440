/*
 * Reacts to values delivered through ValueObserver in one of two modes, chosen by which
 * constructor built the instance. In mode 0 it watches camera state for a CameraPresenceOwner.
 * Once that owner has started, any state carrying an error schedules a CameraPresenceTask with
 * code 2 on the owner's executor. In mode 1 it fans a StateResult out to every observer registered
 * in a VariantHolder, each on that observer's own executor.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraPresenceObserver implements ValueObserver {
    /**
     * 0 selects camera-state mode and 1 selects fan-out mode; owner's runtime type must match, or
     * the cast in onChanged throws.
     */
    public final int kind;
    public final Object owner;

    public CameraPresenceObserver(CameraPresenceOwner cameraPresenceOwner, String tag) {
        this.kind = 0;
        this.owner = cameraPresenceOwner;
    }

    @Override // unnamed.ValueObserver
    public final void onChanged(final Object obj) {
        switch (this.kind) {
            case 0:
                final CameraPresenceOwner cameraPresenceOwner = (CameraPresenceOwner) this.owner;
                final CameraState cameraState = (CameraState) obj;
                // Before the owner has started, a change only triggers a log-level check and is
                // otherwise ignored.
                if (!cameraPresenceOwner.started.get()) {
                    Logger.isLoggable(3, "CameraPresencePrvdr");
                } else if (cameraState.error != null) {
                    Objects.toString(cameraState.type);
                    Logger.isLoggable(5, "CameraPresencePrvdr");
                    cameraPresenceOwner.executor.execute(new CameraPresenceTask(cameraPresenceOwner, 2));
                }
                return;
            default:
                final VariantHolder variantHolder = (VariantHolder) this.owner;
                final StateResult stateResult = (StateResult) obj;
                HashMap snapshot;
                // Copy the observer-to-executor map so dispatch happens outside the lock
                synchronized ((HashMap) variantHolder.observers) {
                    snapshot = new HashMap<>((HashMap) variantHolder.observers);
                }
                // Each entry pairs an observer key with its executor and becomes one TaggedTask
                // carrying that entry and the same result.
                for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                    ((Executor) entry.getValue()).execute(new TaggedTask(12, entry, stateResult));
                }
                return;
        }
    }

    public CameraPresenceObserver(VariantHolder variantHolder) {
        this.kind = 1;
        this.owner = variantHolder;
    }
}
