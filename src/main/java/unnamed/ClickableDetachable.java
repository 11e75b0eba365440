/*
 * Base class for objects owned by a Registry: detach unregisters the instance unless it is already
 * marked removed, refreshes the registry and, when the registry is attached and this instance owns
 * a scheduler transition in phase -1, finishes that transition. The removed flag is then cleared.
 * The hook methods are empty, so subclasses override only the ones they need.
 */
package unnamed;

public abstract class ClickableDetachable {

    public boolean removed;
    public Registry owner;

    public void onVisibilityChanged(boolean z) {
    }

    public void onActiveChanged(boolean z) {
    }

    public ClickableDetachable() {
    }

    public void onFinish() {
    }

    /**
     * Does nothing without an owner. The scheduler's pending transition, phase and active owner
     * are cleared before the transition completes, so the scheduler no longer refers to this
     * instance while completion runs.
     */
    public final void detach() {
        Registry registry2 = this.owner;
        if (registry2 == null) {
            return;
        }
        if (!this.removed) {
            registry2.remove(this, null);
        }
        registry2.refresh();
        if (registry2.attached) {
            Scheduler scheduler = registry2.scheduler;
            CallbackAdapter2 callbackAdapter2 = registry2.callbackAdapter;
            if (callbackAdapter2 == null) {
                callbackAdapter2 = null;
            }
            // Complete a pending transition that this instance owns
            if (equals(scheduler.activeOwner) && -1 == scheduler.phase) {
                PendingTransition transition = scheduler.pendingTransition;
                if (transition == null) {
                    transition = scheduler.transitionFor(-1);
                }
                scheduler.pendingTransition = null;
                scheduler.phase = 0;
                scheduler.activeOwner = null;
                IdleState idle = IdleState.instance;
                // With no transition to complete, the callback adapter's delegate action runs
                // instead, but only if the registry has an adapter.
                if (transition == null) {
                    if (callbackAdapter2 != null) {
                        ((RunnableHolder) callbackAdapter2.delegate).action.run();
                    }
                } else {
                    transition.state = idle;
                    transition.complete();
                }
                scheduler.status.m(null, idle);
            }
        }
        this.removed = false;
    }
}
