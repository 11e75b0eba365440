/*
 * Reacts to lifecycle events in one of two ways chosen by kind: kind 0 cancels pending input
 * events on the window's decor view at ON_STOP, and every other kind passes the owner and event to
 * StoreOwner.onLifecycleEvent.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle$Event;

public final class WindowLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final androidx.fragment.app.w fragment;

    public WindowLifecycleObserver(androidx.fragment.app.w activity, int i) {
        this.kind = i;
        this.fragment = activity;
    }

    @Override
    public final void onStateChanged(BackPressOwner owner, Lifecycle$Event event) {
        androidx.fragment.app.w fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // For kind 0 every event other than ON_STOP is ignored.
                if (event == Lifecycle$Event.ON_STOP) {
                    Window window = fragment.getWindow();
                    if (window != null) {
                        // peekDecorView returns null while no decor view exists yet, and the
                        // cancel call is skipped then.
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                StoreOwner.onLifecycleEvent(fragment, owner, event);
                return;
        }
    }
}
