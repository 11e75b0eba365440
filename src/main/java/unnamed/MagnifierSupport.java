package unnamed;

import android.os.Build;

/**
 * Holds a semantics key for the magnifier position and a check that is true only on API level 28
 * or later.
 */
public abstract class MagnifierSupport {
    public static final AccessibilityKey magnifierPositionKey = new AccessibilityKey("MagnifierPositionInRoot");

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
