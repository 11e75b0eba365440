/*
 * Applies a fixed letter spacing to spanned text for both drawing and measuring. The stored
 * spacing is converted into the em units that Paint.setLetterSpacing expects by dividing it by the
 * effective text size.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan
{
    public final float spacing;

    public LetterSpacingSpan2(final float spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        final float textSize = textPaint.getTextSize();
        final float textScaleX = textPaint.getTextScaleX();
        // A zero size or scale would divide by zero, so the paint is left unchanged; otherwise
        // spacing 2 at size 40 and scale 1 becomes 0.05 em.
        if (textSize * textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / (textSize * textScaleX));
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        final float textSize = textPaint.getTextSize();
        final float textScaleX = textPaint.getTextScaleX();
        if (textSize * textScaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.spacing / (textSize * textScaleX));
    }
}
