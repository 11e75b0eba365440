/*
 * Ties a coroutine context to a lifecycle and hands the context to kotlinx.coroutines.a.d once the
 * lifecycle is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import kotlin.coroutines.CoroutineContext;

public final class LifecycleBoundScope implements ContextScope, LifecycleEventCallback {

    public final SourceModel lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleBoundScope(SourceModel lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // When the lifecycle is already destroyed at construction, the handoff happens
        // immediately.
        if (this.lifecycle.getCurrentState() == Lifecycle$State.DESTROYED) {
            kotlinx.coroutines.a.d(this.coroutineContext, null);
        }
    }

    @Override
    public void onStateChanged(LifecycleSource owner, Lifecycle$Event event) {
        SourceModel lifecycle = this.lifecycle;
        Lifecycle$State currentLifecycle = lifecycle.getCurrentState();
        // A state at or below DESTROYED removes this observer first and then performs the same
        // handoff.
        if (currentLifecycle.compareTo(Lifecycle$State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            kotlinx.coroutines.a.d(this.coroutineContext, null);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
