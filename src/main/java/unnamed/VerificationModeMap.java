/*
 * Maps each VerificationMode ordinal to a fixed case number for switch statements: STRICT is 1,
 * LOG is 2 and QUIET is 3. Ordinals without an entry stay 0.
 */
package unnamed;

import androidx.window.core.VerificationMode;

public abstract class VerificationModeMap {
    public static final int[] $SwitchMap$androidx$window$core$VerificationMode;

    static {
        int[] map = new int[VerificationMode.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0 rather than failing class loading.
        try {
            map[VerificationMode.STRICT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VerificationMode.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VerificationMode.QUIET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$window$core$VerificationMode = map;
    }
}
