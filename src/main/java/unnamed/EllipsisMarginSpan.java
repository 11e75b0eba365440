/*
 * A leading-margin span that reserves no margin width and draws nothing. It only moves the canvas:
 * when the text being drawn is on the layout's last line and that line is ellipsized, it
 * translates the canvas sideways by the sum of the LayoutOffsets start and alignment shifts.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (!(layout == null || paint == null)) {
            // i6 is the start offset of the text being drawn, so only its line is compared with
            // the layout's final line; a null layout or paint skips all of this.
            int lineForOffset = layout.getLineForOffset(i6);
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = ThreadLocalRegistry.threadLocal;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float shift = LayoutOffsets.startShift(layout, lineForOffset, paint) + LayoutOffsets.alignShift(layout, lineForOffset, paint);
                    // A zero shift leaves the canvas untouched.
                    if (!(shift == 0.0f)) {
                        canvas.translate(shift, 0.0f);
                    }
                }
            }
        }
    }

    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
