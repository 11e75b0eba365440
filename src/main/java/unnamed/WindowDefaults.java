/*
 * Holds a DEFAULT_FLAGS constant, which the static initializer sets to 0.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public abstract class WindowDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
    }
}
