/*
 * Lifecycle observer whose behavior is picked by an integer id fixed at construction, with target
 * cast to the type that id expects. Id 0 copies each event's target state into a
 * LifecycleStateHolder and calls its update, id 1 sets an EventRegistryState's started flag on
 * ON_START and clears it on ON_STOP, and any other id releases a Releasable on ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

public final class LifecycleEventAdapter implements LifecycleEventListener {

    /**
     * The target must be of the class the id selects, or the cast in onStateChanged throws
     * ClassCastException.
     */
    public LifecycleEventAdapter(final Object target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onStateChanged(final BackPressOwner backPressOwner, final Lifecycle$Event lifecycle$Event) {
        switch (id) {
            case 0: {
                final LifecycleStateHolder lifecycleStateHolder = (LifecycleStateHolder)this.target;
                lifecycleStateHolder.state = lifecycle$Event.getTargetState();
                lifecycleStateHolder.update();
                return;

            }

            // Written before case 1 but still reached only for ids other than 0 and 1.
            default: {
                final Releasable releasable = (Releasable)this.target;

                if (lifecycle$Event == Lifecycle$Event.ON_DESTROY) {
                    releasable.release();
                }

                return;
            }

            case 1: {
                final EventRegistryState eventRegistryState = (EventRegistryState)this.target;

                if (lifecycle$Event == Lifecycle$Event.ON_START) {
                    eventRegistryState.started = true;
                    return;
                }

                if (lifecycle$Event == Lifecycle$Event.ON_STOP) {
                    eventRegistryState.started = false;
                    return;
                }

                return;
            }

        }
    }

    public final Object target;
    public final int id;
}
