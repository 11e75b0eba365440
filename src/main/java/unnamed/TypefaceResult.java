/*
 * Holds either a loaded Typeface with result code 0, or no typeface and the caller's result code.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult
{
    public final int resultCode;
    public final Typeface typeface;

    public TypefaceResult(final Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public TypefaceResult(final int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }
}
