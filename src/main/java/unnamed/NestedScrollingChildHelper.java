/*
 * Dispatches nested-scroll events from a ViewGroup to the ancestor that accepted them.
 * startNestedScroll walks up the parent chain and stores the accepting parent per scroll type,
 * touch (0) or non-touch (1). The pre-scroll, scroll and fling methods send events only to that
 * stored parent, and only while nestedScrollingEnabled is true. stopNestedScroll notifies the
 * parent and clears its slot. Parents that are rz8 instances are called with the type passed.
 * Other parents get the plain ViewParent callbacks, and only for type 0. An AbstractMethodError
 * from a parent is caught and treated as no response.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Objects;

public final class NestedScrollingChildHelper {
    /**
     * Parent that accepted the current type 1 nested scroll; it is null while none is active.
     */
    public ViewParent nonTouchParent;
    public boolean nestedScrollingEnabled;
    /**
     * Two-element scratch array created on first need and reused whenever a caller passes no
     * consumed array, so repeated dispatches do not allocate.
     */
    public int[] consumedBuffer;
    public final ViewGroup view;
    /**
     * Parent that accepted the current type 0 nested scroll; it is null while none is active.
     */
    public ViewParent touchParent;

    public NestedScrollingChildHelper(ViewGroup view) {
        this.view = view;
    }

    /**
     * Flings always go to the type 0 parent. The result is the parent's own answer, or false when
     * nesting is disabled, no parent is stored, or the parent lacks the callback.
     */
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        ViewParent parent;
        if (this.nestedScrollingEnabled && (parent = getParentForType(0)) != null) {
            try {
                return parent.onNestedFling(this.view, velocityX, velocityY, consumed);
            } catch (AbstractMethodError e) {
                Objects.toString(parent);
                return false;
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        ViewParent parent;
        if (this.nestedScrollingEnabled && (parent = getParentForType(0)) != null) {
            try {
                return parent.onNestedPreFling(this.view, velocityX, velocityY);
            } catch (AbstractMethodError e) {
                Objects.toString(parent);
                return false;
            }
        }
        return false;
    }

    /**
     * Offers dx and dy to the parent before the view scrolls. The parent records what it took in
     * consumed, with [0] horizontal and [1] vertical, and the result is true if it took any
     * distance.
     */
    public final boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        int offsetStartX;
        int offsetStartY;
        if (!this.nestedScrollingEnabled) {
            return false;
        }
        ViewParent parent = getParentForType(type);
        if (parent == null) {
            return false;
        }
        // A zero move is not dispatched, and the window offset it reports is zero.
        if (dx == 0 && dy == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }
        // Records the location before dispatch so the later offset becomes the change. For
        // example, y 300 before and 295 after gives offsetInWindow[1] = -5.
        if (offsetInWindow != null) {
            view.getLocationInWindow(offsetInWindow);
            offsetStartX = offsetInWindow[0];
            offsetStartY = offsetInWindow[1];
        } else {
            offsetStartX = 0;
            offsetStartY = 0;
        }
        // Without a caller array the shared buffer is used, so its contents stay valid only until
        // the next dispatch.
        if (consumed == null) {
            if (consumedBuffer == null) {
                consumedBuffer = new int[2];
            }
            consumed = consumedBuffer;
        }
        // Zeroed before dispatch so the return value reflects only what this parent consumed.
        consumed[0] = 0;
        consumed[1] = 0;
        // For type 1, a parent that is not an rz8 receives nothing, so consumed stays zero and
        // false is returned.
        if (parent instanceof rz8) {
            ((rz8) parent).h(view, dx, dy, consumed, type);
        } else if (type == 0) {
            try {
                parent.onNestedPreScroll(view, dx, dy, consumed);
            } catch (AbstractMethodError e) {
                Objects.toString(parent);
            }
        }
        if (offsetInWindow != null) {
            view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] -= offsetStartX;
            offsetInWindow[1] -= offsetStartY;
        }
        return (consumed[0] != 0 || consumed[1] != 0);
    }

    /**
     * Reports how far the view itself scrolled and what was left over. It returns true whenever a
     * parent is stored and any of the four deltas is nonzero, whatever the parent then does.
     */
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed2) {
        ViewParent parent;
        if (this.nestedScrollingEnabled && (parent = getParentForType(type)) != null) {
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int offsetStartX = 0;
                int offsetStartY = 0;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetStartX = offsetInWindow[0];
                    offsetStartY = offsetInWindow[1];
                }
                // Only the shared buffer is zeroed; a consumed2 passed in by the caller is added
                // to, not reset.
                if (consumed2 == null) {
                    if (consumedBuffer == null) {
                        consumedBuffer = new int[2];
                    }
                    consumed2 = consumedBuffer;
                    consumed2[0] = 0;
                    consumed2[1] = 0;
                }
                if (parent instanceof ViewLayoutCallback) {
                    ((ViewLayoutCallback) parent).onLayoutView(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed2);
                } else {
                    // For parents without ViewLayoutCallback, the whole unconsumed distance counts
                    // as consumed before the parent is notified. For example, dyUnconsumed 12 adds
                    // 12 to consumed2[1].
                    consumed2[0] += dxUnconsumed;
                    consumed2[1] += dyUnconsumed;
                    if (parent instanceof rz8) {
                        ((rz8) parent).d(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            Objects.toString(parent);
                        }
                    }
                }
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= offsetStartX;
                    offsetInWindow[1] -= offsetStartY;
                }
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    // Type 0 is touch scrolling, type 1 non-touch scrolling.
    public final ViewParent getParentForType(int type) {
        if (type == 0) {
            return touchParent;
        }
        if (type == 1) {
            return nonTouchParent;
        }
        return null;
    }

    public final boolean hasNestedScrollingParent(int type) {
        return getParentForType(type) != null;
    }

    /**
     * Returns true at once if a parent for this type is already stored, so calling again does not
     * repeat the search.
     */
    public final boolean startNestedScroll(int axes, int type) {
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (!nestedScrollingEnabled) {
            return false;
        }
        View child = view;
        // child tracks the direct child of the parent being asked, while the view itself is always
        // passed as the target.
        for (ViewParent parent = child.getParent(); parent != null; parent = parent.getParent()) {
            boolean canScroll;
            if (parent instanceof rz8) {
                canScroll = ((rz8) parent).e(child, view, axes, type);
            } else if (type == 0) {
                try {
                    canScroll = parent.onStartNestedScroll(child, view, axes);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                    canScroll = false;
                }
            } else {
                canScroll = false;
            }
            if (canScroll) {
                if (type == 0) {
                    touchParent = parent;
                } else if (type == 1) {
                    nonTouchParent = parent;
                }
                if (parent instanceof rz8) {
                    ((rz8) parent).f(child, view, axes, type);
                } else if (type == 0) {
                    try {
                        parent.onNestedScrollAccepted(child, view, axes);
                    } catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }
                return true;
            }
            // A parent that is not a View is still climbed through, but child stays unchanged.
            if (parent instanceof View) {
                child = (View) parent;
            }
        }
        return false;
    }

    /**
     * Does nothing when no parent is stored. Clearing the slot afterwards lets a later
     * startNestedScroll search again.
     */
    public final void stopNestedScroll(int type) {
        ViewParent parent = getParentForType(type);
        if (parent != null) {
            if (parent instanceof rz8) {
                ((rz8) parent).g(view, type);
            } else if (type == 0) {
                try {
                    parent.onStopNestedScroll(view);
                } catch (AbstractMethodError e) {
                    Objects.toString(parent);
                }
            }
            if (type == 0) {
                touchParent = null;
            } else if (type == 1) {
                nonTouchParent = null;
            }
        }
    }
}
