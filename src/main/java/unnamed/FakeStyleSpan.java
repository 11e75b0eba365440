/*
 * Span that imitates italic or bold on the paint itself: style 0 slants glyphs with a skew of
 * -0.25, and any other style turns on fake bold. The same change is made in both updateDrawState
 * and updateMeasureState, so text is measured the way it is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FakeStyleSpan extends MetricAffectingSpan {
    public final int style;

    public FakeStyleSpan(int i) {
        super();
        this.style = i;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                // A negative skew leans the tops of glyphs to the right, which looks like italic.
                textPaint.setTextSkewX(-0.25f);
                return;
            default:
                textPaint.setFakeBoldText(true);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.style) {
            case 0:
                textPaint.setTextSkewX(-0.25f);
                return;
            default:
                textPaint.setFakeBoldText(true);
                return;
        }
    }
}
