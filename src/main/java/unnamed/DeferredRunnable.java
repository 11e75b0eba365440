/*
 * A Runnable with two modes picked by the constructor. Mode 0 forwards one lifecycle event to an
 * sn7 registry at most once. Mode 1 reposts itself on the view's animation frames while the swipe
 * behaviour's drag helper f returns true. It then calls the behaviour's listener, but only if flag
 * was set.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DeferredRunnable implements Runnable {
    public final int variant;

    public final Object payload;

    public final Object target;

    /**
     * In mode 0 this records that the event was already delivered. In mode 1 it holds the caller's
     * z and decides whether the listener is notified at the end.
     */
    public boolean flag;

    public DeferredRunnable(sn7 registry, Lifecycle.Event event) {
        this.variant = 0;
        this.target = registry;
        this.payload = event;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (variant) {
            case 0:
                // Running this twice delivers the event only once, because flag is set after the
                // first call.
                if (!this.flag) {
                    ((sn7) obj2).f((Lifecycle.Event) obj);
                    this.flag = true;
                }
                return;
            default: {
                View view = (View) obj2;
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) obj;
                gee dragHelper = behavior.a;
                // keep settling on the next animation frame until the drag helper is done
                if (dragHelper != null && dragHelper.f()) {
                    view.postOnAnimation(this);
                } else if (this.flag) {
                    rlf listener = behavior.b;
                    if (listener != null) {
                        listener.v(view);
                    }
                }
                return;
            }
        }
    }

    /**
     * In the mode 1 constructor, payload is the swipe behaviour and target is the view being
     * watched.
     */
    public DeferredRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.variant = 1;
        this.payload = swipeDismissBehavior;
        this.target = view;
        this.flag = z;
    }
}
