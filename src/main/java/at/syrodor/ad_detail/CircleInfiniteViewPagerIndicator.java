/*
 * Draws one outlined dot per item and fills the dot at selectedPosition, wrapping dots into rows
 * when they do not fit the view's width. onDraw and onMeasure repeat the same dp sizes (4dp
 * radius, 7dp margin, 8dp row gap), so a change to one must be mirrored in the other or the
 * measured height will not match the drawn grid. The public fields itemCount and selectedPosition
 * are read on every draw and measure pass. Both paints use the same color resource and differ only
 * in style.
 */
package at.syrodor.ad_detail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.core.util.view.ColorResolver;

public final class CircleInfiniteViewPagerIndicator extends View {

    public final Paint strokePaint;

    public final Paint fillPaint;

    // Number of dots to show
    public int itemCount;

    public int selectedPosition;

    public CircleInfiniteViewPagerIndicator(Context context) {
        this(context, null);
    }

    public CircleInfiniteViewPagerIndicator(Context context, AttributeSet attrs) {
        // 4 has the bit of value 2 clear (4 & 2 == 0), so attrs is passed on unchanged.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask means attrs falls back to null
    public CircleInfiniteViewPagerIndicator(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(ColorResolver.getColor(this, 2131100884));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(ColorResolver.getColor(this, 2131100884));
        this.fillPaint.setStyle(Paint.Style.FILL);

        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        this.setWillNotDraw(false);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        // Besides skipping empty indicators, this guard keeps rows from being 0 below, which would
        // make itemCount / rows divide by zero.
        if (this.itemCount == 0) {
            return;
        }

        final int width = this.getWidth();
        final int height = this.getHeight();
        int centerX = width / 2;
        int centerY = height / 2;
        int radius = ColorResolver.dpToPxInt(this, 4);
        int margin = ColorResolver.dpToPxInt(this, 7);
        int diameter = radius * 2;
        int step = diameter + margin;
        // Each dot takes a step-wide slot, and at least one column is kept even when the width is
        // smaller than one slot.
        int columns = width / step;
        if (columns < 1) {
            columns = 1;
        }
        // Rows are found by ceiling division, then items are spread evenly, with the first extra
        // rows getting one more dot. For example, 10 items and 4 columns give 3 rows, with
        // baseCount 3 and extra 1, so the rows hold 4, 3 and 3 dots.
        int rows = (itemCount + columns - 1) / columns;
        int baseCount = itemCount / rows;
        int extra = itemCount % rows;
        int rowSpacing = ColorResolver.dpToPxInt(this, 8);
        int totalHeight = rows * diameter + (rows - 1) * rowSpacing;
        for (int row = 0; row < rows; row++) {
            int cols = (row < extra) ? baseCount + 1 : baseCount;
            int rowWidth = cols * step;
            // Centers the row horizontally; adding step / 2 moves from the row's left edge to the
            // center of its first slot.
            int startX = centerX - rowWidth / 2 + step / 2;
            // Centers the whole block of rows vertically; the first row's center lies one radius
            // below the block's top.
            int startY = centerY - totalHeight / 2 + radius;
            for (int col = 0; col < cols; col++) {
                float cx = startX + col * step;
                float cy = startY + row * (diameter + rowSpacing);
                canvas.drawCircle(cx, cy, radius, this.strokePaint);
            }
        }
        // Walks the rows with a running start index to find the row holding selectedPosition. The
        // filled dot is drawn after all outlines, so it paints over its outline. A position at or
        // past itemCount matches no row, and no dot is filled.
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int cols = (row < extra) ? baseCount + 1 : baseCount;
            int next = index + cols;
            if (this.selectedPosition < next) {
                int col = this.selectedPosition - index;
                int rowWidth = cols * step;
                int startX = centerX - rowWidth / 2 + step / 2;
                int startY = centerY - totalHeight / 2 + radius;
                float cx = startX + col * step;
                float cy = startY + row * (diameter + rowSpacing);
                canvas.drawCircle(cx, cy, radius, this.fillPaint);
                return;
            }
            index = next;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec size whatever its mode, and the height is computed to
        // fit the dot rows.
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Holds the same 4dp value that onDraw uses as the radius.
        int desiredSpacing = ColorResolver.dpToPxInt(this, 4);
        int margin = ColorResolver.dpToPxInt(this, 7);
        int diameter = desiredSpacing * 2;
        int step = diameter + margin;
        int rowSpacing = ColorResolver.dpToPxInt(this, 8);
        int columns = size / step;
        if (columns < 1) {
            columns = 1;
        }
        // With no items, one row is still reserved.
        int rows = itemCount == 0 ? 1 : (itemCount + columns - 1) / columns;
        // The height is the rows plus the gaps between them, plus 8dp + 4dp above and below. For
        // example, 10 items in 4 columns give 3 rows: 24dp + 16dp + 24dp = 64dp.
        int calculatedHeight = diameter * rows + (rows - 1) * rowSpacing + 2 * (ColorResolver.dpToPxInt(this, 8) + desiredSpacing);
        setMeasuredDimension(size, calculatedHeight);
    }
}
