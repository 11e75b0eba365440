/*
 * Applies a typeface fetched asynchronously to a TextView once it arrives, but only if the shared
 * helper state still expects it. On API 28 and later the typeface may first be re-created with a
 * requested weight and italic setting. The typeface is then stored on the helper state. If the
 * view still exists, it is posted to the view when the view is attached, or set directly
 * otherwise.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontRequestCallback extends ViewFinder3 {
    public final TextAppearanceHelper state;
    public final int weight;
    public final int style;
    /**
     * Held weakly so a pending font request does not keep the TextView alive; if the view has been
     * collected, the typeface is still stored on the state but applied nowhere.
     */
    public final WeakReference viewRef;

    public FontRequestCallback(TextAppearanceHelper state, int weight, int style, WeakReference weakReference) {
        super(0);
        this.state = state;
        this.weight = weight;
        this.style = style;
        this.viewRef = weakReference;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // Weight adjustment runs only on API 28 and later, -1 means no weight was requested, and
        // bit 2 of style is the italic flag.
        if (Build.VERSION.SDK_INT >= 28) {
            int targetWeight = this.weight;
            if (targetWeight != -1) {
                typeface = TypefaceHelper.create(typeface, targetWeight, (this.style & 2) != 0);
            }
        }
        TextAppearanceHelper state = this.state;
        // When no async font is pending anymore, the retrieved typeface is dropped and nothing
        // changes.
        if (state.asyncFontPending) {
            state.fontTypeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                boolean isAttached = textView.isAttachedToWindow();
                int finalStyle = state.fontStyle;
                // An attached view is updated later through a posted task, and the early return
                // skips the direct path below.
                if (isAttached) {
                    textView.post(new DeferredTask(textView, typeface, finalStyle));
                    return;
                }
                GridSizes x = TypefaceSettings.typefaceCache;
                String fontVariationSettings = textView.getFontVariationSettings();
                // Variation settings are cleared while the typeface is swapped and restored afterwards
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    TypefaceSettings.setFontVariationSettingsSafely(textView, null);
                }
                textView.setTypeface(typeface, finalStyle);
                if (!TextUtils.isEmpty(fontVariationSettings)) {
                    TypefaceSettings.setFontVariationSettingsSafely(textView, fontVariationSettings);
                }
            }
        }
    }

    /**
     * Failures are ignored, so the view keeps whatever typeface it already had.
     */
    @Override
    public final void onFontRetrievalFailed(int i) {
    }
}
