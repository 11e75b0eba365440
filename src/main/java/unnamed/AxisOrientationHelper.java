/*
 * Maps the generic start, end, size, padding and offset queries of a RecyclerView layout manager
 * onto one axis, picked by the orientation value. Orientation 0 reads left, right and width
 * values, and any other value reads top, bottom and height values. The "InOther" methods return
 * the crossing axis. Every per-view method casts the child's layout params to
 * ExtendedMarginLayoutParams, so each child must carry that type or the cast fails.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AxisOrientationHelper extends OrientationHelperBase {
    // 0 measures along the horizontal axis, any other value along the vertical axis
    public final int orientation;

    public AxisOrientationHelper(RecyclerView.LayoutManager layoutManager, int i) {
        super(layoutManager);
        this.orientation = i;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        switch (this.orientation) {
            case 0:
                // The end edge adds the right margin to the decorated right. For example, a
                // decorated right of 300 with a right margin of 8 gives 308.
                ExtendedMarginLayoutParams layoutParams = (ExtendedMarginLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
            default:
                ExtendedMarginLayoutParams layoutParams2 = (ExtendedMarginLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedBottom(view) + layoutParams2.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (this.orientation) {
            case 0:
                ExtendedMarginLayoutParams layoutParams = (ExtendedMarginLayoutParams) view.getLayoutParams();
                // The size along the axis includes decorations and both margins. For example, a
                // decorated width of 100 with margins of 8 and 4 gives 112.
                return this.layoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            default:
                ExtendedMarginLayoutParams layoutParams2 = (ExtendedMarginLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredHeight(view) + layoutParams2.topMargin + layoutParams2.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (this.orientation) {
            case 0:
                ExtendedMarginLayoutParams layoutParams = (ExtendedMarginLayoutParams) view.getLayoutParams();
                // The horizontal helper reports height here, so callers get the size across the
                // scrolling axis.
                return this.layoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
            default:
                ExtendedMarginLayoutParams layoutParams2 = (ExtendedMarginLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedMeasuredWidth(view) + layoutParams2.leftMargin + layoutParams2.rightMargin;
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        switch (this.orientation) {
            case 0:
                ExtendedMarginLayoutParams layoutParams = (ExtendedMarginLayoutParams) view.getLayoutParams();
                // The start edge subtracts the left margin, so a decorated left of 40 with a
                // margin of 8 gives 32, which mirrors the margin added at the end edge.
                return this.layoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
            default:
                ExtendedMarginLayoutParams layoutParams2 = (ExtendedMarginLayoutParams) view.getLayoutParams();
                return this.layoutManager.getDecoratedTop(view) - layoutParams2.topMargin;
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidth();
            default:
                return this.layoutManager.getHeight();
        }
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                // This is the last usable coordinate. For example, a width of 1080 with a right
                // padding of 24 gives 1056.
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getEndPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getMode() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getWidthMode();
            default:
                return this.layoutManager.getHeightMode();
        }
    }

    @Override
    public final int getModeInOther() {
        switch (this.orientation) {
            case 0:
                // The modes are swapped relative to getMode, so the horizontal helper returns the
                // height mode.
                return this.layoutManager.getHeightMode();
            default:
                return this.layoutManager.getWidthMode();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override
    public final int getTotalSpaceWithoutPadding() {
        switch (this.orientation) {
            case 0:
                // Both paddings are removed. For example, a width of 1080 with a left padding of
                // 16 and a right padding of 24 leaves 1040.
                return (this.layoutManager.getWidth() - this.layoutManager.getPaddingLeft()) - this.layoutManager.getPaddingRight();
            default:
                return (this.layoutManager.getHeight() - this.layoutManager.getPaddingTop()) - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getTransformedEnd(View view) {
        switch (this.orientation) {
            case 0:
                // The box is written into the shared tmpRect and read right away, so a second call
                // overwrites it and the rectangle must not be kept between calls.
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.right;
            default:
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.bottom;
        }
    }

    @Override
    public final int getTransformedStart(View view) {
        switch (this.orientation) {
            case 0:
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.left;
            default:
                this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
                return this.tmpRect.top;
        }
    }

    @Override
    public final void offsetChildren(int i) {
        switch (this.orientation) {
            case 0:
                // The shift is passed unchanged, and only children on the chosen axis are moved.
                this.layoutManager.offsetChildrenHorizontal(i);
                return;
            default:
                this.layoutManager.offsetChildrenVertical(i);
                return;
        }
    }
}
