/*
 * Passes a typeface to a TypefaceCallback unless cancelled is set. setStyle delivers the typeface
 * given at construction and ignores its argument, while setTypeface delivers the one it receives.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceApplier extends CommonUtils {
    public boolean cancelled;
    public final TypefaceCallback listener;
    public final Typeface typeface;

    public TypefaceApplier(TypefaceCallback listener, Typeface tf) {
        this.typeface = tf;
        this.listener = listener;
    }

    @Override
    public final void setStyle(int i) {
        if (this.cancelled) {
            return;
        }
        this.listener.onTypefaceLoaded(this.typeface);
    }

    @Override
    public final void setTypeface(Typeface tf, boolean flag) {
        if (this.cancelled) {
            return;
        }
        this.listener.onTypefaceLoaded(tf);
    }
}
