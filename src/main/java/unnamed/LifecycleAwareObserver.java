/*
 * Observer tied to a lifecycle owner. It counts as active while the Lifecycle.State from the
 * owner's lifecycle b() is at least STARTED. On each lifecycle event it either removes its entry
 * from the host once that state is DESTROYED, or keeps dispatching its active flag until the state
 * stops changing. unregister calls c(this) on the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleAwareObserver extends AbstractObserver implements LifecycleEventObserver {
    public final ObserverHost host;
    public final BackPressOwner owner;

    public LifecycleAwareObserver(ObserverHost host, BackPressOwner backPressOwner, ValueObserver observer) {
        super(host, observer);
        this.host = host;
        this.owner = backPressOwner;
    }

    @Override
    public final void unregister() {
        this.owner.getLifecycle().c(this);
    }

    @Override
    public final boolean isSameOwner(BackPressOwner owner) {
        // This is an identity comparison, so only the very same owner instance counts.
        return this.owner == owner;
    }

    @Override
    public final boolean isActive() {
        return this.owner.getLifecycle().b().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public final void onStateChanged(BackPressOwner source, Lifecycle.Event event) {
        BackPressOwner backPressOwner = this.owner;
        Lifecycle.State currentState = backPressOwner.getLifecycle().b();
        // Once the owner is destroyed, the entry is removed from the host and nothing is
        // dispatched.
        if (currentState == Lifecycle.State.DESTROYED) {
            this.host.remove(this.entry);
            return;
        }
        Lifecycle.State currentState2 = null;
        // currentState2 starts as null, so at least one dispatch always happens. The loop runs
        // again whenever a dispatch leaves b() returning a different state; for example, a change
        // from STARTED to RESUMED during the first dispatch causes a second one.
        while (currentState2 != currentState) {
            boolean isActive = isActive();
            dispatch(isActive);
            Lifecycle.State currentState3 = backPressOwner.getLifecycle().b();
            currentState2 = currentState;
            currentState = currentState3;
        }
    }
}
