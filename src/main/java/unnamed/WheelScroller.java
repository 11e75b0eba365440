/*
 * Starts wheel flings: it restarts the Scroller over a fixed 400 ms, resets the tracked offset and
 * re-queues message 0 on the handler. It also marks the wheel view as user-scrolling once per
 * scroll.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.widget.Scroller;

import antistatic.spinnerwheel.WheelVerticalView;

import java.util.Iterator;

public final class WheelScroller {
    public CoroutineJobHolder wheel;
    public GestureDetector gestureDetector;
    public WheelHandler handler;
    public int lastY;
    public Scroller scroller;

    public float flingFactor;
    public boolean scrolling;

    public Context context;

    public void startFling(int velocityY) {
        Scroller scroller = this.scroller;
        scroller.forceFinished(true);
        this.lastY = 0;
        // The fling moves velocityY pixels vertically from the origin over 400 ms; lastY was reset
        // to 0 to match this new start.
        scroller.startScroll(0, 0, 0, velocityY, 400);
        Handler handler = this.handler;
        // Both message types are removed first, so only the single message 0 sent next is queued
        // by this call.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
        this.notifyWheelStarted();
        return;
    }

    public void notifyWheelStarted() {
        // The scrolling flag keeps the start notification from repeating during one scroll.
        if (!this.scrolling) {
            this.scrolling = true;

            BaseWheelView wheelView = (WheelVerticalView)this.wheel.view;
            wheelView.userScrolling = true;

            Iterator<?> iter = wheelView.listeners.iterator();

            if (iter.hasNext()) {
                throw SharedUtils.castFailure(iter);
            }
        }
    }
}
