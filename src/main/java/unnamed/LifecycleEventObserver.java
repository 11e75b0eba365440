/*
 * Lifecycle observer that receives the owning LifecycleOwner and the event on each lifecycle state
 * change.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
