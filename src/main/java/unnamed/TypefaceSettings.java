/*
 * Static text helpers: a shared Paint slot, an LRU cache for typefaces, and a setter for font
 * variation settings. When the requested settings match the ones already on the TextView, the
 * setter clears them first so the second call takes effect.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class TypefaceSettings {
    /**
     * Null until code elsewhere assigns it, and shared by all callers.
     */
    public static Paint paint;
    /**
     * The default entry sizing keeps at most 30 entries, evicting the least recently used.
     */
    public static final androidx.collection.LruCache typefaceCache = new androidx.collection.LruCache(30);

    public static void setFontVariationSettingsSafely(TextView tv, String fontVariationSettings) {
        // Clearing first makes the same settings get applied again.
        if(Objects.equals(tv.getFontVariationSettings(), fontVariationSettings)) {
            tv.setFontVariationSettings("");
        }
        tv.setFontVariationSettings(fontVariationSettings);
    }
}
