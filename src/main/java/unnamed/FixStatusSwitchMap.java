/*
 * Maps each Status constant's ordinal to a case number for switches over Status: Unknown 1, Fixed
 * 2, NotApplicable 3, NotFixed 4.
 */
package unnamed;

import androidx.core.backported.fixes.Status;

public abstract class FixStatusSwitchMap {
    public static final int[] $SwitchMap$androidx$core$backported$fixes$Status;

    static {
        int[] arrn = new int[Status.values().length];
        // A constant absent at runtime raises NoSuchFieldError, which is ignored, so its slot
        // stays 0.
        try {
            arrn[Status.Unknown.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[Status.Fixed.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[Status.NotApplicable.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[Status.NotFixed.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$androidx$core$backported$fixes$Status = arrn;
    }
}
