/*
 * Moves a swipeable view along one axis between ascending snap offsets and animates it to the
 * nearer neighbour. startSnapAnimation picks the target and starts the OverScroller. run then
 * reposts itself each animation frame, feeding the scroller's x into moveToOffset until the scroll
 * ends. moveToOffset clamps the offset, applies the translation, updates snapState and checks for
 * a full left swipe. snapState must be set before either method runs.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import at.syrodor.customviews.widgets.CoordinatorLayout;

public final class SwipeSnapRunnable implements Runnable {

    /**
     * 0 reads and writes translationX; any other value uses translationY.
     */
    public final int orientation;
    public final OverScroller scroller;
    public final int touchSlop;
    public TranslateChangeListener listener;
    public final SwipeLayoutBase parentView;
    public boolean dragging;
    /**
     * offsets[0] is taken as the minimum and the last entry as the maximum. height is the current
     * segment's lower index, width the last applied offset, and scale the progress over the whole
     * range.
     */
    public MeasureState snapState;
    public SwipeLayoutBase targetView;
    public int snapIndex;
    public int lastPosition;

    public SwipeSnapRunnable(SwipeLayoutBase swipeLayout, int orientation) {
        this.orientation = orientation;

        this.parentView = swipeLayout;
        this.targetView = swipeLayout;
        Context context = swipeLayout.getContext();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        this.scroller = new OverScroller(context);
    }

    public final void requestDisallowIntercept(boolean disallow) {
        ViewParent parent = this.parentView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public final boolean startSnapAnimation() {
        int currentOffset = this.getCurrentOffset();

        int targetSnapOffset;
        MeasureState state = this.snapState;

        // height is the lower index of the current segment, so offsets needs an entry at height +
        // 1.
        int snapIndex = state.height;

        Integer[] values = state.offsets;
        int snapOffset = values[snapIndex];

        // Snap to whichever of the two neighbouring offsets is closer
        if (Math.abs(currentOffset - snapOffset) < Math.abs(currentOffset - values[snapIndex + 1])) {
            targetSnapOffset = values[snapIndex];
        } else {
            // Ties land here because the test above is strict: with offsets 0 and 200, a position
            // of 100 snaps to 200, and so does 120, where the distances are 120 and 80.
            targetSnapOffset = values[snapIndex + 1];
        }

        boolean isScrolling;
        if (currentOffset != targetSnapOffset) {
            int distance = targetSnapOffset - currentOffset;
            OverScroller scroller = this.scroller;
            // The scroll runs on the x coordinate even for vertical orientation, since run reads
            // only getCurrX.
            scroller.startScroll(currentOffset, 0, distance, 0);
            isScrolling = true;
        } else {
            isScrolling = false;
        }

        this.parentView.postOnAnimation(this);
        return isScrolling;
    }

    public final int getCurrentOffset() {
        switch (this.orientation) {
            case 0:
                return (int) this.targetView.getTranslationX();
            default:
                return (int) this.targetView.getTranslationY();
        }
    }

    public final void moveToOffset(final int offset) {
        MeasureState state = this.snapState;
        int targetOffset = offset;

        int minOffset = state.offsets[0];
        Integer[] bounds = state.offsets;

        // Clamps to the table's ends: with offsets 0, 100 and 300, an input of -40 becomes 0 and
        // 350 becomes 300.
        if (offset < minOffset) {
            targetOffset = bounds[0];
        } else if (offset > bounds[bounds.length - 1]) {
            targetOffset = bounds[bounds.length - 1];
        }

        if (this.getCurrentOffset() == targetOffset) {
            return;
        }

        switch (this.orientation) {
            case 0:
                this.targetView.setTranslationX(targetOffset);
                break;
            default:
                this.targetView.setTranslationY(targetOffset);
                break;
        }

        state = this.snapState;
        Integer[] offsetArray = state.offsets;

        int width = state.width;
        if (width != targetOffset) {

            // Moving down to or past the segment start steps the index back one, and moving up
            // past the segment end steps it forward one. A jump across several segments therefore
            // advances only one step per call.
            if (width > targetOffset && targetOffset <= offsetArray[state.height]) {
                int index = state.height;
                if (index != 0) {
                    index--;
                    state.height = index;
                }
            } else if (state.width < targetOffset && targetOffset > offsetArray[state.height + 1]) {
                int index = state.height;
                if (index != offsetArray.length - 1) {
                    index++;
                    state.height = index;
                }
            }
            state.width = targetOffset;

            int height = state.height;
            int nextOffset = offsetArray[height + 1];
            // Fraction of the whole offset range that has been covered
            int lastOffset = offsetArray[offsetArray.length - 1];
            int firstOffset = offsetArray[0];
            // With offsets 0, 100, 300 and target 150, scale is (150 - 0) / (300 - 0) = 0.5; the
            // float cast makes this a float division.
            state.scale = (float) (targetOffset - firstOffset) / (lastOffset - firstOffset);
        }

        if (this.listener != null) {
            float scale = this.snapState.scale;
            TranslateChangeListener translateChangeListener = this.listener;

            CoordinatorLayout layout = (CoordinatorLayout) translateChangeListener;
            float abs = -(float) layout.getForegroundView().getWidth();

            // The delete callback fires when the foreground view sits exactly one width left of
            // zero. It repeats on each later call that changes the offset while the view stays
            // there.
            if (layout.getForegroundView().getX() == abs) {
                layout.getId();
                if (layout.getSwipeToDeleteListener() != null) {
                    String swipeId = layout.getSwipeId();
                    layout.getSwipeToDeleteListener().onSwiped(swipeId);
                }
            }
        }
        state = this.snapState;
        float d = state.scale;
    }

    @Override
    public final void run() {
        OverScroller scroller = this.scroller;
        if (scroller.computeScrollOffset()) {
            this.moveToOffset(scroller.getCurrX());
            this.parentView.postOnAnimation(this);
        }
    }
}
