/*
 * Abstract base joining Runnable, lifecycle and view attach listeners, built with index 0.
 */
package unnamed;

import android.view.View;

public abstract class OnAttachRunnable extends IndexedFormatter implements Runnable, LifecycleAware, View.OnAttachStateChangeListener {
    protected OnAttachRunnable() {
        super(0);
    }
}
