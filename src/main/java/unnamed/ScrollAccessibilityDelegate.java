/*
 * Adjusts accessibility behaviour for a view according to a mode. Modes 0 and 1 report the node as
 * a plain android.view.View, and mode 1 also drops view-selected events. Mode 2 makes a
 * NestedScrollView present itself as a ScrollView, with scroll state, scroll actions and
 * page-sized scrolling. Any other mode hides the node from accessibility services. Each override
 * first defers to the base delegate and then adjusts the result, so the mode must match the
 * attached view, since mode 2 casts it to NestedScrollView.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollAccessibilityDelegate extends AccessibilityDelegate2 {

    /**
     * 0 and 1 mark plain views, 2 a NestedScrollView and any other value a hidden node; it is
     * fixed at construction.
     */
    public final int mode;

    public ScrollAccessibilityDelegate(
            final int mode
    ) {
        super();
        this.mode = mode;
    }

    @Override
    public void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            default: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            }
            case 2: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                final NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The event counts as scrollable only when content extends beyond the viewport;
                // the maximum vertical scroll is the full scroll range.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeHelper accessibilityNodeHelper) {
        switch (this.mode) {
            case 0: {
                // These getClass calls throw NullPointerException for a null view or node before
                // the base delegate runs.
                view.getClass();
                accessibilityNodeHelper.getClass();
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                accessibilityNodeHelper.setClassName("android.view.View");
                return;
            }

            case 1: {
                view.getClass();
                accessibilityNodeHelper.getClass();
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                accessibilityNodeHelper.setClassName("android.view.View");
                return;
            }

            case 2: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                final NestedScrollView nestedScrollView = (NestedScrollView) view;
                accessibilityNodeHelper.setClassName(ScrollView.class.getName());
                // A disabled or non-scrollable view gets only the class name. The actions follow
                // the position: with range 500 and scrollY 0 only forward and down are added, at
                // scrollY 500 only backward and up, and in between all four.
                if (nestedScrollView.isEnabled()) {
                    final int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        accessibilityNodeHelper.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            accessibilityNodeHelper.addAction(AccessibilityActionItem.SCROLL_BACKWARD);
                            accessibilityNodeHelper.addAction(AccessibilityActionItem.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            accessibilityNodeHelper.addAction(AccessibilityActionItem.SCROLL_FORWARD);
                            accessibilityNodeHelper.addAction(AccessibilityActionItem.SCROLL_DOWN);
                        }
                    }
                }
                return;
            }
            default: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                // Hides the node from accessibility services after the base setup has run.
                accessibilityNodeHelper.nodeInfo.setVisibleToUser(false);
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        switch (this.mode) {
            default: {
                return super.performAccessibilityAction(view, action, bundle);
            }
            case 2: {
                // If the base delegate already handled the action, the result is true and no
                // scrolling happens here.
                final boolean performAccessibilityAction = super.performAccessibilityAction(view, action, bundle);
                boolean handled = true;
                if (!performAccessibilityAction) {
                    final NestedScrollView nestedScrollView = (NestedScrollView) view;
                    notScrolled:
                    {
                        if (nestedScrollView.isEnabled()) {
                            final int height = nestedScrollView.getHeight();
                            final Rect rect = new Rect();
                            int height2;
                            // A page is the visible on-screen height when the view is
                            // untransformed and at least partly visible, and its full height
                            // otherwise.
                            if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                                height2 = rect.height();
                            } else {
                                height2 = height;
                            }
                            // 4096, the platform scroll-forward action, falls through to the
                            // forward step, as does accessibilityActionScrollDown; 8192
                            // (scroll-backward) and accessibilityActionScrollUp go back, and any
                            // other action returns false.
                            if (action != 4096) {
                                if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                                    // With height 800 and padding 20 at top and bottom, the step
                                    // is 760: from scrollY 100 the target clamps to 0, so u gets a
                                    // vertical delta of -100, while at scrollY 0 nothing moves and
                                    // false results.
                                    final int scrollUpStep = height2 - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                                    final int max = Math.max(nestedScrollView.getScrollY() - scrollUpStep, 0);
                                    if (max != nestedScrollView.getScrollY()) {
                                        // u receives deltas from the current position, and the
                                        // horizontal delta brings scrollX back to 0.
                                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                                        return true;
                                    }
                                    break notScrolled;
                                }
                                if (action != android.R.id.accessibilityActionScrollDown) {
                                    break notScrolled;
                                }
                            }
                            final int scrollDownStep = height2 - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop();
                            // Clamps to the scroll range: from scrollY 100 with step 760 and range
                            // 1500 the target is 860, and at the end of the range nothing moves
                            // and the action reports false.
                            final int min = Math.min(nestedScrollView.getScrollY() + scrollDownStep, nestedScrollView.getScrollRange());
                            if (min != nestedScrollView.getScrollY()) {
                                nestedScrollView.u(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                                return true;
                            }
                        }
                    }
                    handled = false;
                }
                return handled;
            }
        }
    }

    @Override
    public void sendAccessibilityEvent(final View view, final int eventType) {
        switch (this.mode) {
            default: {
                super.sendAccessibilityEvent(view, eventType);
                return;
            }
            case 1: {
                view.getClass();
                // Mode 1 drops event type 4, the platform view-selected event, and forwards all
                // others.
                if (eventType != 4) {
                    super.sendAccessibilityEvent(view, eventType);
                }
            }
        }
    }
}
