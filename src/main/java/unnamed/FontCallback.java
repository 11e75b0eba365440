/*
 * Font-load callback where type picks the target. Type 0 refreshes a Chip when a typeface arrives.
 * Any other type marks a TextLayoutMeasurer dirty and, if its listener can still be got, asks it
 * to invalidate. For type 0, setStyle does nothing.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallback extends CommonUtils
{
    public final int type;
    public final Object target;

    public FontCallback(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    private void ignore(final int n) {
    }

    @Override
    public final void setStyle(final int n) {
        switch (this.type) {
            case 0:
                break;
            default: {
                final TextLayoutMeasurer textLayoutMeasurer = (TextLayoutMeasurer)this.target;
                textLayoutMeasurer.dirty = true;
                // When get returns null, only the dirty flag is set and no invalidation is
                // requested.
                final LayoutInvalidationListener listener = (LayoutInvalidationListener)textLayoutMeasurer.callback.get();
                if (listener != null) {
                    listener.invalidate();
                }
                break;
            }
        }
    }

    @Override
    public final void setTypeface(final Typeface typeface, final boolean b) {
        switch (this.type) {
            case 0: {
                final Chip chip = (Chip)this.target;
                final ChipContentDrawable drawable = chip.e;
                CharSequence text;
                // The text is set again from the chip's drawable when that drawable draws text
                // itself, otherwise from the chip's own text; requestLayout and invalidate then
                // make the chip measure and draw again.
                if (drawable.drawText) {
                    text = drawable.text;
                }
                else {
                    text = chip.getText();
                }
                chip.setText(text);
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                // When the boolean is true nothing is done; only a false value marks the layout
                // dirty.
                if (!b) {
                    final TextLayoutMeasurer textLayoutMeasurer = (TextLayoutMeasurer)this.target;
                    textLayoutMeasurer.dirty = true;
                    final LayoutInvalidationListener listener = (LayoutInvalidationListener)textLayoutMeasurer.callback.get();
                    if (listener != null) {
                        listener.invalidate();
                    }
                }
                return;
            }
        }
    }
}
