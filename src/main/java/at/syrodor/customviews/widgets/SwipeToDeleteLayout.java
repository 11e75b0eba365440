/*
 * Adds swipe interception to SwipeLayoutBase. When enabled, onInterceptTouchEvent decides whether
 * a gesture becomes a swipe, keeping positions, drag state and the settle scroller in a
 * SwipeSnapRunnable helper. The helper's orientation picks the axis: X for 0 and Y otherwise.
 * Touches inside the hit rect of any view in blackListView are left to the children.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.SwipeLayoutBase;
import unnamed.SwipeSnapRunnable;

public final class SwipeToDeleteLayout extends SwipeLayoutBase {
    /**
     * Returned as-is by getBlackListView, so callers add and remove views directly; it is copied
     * before each iteration.
     */
    public final ArrayList<View> blackListView;
    /**
     * False by default, so nothing is intercepted until setSwipeToDeleteEnabled(true) is called.
     */
    public boolean swipeToDeleteEnabled;

    public SwipeToDeleteLayout(Context context, AttributeSet attributeSet, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        this.snapRunnable = new SwipeSnapRunnable(this, 0);
        this.blackListView = new ArrayList<>();
    }

    public final List<View> getBlackListView() {
        return this.blackListView;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean enabled = this.swipeToDeleteEnabled;
        boolean intercept = false;
        if (enabled) {
            // Touches that land on a blacklisted child are never intercepted.
            Iterator it = new ArrayList<>(this.blackListView).iterator();
            boolean touchesBlackListed = false;
            while (it.hasNext()) {
                View view = (View) it.next();
                Rect rect = new Rect();
                // For a direct child, getHitRect gives its bounds in this layout's coordinates,
                // the same space as the event's getX and getY.
                view.getHitRect(rect);
                if (touchesBlackListed || rect.contains(motionEvent != null ? (int) motionEvent.getX() : 0,
                        motionEvent != null ? (int) motionEvent.getY() : 0)) {
                    touchesBlackListed = true;
                }
            }
            if (!touchesBlackListed) {
                SwipeSnapRunnable helper = this.snapRunnable;
                // Both branches take the same steps on different axes; case 0 measures along X.
                switch (helper.orientation) {
                    case 0: {
                        int actionMasked = motionEvent.getActionMasked();
                        if (actionMasked != MotionEvent.ACTION_CANCEL && actionMasked != MotionEvent.ACTION_UP) {
                            if (actionMasked != MotionEvent.ACTION_DOWN) {
                                if (actionMasked == MotionEvent.ACTION_MOVE) {
                                    // A move counts as a drag only past touchSlop: with
                                    // lastPosition 100 and touchSlop 8, x = 110 gives 10 > 8 and
                                    // intercepts, while x = 105 does not.
                                    if (Math.abs((int) motionEvent.getX() - helper.lastPosition) > helper.touchSlop) {
                                        intercept = true;
                                    }
                                    helper.dragging = intercept;
                                    if (intercept) {
                                        helper.requestDisallowIntercept(true);
                                        // lastPosition moves to the current point, so the drag is
                                        // measured from where interception began.
                                        helper.lastPosition = (int) motionEvent.getX();
                                    }
                                }
                            } else {
                                // ACTION_DOWN records the start position and halts any running
                                // settle scroll, then returns the dragging flag as it stands.
                                helper.lastPosition = (int) motionEvent.getX();
                                OverScroller scroller = helper.scroller;
                                if (!scroller.isFinished()) {
                                    scroller.forceFinished(true);
                                }
                            }
                            return helper.dragging;
                        }
                        // UP and CANCEL start the snap animation and never intercept.
                        helper.startSnapAnimation();
                        return intercept;
                    }
                    default: {
                        int actionMasked = motionEvent.getActionMasked();
                        if (actionMasked != MotionEvent.ACTION_CANCEL && actionMasked != MotionEvent.ACTION_UP) {
                            if (actionMasked != MotionEvent.ACTION_DOWN) {
                                if (actionMasked == MotionEvent.ACTION_MOVE) {
                                    if (Math.abs((int) motionEvent.getY() - helper.lastPosition) > helper.touchSlop) {
                                        intercept = true;
                                    }
                                    helper.dragging = intercept;
                                    if (intercept) {
                                        helper.requestDisallowIntercept(true);
                                        helper.lastPosition = (int) motionEvent.getY();
                                    }
                                }
                            } else {
                                helper.lastPosition = (int) motionEvent.getY();
                                OverScroller scroller = helper.scroller;
                                if (!scroller.isFinished()) {
                                    scroller.forceFinished(true);
                                }
                            }
                            return helper.dragging;
                        }
                        helper.startSnapAnimation();
                        // Clearing dragging here makes the next ACTION_DOWN on this axis return
                        // false.
                        helper.dragging = false;
                        return intercept;
                    }
                }
            }
        }
        // Disabled swiping or a blacklisted hit ends here with false, leaving the event to the
        // children.
        return intercept;
    }

    public final void setSwipeToDeleteEnabled(boolean enabled) {
        this.swipeToDeleteEnabled = enabled;
    }

    public SwipeToDeleteLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public SwipeToDeleteLayout(Context context) {
        this(context, null, 6);
    }
}
