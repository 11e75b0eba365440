/*
 * Custom view that draws one equal-width cell per entry in a list of counts. Each cell gets an
 * open-topped frame near the bottom edge and one gray horizontal line per counted item, stacked
 * upward from the frame's baseline. Calling setStacksCounts swaps the list and requests a redraw.
 * An empty list draws nothing.
 */
package at.syrodor.debug_settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.util.view.ColorResolver;

public final class StackVisualizerView extends View {

    public final Paint framePaint;
    public final Paint stackPaint;
    /**
     * Each element gives the number of stack lines for one cell. The list size sets how many cells
     * the width is split into.
     */
    public List<Integer> stacksCounts;

    public StackVisualizerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(ColorResolver.dpToPx(this, 2.0f));
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        this.framePaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(Color.GRAY);
        paint2.setStrokeWidth(ColorResolver.dpToPx(this, 2.0f));
        paint2.setAntiAlias(true);
        paint2.setSubpixelText(true);
        this.stackPaint = paint2;
        // Clears the will-not-draw flag so that onDraw is called for this view.
        setWillNotDraw(false);
        this.stacksCounts = new ArrayList<>();
    }

    public final List<Integer> getStacksCounts() {
        return this.stacksCounts;
    }

    /**
     * Draws an open frame for every cell and one horizontal line per stacked item inside it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // This early return also guards the division by the list size a few lines below.
        if (this.stacksCounts.isEmpty()) {
            return;
        }
        int horizontalPadding = ColorResolver.dpToPxInt(this, 0);
        int bottomPadding = ColorResolver.dpToPxInt(this, 16);
        float cellFrameWidth = ColorResolver.dpToPx(this, 40.0f);
        // The frame is a tenth as tall as its 40dp width, so about 4dp.
        float cellFrameHeight = cellFrameWidth / 10.0f;
        // Integer division. With a width of 400px, zero padding and 3 entries, each cell is 133px
        // wide and 1px is left over.
        int cellWidth = (getWidth() - horizontalPadding * 2) / this.stacksCounts.size();
        float[] fArr = new float[0];
        int size = this.stacksCounts.size();
        if (1 <= size) {
            int i = 1;
            while (true) {
                float height = getHeight() - bottomPadding;
                // Gives the cell's right edge minus half a cell, using integer arithmetic. For
                // example, cellWidth 133 and i = 1 gives 133 + 0 - 66 = 67.
                float centerX = i * cellWidth + horizontalPadding - cellWidth / 2;
                float halfFrameWidth = cellFrameWidth / 2.0f;
                float left = centerX - halfFrameWidth;
                float right = centerX + halfFrameWidth;
                float top = height - cellFrameHeight;
                // Draws three segments: the left side up from the baseline, the baseline itself
                // and the right side up. The top is left open.
                canvas.drawLines(new float[]{left, top, left, height, left, height, right, height, right, height, right, top}, this.framePaint);
                int stackSpacing = ColorResolver.dpToPxInt(this, 4);
                int stackWidth = ColorResolver.dpToPxInt(this, 30);
                int intValue = this.stacksCounts.get(i - 1).intValue();
                int itemNumber = 1;
                // A count of zero or less skips the inner loop, so that cell shows only its frame.
                if (1 <= intValue) {
                    while (true) {
                        float halfStackWidth = stackWidth / 2.0f;
                        float stackLeft = centerX - halfStackWidth;
                        float stackRight = centerX + halfStackWidth;
                        // Item n sits n * stackSpacing above the baseline. With 4dp spacing and a
                        // frame about 4dp tall, the first line lands near the frame's top and
                        // later lines rise above it.
                        float stackY = height - itemNumber * stackSpacing;
                        float[] fArr3 = {stackLeft, stackY, stackRight, stackY};
                        int length = fArr.length;
                        // The array grows by 4 floats (one line) per item, so every stack line is
                        // drawn in a single drawLines call after the loops.
                        fArr = Arrays.copyOf(fArr, length + 4);
                        System.arraycopy(fArr3, 0, fArr, length, 4);
                        if (itemNumber == intValue) {
                            break;
                        }
                        itemNumber++;
                    }
                }
                if (i == size) {
                    break;
                }
                i++;
            }
        }
        // Drawn after all the frames, so the stack lines paint over them.
        canvas.drawLines(fArr, this.stackPaint);
    }

    /**
     * Stores the given list itself, without copying it, and invalidates. Later changes made to
     * that list only show after another invalidate.
     */
    public final void setStacksCounts(List<Integer> list) {
        this.stacksCounts = list;
        invalidate();
    }
}
