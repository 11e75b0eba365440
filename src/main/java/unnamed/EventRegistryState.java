/*
 * Holds saved-state registry bookkeeping for an owner; enabled starts true, while attached,
 * restored and savedState start false or null.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$State;

public final class EventRegistryState {

    public final StateRegistryOwner owner;
    public final DispatchLambda5 callback;

    public final Dispatcher registry;
    public final SemanticsPropertyMap components;

    public boolean attached;
    public boolean enabled;
    public boolean restored;

    public Bundle savedState;

    public EventRegistryState(StateRegistryOwner owner, DispatchLambda5 callback) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.registry = new Dispatcher(26);
        long[] emptyGroup = ScatterMapGroups.EMPTY_GROUP;
        this.components = new SemanticsPropertyMap();
        this.enabled = true;
    }

    /**
     * Allowed once, and only while the lifecycle state from b() is INITIALIZED; otherwise
     * ThrowHelper is called. The callback runs before the LifecycleEventAdapter is registered, and
     * attached is set last, so if either step throws, attached stays false.
     */
    public final void attach() {
        if (this.owner.getLifecycle().b() != Lifecycle$State.INITIALIZED) {
            ThrowHelper.throwIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            ThrowHelper.throwIllegalState("SavedStateRegistry was already attached.");
            return;
        }
        this.callback.invoke();
        this.owner.getLifecycle().a(new LifecycleEventAdapter(this, 1));
        this.attached = true;
    }

}
