/*
 * Holds a DEFAULT constant of zero; the static initializer also reads VerificationMode.STRICT.
 */
package unnamed;

import androidx.window.core.VerificationMode;

public abstract class VerificationModeHolder {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        VerificationMode mode = VerificationMode.STRICT;
    }
}
