/*
 * Measures text with a TextPaint and caches the width and ascent-based height until dirty is set
 * again. updateTextAppearance applies a new appearance to the paint, marks the cache dirty and
 * notifies the delegate, which is held only weakly.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextLayoutMeasurer {
    public final TextPaint paint = new TextPaint(1);
    public final FontCallback paintCallback = new FontCallback(this, 1);
    /**
     * A weak reference does not keep the delegate alive. Every use therefore checks for null,
     * because the delegate may already be collected.
     */
    public WeakReference callback = new WeakReference((Object) null);
    public TextAppearance textAppearance;
    public boolean dirty = true;
    public float textWidth;
    public float textHeight;

    public TextLayoutMeasurer(TextDrawableDelegate view) {
        this.callback = new WeakReference(view);
    }

    /**
     * While the cache is clean, the cached width is returned whatever text is passed. Only a dirty
     * cache measures the given text.
     */
    public final float getTextWidth(String text) {
        if (!this.dirty) {
            return this.textWidth;
        }
        measureText(text);
        return this.textWidth;
    }

    public final void measureText(String text) {
        TextPaint textPaint = this.paint;
        this.textWidth = text == null ? 0.0f : textPaint.measureText((CharSequence) text, 0, text.length());
        // Null text yields 0 for both values. Otherwise the height is the font's absolute ascent,
        // which does not depend on the string's characters.
        this.textHeight = text != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0.0f;
        this.dirty = false;
    }

    public final void updateTextAppearance(TextAppearance appearance, Context context) {
        // Compared by identity, so passing the same appearance object again does nothing, not even
        // notify the delegate.
        if (this.textAppearance != appearance) {
            this.textAppearance = appearance;
            Reference reference = this.callback;
            // A null appearance clears the field but leaves the paint and the dirty flag
            // unchanged. The delegate is still notified below.
            if (appearance != null) {
                TextPaint textPaint = this.paint;
                FontCallback fontCallback = this.paintCallback;
                appearance.updateMeasureState(context, textPaint, fontCallback);
                TextDrawableDelegate delegate = (TextDrawableDelegate) reference.get();
                // Set between the two update calls, so updateDrawState sees the delegate's current
                // drawable state.
                if (delegate != null) {
                    textPaint.drawableState = delegate.getState();
                }
                appearance.updateDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            TextDrawableDelegate delegate2 = (TextDrawableDelegate) reference.get();
            if (delegate2 != null) {
                delegate2.onTextSizeChange();
                delegate2.onStateChange(delegate2.getState());
            }
        }
    }
}
