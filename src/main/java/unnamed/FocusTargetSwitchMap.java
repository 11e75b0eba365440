/*
 * Maps each FocusTarget ordinal to a small case number so a switch can branch on an int: REASON
 * gives 1, EMAIL gives 2, GOOD_FAITH gives 3, and any other constant stays 0.
 */
package unnamed;

import at.syrodor.report.FocusTarget;

public abstract class FocusTargetSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$report$FocusTarget;

    static {
        // The array is sized from the enum at runtime, so every ordinal is in range even if
        // constants are added.
        int[] iArr = new int[FocusTarget.values().length];
        // constants missing at runtime are skipped
        try {
            iArr[FocusTarget.REASON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FocusTarget.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FocusTarget.GOOD_FAITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$report$FocusTarget = iArr;
    }
}
