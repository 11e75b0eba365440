/*
 * Reserves space after RecyclerView items and draws a tinted ShapeDrawable divider into it. The
 * constructor reads color, thickness, insets and the last-divider flag from styled attributes,
 * then recycles them. Both getItemOffsets and onDraw ask shouldDrawDivider about each child, so
 * the reserved space and the drawn divider always match. The shared bounds rect is reused by
 * onDraw for every child.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that draws a divider after the items of a {@link RecyclerView}.
 */
public final class DividerItemDecoration extends ItemDecorationBase {

    /**
     * When false, the last adapter item gets neither an offset nor a divider.
     */
    public boolean includeLastDivider;
    public int dividerColor;
    /**
     * Thickness in pixels, used both as the reserved offset and as the drawn band's height or
     * width.
     */
    public final int dividerSize;
    /**
     * Start and end insets in pixels, mapped to left or right by the layout direction when drawing
     * the vertical case.
     */
    public final int insetStart;
    public final int insetEnd;
    public final int orientation;

    /**
     * Scratch rect filled by getDecoratedBoundsWithMargins for each child, so onDraw allocates
     * nothing per child.
     */
    public final Rect bounds = new Rect();
    public ShapeDrawable dividerDrawable;

    /**
     * Creates a divider item decoration that can be used with a {@link RecyclerView}.
     *
     * @param context Current context, it will be used to access resources.
     */
    public DividerItemDecoration(Context context) {
        // The obtained array is read at index 0 for color, 1 for the end inset, 2 for the start
        // inset, 3 for thickness and 4 for the last-divider flag.
        TypedArray a =
                ThemeAttributes.obtainStyledAttributes(
                        context,
                        null,
                        DividerStyleable.attrs,
                        2130969628,
                        2132018894,
                        new int[0]);
        // Get the divider color.
        dividerColor =
                StyledResources.resolveColorStateList(context, a, 0)
                        .getDefaultColor();

        // Get the divider thickness.
        dividerSize =
                a.getDimensionPixelSize(
                        3,
                        context.getResources()
                                .getDimensionPixelSize(2131166319));
        // Get the divider insets
        insetStart = a.getDimensionPixelOffset(2, 0);
        // Insets default to 0 when the attribute is absent.
        insetEnd = a.getDimensionPixelOffset(1, 0);

        // Get the last divider item settings
        includeLastDivider = a.getBoolean(4, true);

        // Must come after every read from a, since a recycled TypedArray may not be used again.
        a.recycle();

        dividerDrawable = new ShapeDrawable();
        // The tint is applied only here, so assigning dividerColor later does not recolor the
        // drawable.
        dividerDrawable.setTint(dividerColor);
        this.orientation = LinearLayoutManager.VERTICAL;
    }

    /**
     * Returns whether a divider should be drawn after a specific view.
     *
     * @param parent The {@link RecyclerView} that this ItemDecoration is attached to.
     * @param view   The view that is requesting the divider decoration.
     * @return True, if the divider should be drawn behind the item.
     */
    public final boolean shouldDrawDivider(RecyclerView parent, View view) {
        // A view with no adapter position, such as one being removed, gets NO_POSITION and so no
        // divider.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, isLastItem is false and every positioned child gets a divider.
        boolean isLastItem =
                adapter != null && position == adapter.getItemCount() - 1;

        boolean showDividerAfterChild = position != RecyclerView.NO_POSITION;
        // For example, with 5 items only position 4 is last, and includeLastDivider decides
        // whether it gets one.
        if (showDividerAfterChild && isLastItem) {
            showDividerAfterChild = includeLastDivider;
        }
        return showDividerAfterChild;
    }

    /** {@inheritDoc} */
    @Override
    public final void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerViewState state) {
        // outRect may hold earlier values, so it is reset before any early return.
        outRect.set(0, 0, 0, 0);

        if (!shouldDrawDivider(parent, view)) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The space goes below the item, where onDraw later paints a band of dividerSize
            // ending at the decorated bottom.
            outRect.bottom = dividerSize;
        } else { // orientation == HORIZONTAL
            // In the horizontal case the space goes on the left in RTL and on the right otherwise.
            if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                outRect.left = dividerSize;
            } else {
                outRect.right = dividerSize;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onDraw(
            Canvas canvas, RecyclerView parent, RecyclerViewState state) {
        // The layout manager is needed below to read decorated bounds, so nothing is drawn without
        // one.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            canvas.save();
            int left;
            int right;
            // With clipToPadding, both the divider span and the clip stay inside the padding.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(
                        left,
                        parent.getPaddingTop(),
                        right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            boolean isRtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // RTL swaps which inset touches the left edge. With width 400, no padding, start 16
            // and end 8, LTR spans 16 to 392 and RTL spans 8 to 384.
            left += isRtl ? insetEnd : insetStart;
            right -= isRtl ? insetStart : insetEnd;

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                if (shouldDrawDivider(parent, child)) {
                    parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                    // Adding translationY lets the divider move with an animating child.
                    final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                    final int top = bottom - dividerSize;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    // The divider fades with its child. For example, alpha 0.5 gives
                    // Math.round(127.5) = 128.
                    int alpha = Math.round(child.getAlpha() * 255);
                    dividerDrawable.setAlpha(alpha);
                    dividerDrawable.draw(canvas);
                }
            }
            // Undoes the clip set above, so later drawing on the canvas is not clipped.
            canvas.restore();
        } else {
            canvas.save();
            int top;
            int bottom;
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(
                        parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }
            // The horizontal case applies the start inset at the top and the end inset at the
            // bottom, with no RTL swap.
            top += insetStart;
            bottom -= insetEnd;

            boolean isRtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                if (shouldDrawDivider(parent, child)) {
                    parent.getLayoutManager()
                            .getDecoratedBoundsWithMargins(child, bounds);
                    final int translation = Math.round(child.getTranslationX());
                    final int left;
                    final int right;
                    // In RTL the band sits at the child's decorated left edge, and otherwise it
                    // ends at the right edge, in both cases shifted by translationX.
                    if (isRtl) {
                        left = bounds.left + translation;
                        right = left + dividerSize;
                    } else {
                        right = translation + bounds.right;
                        left = right - dividerSize;
                    }
                    dividerDrawable.setBounds(left, top, right, bottom);
                    int alpha = Math.round(child.getAlpha() * 255);
                    dividerDrawable.setAlpha(alpha);
                    dividerDrawable.draw(canvas);
                }
            }
            canvas.restore();
        }
    }
}
