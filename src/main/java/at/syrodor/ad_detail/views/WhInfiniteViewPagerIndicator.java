/*
 * A thin page indicator that draws a filled rectangle, one page's share of the view width, over a
 * themed background. setIndicatorForPosition works out the rectangle for a page index and
 * updateIndicatorRects stores it, adding a second overflow rectangle when the index is the last
 * page. Both rectangles survive state saving through IndicatorSavedState. lastPosition and scroll
 * are plain fields for callers and play no part in drawing, while pageCount sets the slot width.
 */
package at.syrodor.ad_detail.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ViewUtils5;

public final class WhInfiniteViewPagerIndicator extends View {
    public int lastPosition;
    public final Paint paint;
    /**
     * Starts at 1; setPageCount accepts any value, and setIndicatorForPosition clamps the divisor
     * with max(1, pageCount), so 0 cannot cause a division by zero.
     */
    public int pageCount = 1;
    public Rect indicatorRect = new Rect();
    public Rect overflowRect = new Rect();
    public int scroll;

    public WhInfiniteViewPagerIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(ViewUtils5.resolveColorAttr(context, 2130968902));
        this.paint = paint2;
    }

    /**
     * The indicator spans the full height from left to left + width. On the last page the overflow
     * rect starts at left minus the view width: with a 300 px view, left 240 and width 100 the
     * indicator runs 240 to 340 and the overflow runs -60 to 40, so the 40 px cut off on the right
     * shows at the left edge. On any other page the overflow is emptied.
     */
    public final void updateIndicatorRects(int left, int width, int position) {
        this.indicatorRect.set(left, 0, left + width, getMeasuredHeight());
        if (position == this.pageCount - 1) {
            int measuredWidth = getMeasuredWidth() - left;
            this.overflowRect.set(-measuredWidth, 0, width - measuredWidth, getMeasuredHeight());
        } else {
            this.overflowRect.set(0, 0, 0, 0);
        }
        // Requests a redraw so onDraw uses the new rectangles.
        invalidate();
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getScroll() {
        return this.scroll;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Context context = getContext();
        // The background is redrawn on every draw from the theme color, and both rectangles use
        // the same paint, so an empty overflow rect draws nothing.
        canvas.drawColor(ViewUtils5.resolveColorAttr(context, 2130969088));
        canvas.drawRect(this.indicatorRect, this.paint);
        canvas.drawRect(this.overflowRect, this.paint);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // The superclass state is restored before this view's own rectangles.
        IndicatorSavedState indicatorSavedState = (IndicatorSavedState) parcelable;
        super.onRestoreInstanceState(indicatorSavedState.getSuperState());
        Rect indicatorRect2 = indicatorSavedState.getIndicatorRect();
        // A null rectangle becomes an empty one, so onDraw always has a non-null rect.
        if (indicatorRect2 == null) {
            indicatorRect2 = new Rect();
        }
        this.indicatorRect = indicatorRect2;
        Rect overflowRect2 = indicatorSavedState.getOverflowRect();
        if (overflowRect2 == null) {
            overflowRect2 = new Rect();
        }
        this.overflowRect = overflowRect2;
        invalidate();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return new IndicatorSavedState(super.onSaveInstanceState(), this.indicatorRect, this.overflowRect);
    }

    public final void setIndicatorForPosition(int i) {
        // Slot width is an integer share of the total width, with the remainder dropped. With a
        // 300 px width and 3 pages the slot is 100: page 1 starts at 101, since each index adds 1
        // px of gap, and page 2 would start at 202 and end at 302, so it is clamped to start at
        // 200.
        int measuredWidth = getMeasuredWidth() / Math.max(1, this.pageCount);
        // keep the indicator inside the view's width
        updateIndicatorRects((i * measuredWidth) + i + measuredWidth > getMeasuredWidth() ? getMeasuredWidth() - measuredWidth : (measuredWidth * i) + i, measuredWidth, i);
    }

    public final void setLastPosition(int i) {
        this.lastPosition = i;
    }

    public final void setPageCount(int i) {
        this.pageCount = i;
    }

    public final void setScroll(int i) {
        this.scroll = i;
    }

    /**
     * View state plus both rectangles; the rectangles are written and read in the same order,
     * indicator first and then overflow.
     */
    public static final class IndicatorSavedState extends View.BaseSavedState {
        public static final AdDetailViewsMarker Companion = new AdDetailViewsMarker();
        public static final Parcelable.Creator<IndicatorSavedState> CREATOR = new IndicatorSavedStateCreator();
        private final Rect indicatorRect;
        private final Rect overflowRect;

        public IndicatorSavedState(Parcelable parcelable, Rect rect, Rect rect2) {
            super(parcelable);
            this.indicatorRect = rect;
            this.overflowRect = rect2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Rect getIndicatorRect() {
            return this.indicatorRect;
        }

        public final Rect getOverflowRect() {
            return this.overflowRect;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            // This order has to match the reads in the Parcel constructor below.
            parcel.writeParcelable(this.indicatorRect, 0);
            parcel.writeParcelable(this.overflowRect, 0);
        }

        public IndicatorSavedState(Parcel parcel) {
            super(parcel);
            // Uses Rect's class loader to resolve the class; a null that was written comes back as
            // null, and onRestoreInstanceState handles that case.
            this.indicatorRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
            this.overflowRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
        }
    }
}
