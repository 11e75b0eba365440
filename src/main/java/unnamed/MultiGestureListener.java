/*
 * One gesture listener in which kind picks both the behaviour and the type of target. Kind 0
 * drives a ZoomState's long press, kind 1 turns flings into WheelScroller flings and consumes
 * scrolls, and kind 2 consumes double taps. Any gesture a kind does not handle falls through to
 * the SimpleOnGestureListener defaults.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Fixed at construction. target must be of the type this kind expects, or the casts in onFling
     * and onLongPress throw.
     */
    public final int kind;
    public final Object target;

    public MultiGestureListener(Object obj, int i3) {
        this.kind = i3;
        this.target = obj;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
                motionEvent.getX();
                motionEvent.getY();
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f10, float f11) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                WheelScroller wheelScroller = (WheelScroller) this.target;
                // lastY is reset to match the fling's start y of 0.
                wheelScroller.lastY = 0;
                // The vertical velocity is negated, so a downward fling of 1200 px/s starts the
                // scroller at -1200, with no y bound in either direction.
                wheelScroller.scroller.fling(0, 0, 0, -((int) f11), 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                Handler handler = wheelScroller.handler;
                // Clearing any queued messages 0 and 1 before sending 0 leaves exactly one pending
                // message 0.
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.sendEmptyMessage(0);
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, f10, f11);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ZoomState zoomState = (ZoomState) this.target;
                View.OnLongClickListener onLongClickListener = zoomState.longClickListener;
                // Without a listener the long press is ignored.
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(zoomState.view);
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f10, float f11) {
        switch (this.kind) {
            case 1:
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, f10, f11);
        }
    }
}
