/*
 * Reacts to the result of a font load by updating a FontTarget and then telling the listener.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends ComposableContentRenderer {
    public final FontTarget target;
    public final CommonUtils listener;

    public FontLoadCallback(FontTarget target, CommonUtils listener) {
        super(0);
        this.target = target;
        this.listener = listener;
    }

    /**
     * fontResolved is set even on failure, so the target counts as settled either way. The failure
     * reason goes on to setStyle.
     */
    @Override
    public final void onFontFailed(int reason) {
        this.target.fontResolved = true;
        this.listener.setStyle(reason);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        FontTarget target = this.target;
        // The loaded face is restyled with the target's style and stored on the target before the
        // listener sees it.
        typeface = Typeface.create(typeface, target.style);
        target.typeface = typeface;
        target.fontResolved = true;
        this.listener.setTypeface(target.typeface, false);
    }
}
