/*
 * Captures the four settings that affect text measuring, copied from a platform
 * PrecomputedText.Params or passed in one by one, and gives them value equality. equals compares
 * the paint attribute by attribute instead of comparing TextPaint objects. equals, hashCode and
 * toString all query the stored paint on each call, not a snapshot taken at construction.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Paint, text direction, break strategy and hyphenation frequency used to measure text.
 */
public final class TextLayoutParams {

    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Copies the four values out of a platform params object; that type exists only from API 28.
     */
    public TextLayoutParams(PrecomputedText.Params params) {

        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Keeps the given paint by reference, so later changes to it show up in equals, hashCode and
     * toString.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {

        // On API 29+ the values are run through the platform builder; the built params are not kept.
        if (Build.VERSION.SDK_INT >= 29) {
            new PrecomputedText.Params.Builder(textPaint)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency)
                .setTextDirection(textDirection).build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object object) {

        if (object == this) return true;
        if (!(object instanceof TextLayoutParams)) return false;

        TextLayoutParams textLayoutParams = (TextLayoutParams) object;
        TextPaint textPaint = textLayoutParams.textPaint;
        // The integer settings are checked before any paint getter is called.
        if (breakStrategy != textLayoutParams.breakStrategy) return false;
        if (hyphenationFrequency != textLayoutParams.hyphenationFrequency) return false;
        // Float attributes are compared with !=, so any difference, however small, makes the
        // objects unequal.
        if (this.textPaint.getTextSize() != textPaint.getTextSize()) return false;
        if (this.textPaint.getTextScaleX() != textPaint.getTextScaleX()) return false;
        if (this.textPaint.getTextSkewX() != textPaint.getTextSkewX()) return false;
        if (this.textPaint.getLetterSpacing() != textPaint.getLetterSpacing()) return false;
        if (this.textPaint.isElegantTextHeight() != textPaint.isElegantTextHeight()) return false;
        if (!TextUtils.equals(this.textPaint.getFontFeatureSettings(), textPaint.getFontFeatureSettings()))
            return false;
        if (this.textPaint.getFlags() != textPaint.getFlags()) return false;
        if (!this.textPaint.getTextLocales().equals(textPaint.getTextLocales())) return false;
        // Two paints with no typeface count as a match; one null and one set do not.
        if (this.textPaint.getTypeface() == null) {
            if (textPaint.getTypeface() != null) return false;
        }
        else if (!this.textPaint.getTypeface().equals(textPaint.getTypeface())) return false;
        // Direction heuristics are matched by identity, so only the same instance counts as equal.
        return textDirection == textLayoutParams.textDirection;
    }

    /**
     * Hashes the fields equals checks, including elegant text height;
     * font feature settings are left out of the hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(),
            textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocales(),
            textPaint.getTypeface(), textPaint.isElegantTextHeight(), textDirection, breakStrategy,
            hyphenationFrequency);
    }

    @Override
    public final String toString() {

        // Builds comma-separated name=value pairs and wraps them in braces.
        String text = "textSize=" + textPaint.getTextSize();
        text += ", textScaleX=" + textPaint.getTextScaleX();
        text += ", textSkewX=" + textPaint.getTextSkewX();
        text += ", letterSpacing=" + textPaint.getLetterSpacing();
        text += ", elegantTextHeight=" + textPaint.isElegantTextHeight();
        text += ", textLocale=" + textPaint.getTextLocales();
        text += ", typeface=" + textPaint.getTypeface();
        text += ", variationSettings=" + textPaint.getFontVariationSettings();
        text += ", textDir=" + textDirection;
        text += ", breakStrategy=" + breakStrategy;
        text += ", hyphenationFrequency=" + hyphenationFrequency;
        return "{" + text + "}";
    }
}
