/*
 * Customizes accessibility events, node info and actions for several kinds of widget, choosing the
 * behavior by the integer type given with the target object. Each case casts the target to the
 * widget class it serves, so type and target must match or a ClassCastException follows. Types 0
 * and 1 offer a dismiss action, 2 copies checkable state, 3 reports a bubble row as a collection,
 * 4 reports a button's place in a toggle group, 5 forwards to a recycler item delegate, and 6
 * presents a pager as a ViewPager that scrolls page by page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.search_views.FilterBubblesView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;

public final class AccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Picks the branch in each callback; in onInitializeAccessibilityNodeInfo any value other than
     * 0 to 5 takes the pager branch, so such a type needs a PagerView target.
     */
    public final int type;
    /**
     * The object whose state is read or changed; each branch casts it to the class that its type
     * expects.
     */
    public final Object target;

    public AccessibilityDelegate(final Object target, final int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 2: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Copies the button's field d into the event's checked flag after the base class
                // has filled the event.
                accessibilityEvent.setChecked(((CheckableImageButton)this.target).d);
                return;
            }
            case 6: {
                final PagerView pagerView = (PagerView)this.target;
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Reporting the ViewPager class name lets accessibility services treat this view
                // as a pager.
                accessibilityEvent.setClassName("androidx.viewpager.widget.ViewPager");
                final DataSetAdapter adapter = pagerView.adapter;
                boolean scrollable;
                if (adapter != null) {
                    // Scrollable only with more than one page: a null adapter or a single item
                    // gives false, while 3 items give true.
                    scrollable = adapter.getItemCount() > 1;
                }
                else {
                    scrollable = false;
                }
                accessibilityEvent.setScrollable(scrollable);
                // 4096 is TYPE_VIEW_SCROLLED; for scroll events the item count is filled and both
                // from and to index are set to the current page, so the event describes one
                // visible page.
                if (accessibilityEvent.getEventType() == 4096) {
                    final DataSetAdapter currentAdapter = pagerView.adapter;
                    if (currentAdapter != null) {
                        accessibilityEvent.setItemCount(currentAdapter.getItemCount());
                        accessibilityEvent.setFromIndex(pagerView.currentItem);
                        accessibilityEvent.setToIndex(pagerView.currentItem);
                    }
                }
                return;
            }
            default: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeHelper accessibilityNodeHelper) {
        switch (this.type) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                // 1048576 is ACTION_DISMISS; type 0 always offers it, and
                // performAccessibilityAction answers it with handleAction(3).
                accessibilityNodeHelper.addAction(1048576);
                accessibilityNodeHelper.nodeInfo.setDismissable(true);
                return;
            }
            case 1: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                // Dismiss is offered only while the view is cancelable, matching
                // performAccessibilityAction, which cancels only in that state.
                if (((DismissibleView)this.target).cancelable) {
                    accessibilityNodeHelper.addAction(1048576);
                    accessibilityNodeHelper.nodeInfo.setDismissable(true);
                }
                else {
                    accessibilityNodeHelper.nodeInfo.setDismissable(false);
                }
                return;
            }
            case 2: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                final CheckableImageButton checkableImageButton = (CheckableImageButton)this.target;
                accessibilityNodeHelper.nodeInfo.setCheckable(checkableImageButton.e);
                accessibilityNodeHelper.nodeInfo.setChecked(checkableImageButton.d);
                return;
            }
            case 3: {
                // These getClass calls act as null checks and throw a NullPointerException on a
                // null view or helper before any work is done.
                view.getClass();
                accessibilityNodeHelper.getClass();
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                // One row with one column per child of the bubble container, not hierarchical; 4
                // bubbles give a 1 by 4 collection.
                final AccessibilityNodeInfo.CollectionInfo obtain = AccessibilityNodeInfo.CollectionInfo.obtain(1, ((LinearLayout)((FilterBubblesView)this.target).binding.bubbleContainer).getChildCount(), false);
                accessibilityNodeHelper.nodeInfo.setCollectionInfo(obtain);
                return;
            }
            case 4: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup)this.target;
                final int groupFlag = MaterialButtonToggleGroup.s;
                // Stays -1 when the view is not a MaterialButton or is not found among the group's
                // children.
                int position = -1;
                if (view instanceof MaterialButton) {
                    int visibleIndex = 0;
                    // Counts only MaterialButton children that are not GONE (8) and come before
                    // the view; children [A, B gone, C] with view C give position 1.
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        if (materialButtonToggleGroup.getChildAt(i) == view) {
                            position = visibleIndex;
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton && materialButtonToggleGroup.getChildAt(i).getVisibility() != 8) {
                            ++visibleIndex;
                        }
                    }
                }
                accessibilityNodeHelper.setCollectionItemInfo(ProxyHolder.collectionItemInfo(0, 1, position, 1, ((MaterialButton)view).v));
                return;
            }
            case 5: {
                final RecyclerHolder holder = (RecyclerHolder)this.target;
                // The item delegate replaces the base call here; afterwards the adapter, if it is
                // a PositionAwareAdapter, is told the position that RecyclerView.M returns for
                // this view.
                holder.itemDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                final RecyclerView recyclerView = holder.recyclerView;
                recyclerView.getClass();
                final int position = RecyclerView.M(view);
                final androidx.recyclerview.widget.e adapter = recyclerView.getAdapter();
                if (adapter instanceof PositionAwareAdapter) {
                    ((PositionAwareAdapter)adapter).onAccessibilityInfoRequested(position);
                }
                return;
            }
            default: {
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeHelper);
                accessibilityNodeHelper.setClassName("androidx.viewpager.widget.ViewPager");
                final PagerView pagerView = (PagerView)this.target;
                final DataSetAdapter adapter = pagerView.adapter;
                boolean scrollable = false;
                if (adapter != null && adapter.getItemCount() > 1) {
                    scrollable = true;
                }
                accessibilityNodeHelper.setScrollable(scrollable);
                // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD, each offered
                // only when the pager can move in that direction.
                if (pagerView.canScrollHorizontally(1)) {
                    accessibilityNodeHelper.addAction(4096);
                }
                if (pagerView.canScrollHorizontally(-1)) {
                    accessibilityNodeHelper.addAction(8192);
                }
                return;
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        switch (this.type) {
            case 0: {
                // Type 0 consumes a dismiss request without checking any state; every other action
                // goes to the base class.
                if (action == 1048576) {
                    ((ItemActionHandlerImpl)(ItemActionHandler)this.target).handleAction(3);
                    return true;
                }
                return super.performAccessibilityAction(view, action, bundle);
            }
            case 1: {
                // When the view is not cancelable, a dismiss request falls through to the base
                // class.
                if (action == 1048576) {
                    final DismissibleView dismissibleView = (DismissibleView)this.target;
                    if (dismissibleView.cancelable) {
                        dismissibleView.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, action, bundle);
            }
            case 5: {
                // Type 5 hands every action to the item delegate and returns its result, bypassing
                // the base class.
                return ((RecyclerHolder)this.target).itemDelegate.performAccessibilityAction(view, action, bundle);
            }
            case 6: {
                final PagerView pagerView = (PagerView)this.target;
                // The base class gets the first chance; only if it declines are the scroll actions
                // handled, moving one page, so currentItem 2 goes to 3 on forward.
                if (!super.performAccessibilityAction(view, action, bundle)) {
                    if (action != 4096) {
                        if (action == 8192 && pagerView.canScrollHorizontally(-1)) {
                            pagerView.setCurrentItem(pagerView.currentItem - 1);
                            return true;
                        }
                    }
                    else if (pagerView.canScrollHorizontally(1)) {
                        pagerView.setCurrentItem(pagerView.currentItem + 1);
                        return true;
                    }
                    // Reached for unhandled actions, and for scroll actions when the pager cannot
                    // move that way.
                    return false;
                }
                return true;
            }
            // Types 2, 3 and 4 add no actions of their own and use the base behavior.
            default: {
                return super.performAccessibilityAction(view, action, bundle);
            }
        }
    }
}
