/*
 * Runnable that performs one of two steps for a TouchForwarder: mode 0 stops the source view's
 * parent from intercepting touches, and any other mode starts forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchLongPressAction implements Runnable {
    public final int mode;
    public final TouchForwarder owner;

    public TouchLongPressAction(TouchForwarder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TouchForwarder owner = this.owner;
        switch (mode) {
            case 0:
                {
                    // A source view with no parent is skipped.
                    ViewParent parent = owner.source.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    return;
                }
            default:
                {
                    // Pending runnables are cancelled before the forwarding decision is made.
                    owner.cancelPendingRunnables();
                    View view = owner.source;
                    // onForwardingStarted is called only for an enabled, non-long-clickable view,
                    // because && stops at the first false check; forwarding is set only when it
                    // returns true.
                    if (view.isEnabled() && !view.isLongClickable() && owner.onForwardingStarted()) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Cancels the touch sequence on the source view so events can be forwarded instead
                        long uptimeMillis;
                        // Action 3 is MotionEvent.ACTION_CANCEL at position 0,0 with down time and
                        // event time both now; the event is recycled right after use and must not
                        // be kept.
                        MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(), uptimeMillis,
                                3, 0.0F, 0.0F, 0);
                        view.onTouchEvent(event);
                        event.recycle();
                        owner.forwarding = true;
                    }
                    return;
                }
        }
    }
}
