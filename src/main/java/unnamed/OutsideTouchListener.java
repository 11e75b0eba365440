/*
 * Forwards touches that fall outside a content view's bounds to a TouchTarget. The bounds are the
 * content view's box, shifted by the offsets from the Rect given at construction. A touch inside
 * returns false, so normal handling continues. A touch outside is copied, its action or location
 * is rewritten, and the copy goes to the target after v.performClick.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final int offsetLeft;
    public final int offsetTop;
    public final int touchSlop;
    public final TouchTarget target;

    public OutsideTouchListener(TouchTarget delegate, Rect bounds) {
        this.target = delegate;
        this.offsetLeft = bounds.left;
        this.offsetTop = bounds.top;
        // The window touch slop, scaled for the target's display.
        this.touchSlop = ViewConfiguration.get(delegate.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // v must contain a view with this id, otherwise getLeft on the null result throws.
        View findViewById = v.findViewById(16908290);
        // For example, a content view at left 10, top 20, size 100×50, with offsets (5, 5) gives
        // the rectangle (15, 25)–(115, 75).
        boolean contains = new RectF((float) (findViewById.getLeft() + this.offsetLeft), (float) (findViewById.getTop() + this.offsetTop), (float) (findViewById.getWidth() + (this.offsetLeft + findViewById.getLeft())), (float) (findViewById.getHeight() + (this.offsetTop + findViewById.getTop()))).contains(event.getX(), event.getY());
        if (contains) {
            return false;
        }
        // Rewrites are made on a copy, so the caller's event is not modified.
        MotionEvent obtain = MotionEvent.obtain(event);
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below API 28, the copy's action is set to 0 and its location is moved just beyond the
        // slop margin. For example, a slop of 16 places it at (-17, -17).
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            float f = (float) (-this.touchSlop);
            float f2 = f - 1.0f;
            obtain.setLocation(f2, f2);
        }
        v.performClick();
        return this.target.onTouchEvent(obtain);
    }
}
