/*
 * Single-method callback through which a Typeface is handed to the implementer.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
