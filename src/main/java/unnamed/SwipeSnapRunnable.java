package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.OverScroller;

import at.syrodor.customviews.widgets.CoordinatorLayout;

import java.util.WeakHashMap;

public final class SwipeSnapRunnable implements Runnable {

    public final int orientation;
    public final CompositeHolder scrollerHolder;
    public final int touchSlop;
    public TranslateChangeListener listener;
    public final SwipeLayoutBase parentView;
    public boolean dragging;
    public MeasureState snapState;
    public SwipeLayoutBase targetView;
    public int snapIndex;

    public SwipeSnapRunnable(SwipeLayoutBase swipeLayout, int orientation) {
        this.orientation = orientation;

        this.parentView = swipeLayout;
        Context context = swipeLayout.getContext();
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        CompositeHolder scroller = new CompositeHolder(26);
        scroller.target = new OverScroller(context);

        this.scrollerHolder = scroller;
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

        ProxyHolder holder = state.holder;
        int snapIndex = state.height;

        OffsetArray payload = (OffsetArray) holder.payload;
        int snapOffset = payload.getOffset(snapIndex);
        Integer[] values = (Integer[]) payload.values;

        // Snap to whichever of the two neighbouring offsets is closer
        if (Math.abs(currentOffset - snapOffset) < Math.abs(currentOffset - values[snapIndex + 1])) {
            targetSnapOffset = payload.getOffset(snapIndex);
        } else {
            targetSnapOffset = values[snapIndex + 1];
        }

        boolean isScrolling;
        if (currentOffset != targetSnapOffset) {
            int distance = targetSnapOffset - currentOffset;
            OverScroller scroller = (OverScroller) this.scrollerHolder.target;
            scroller.startScroll(currentOffset, 0, distance, 0);
            isScrolling = true;
        } else {
            isScrolling = false;
        }

        WeakHashMap tags = bee.a;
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
        ProxyHolder holder = state.holder;
        int targetOffset = offset;

        OffsetArray offsetArray = (OffsetArray) holder.payload;
        int minOffset = ((Integer[]) offsetArray.values)[0];
        Integer[] bounds = (Integer[]) offsetArray.values;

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
        offsetArray = (OffsetArray) state.holder.payload;

        int width = state.width;
        if (width != targetOffset) {

            if (width > targetOffset && targetOffset <= offsetArray.getOffset(state.height)) {
                int index = state.height;
                if (index != 0) {
                    index--;
                    state.height = index;
                }
            } else if (state.width < targetOffset && targetOffset > offsetArray.getOffset(state.height + 1)) {
                int index = state.height;
                if (index != ((Integer[]) offsetArray.values).length - 1) {
                    index++;
                    state.height = index;
                }
            }
            state.width = targetOffset;

            int height = state.height;
            int nextOffset = ((Integer[]) offsetArray.values)[height + 1];
            offsetArray.getOffset(height);
            // Fraction of the whole offset range that has been covered
            Integer[] values = (Integer[]) offsetArray.values;
            int lastOffset = values[values.length - 1];
            int firstOffset = ((Integer[]) offsetArray.values)[0];
            state.scale = (float) (targetOffset - firstOffset) / (lastOffset - firstOffset);
        }

        if (this.listener != null) {
            float scale = this.snapState.scale;
            TranslateChangeListener translateChangeListener = this.listener;

            CoordinatorLayout layout = (CoordinatorLayout) translateChangeListener;
            float abs = -(float) layout.getForegroundView().getWidth();

            if (layout.getForegroundView().getX() == abs) {
                layout.getId();
                if (layout.swipeToDeleteListener != null) {
                    String swipeId = layout.getSwipeId();
                    layout.swipeToDeleteListener.onSwiped(swipeId);
                }
            }
        }
        state = this.snapState;
        float d = state.scale;
    }

    @Override
    public final void run() {
        OverScroller scroller = (OverScroller) this.scrollerHolder.target;
        if (scroller.computeScrollOffset()) {
            this.moveToOffset(scroller.getCurrX());
            WeakHashMap tags = bee.a;
            this.parentView.postOnAnimation(this);
        }
    }
}
