/*
 * Reports a text as enabled only when it is a PrecomputedText. kind goes straight to the base
 * class.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCompat extends FeatureFlagProvider {

    public PrecomputedTextCompat(int kind) {
        super(kind);
    }

    @Override
    public final boolean isEnabled(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }
}
