/*
 * Draws a text label, such as a list marker, in the leading margin of the first line of a span.
 * The width it reports grows to fit a label wider than the style's margin. Drawing updates
 * lastMeasuredWidth, which getLeadingMargin then reads, so the reported margin depends on the most
 * recent draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class LeadingMarginTextSpan implements LeadingMarginSpan {
    public final String label;
    /**
     * Holds the label's rounded width when that width exceeded the style margin at the last draw,
     * and 0 otherwise.
     */
    public int lastMeasuredWidth;
    public final Paint paint;
    public final TextStyle2 style;

    public LeadingMarginTextSpan(TextStyle2 textStyle, String str) {
        this.paint = DefaultPaintHolder.paint;
        this.style = textStyle;
        this.label = str;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        TextStyle2 textStyle = this.style;
        // Draws only on a paragraph's first line, and only when this span begins at that line's
        // start. Continuation lines stay blank.
        if (z && (charSequence instanceof Spanned) && ((Spanned) charSequence).getSpanStart(this) == i6) {
            Paint paint2 = this.paint;
            // Copies the incoming paint into the shared paint, so the label takes the text's size
            // and typeface without changing the caller's paint.
            paint2.set(paint);
            textStyle.getClass();
            paint2.setColor(paint2.getColor());
            int i8 = textStyle.strokeWidth;
            if (i8 != 0) {
                paint2.setStrokeWidth(i8);
            }
            String str = this.label;
            float measureText = paint2.measureText(str);
            // Adding 0.5 before truncating rounds to the nearest pixel; for example, 37.6 becomes
            // 38.
            int i9 = (int) (measureText + 0.5f);
            int i10 = textStyle.margin;
            if (i9 > i10) {
                this.lastMeasuredWidth = i9;
                i10 = i9;
            } else {
                this.lastMeasuredWidth = 0;
            }
            // For a positive direction, the label ends at the margin edge. Example: x 0, margin
            // 40, width 30 gives x 10. Otherwise the label sits just left of x.
            float f2 = i2 > 0 ? (i + (i2 * i10)) - i9 : (i10 - i9) + (i + (i2 * i10));
            canvas.drawText(str, f2, i4, paint2);
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // A label wider than the style margin widens the margin to the width measured at the last
        // draw.
        return Math.max(this.lastMeasuredWidth, this.style.margin);
    }
}
