/*
 * Translates MyTransactionsDetailArguments.ScreenType ordinals into case numbers for an int
 * switch: BUYER gives 1, SELLER gives 2, and any other constant gives 0.
 */
package unnamed;

import at.syrodor.screenmodels_new.MyTransactionsDetailArguments;

public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$screenmodels_new$MyTransactionsDetailArguments$ScreenType;

    static {
        // The length follows the enum at runtime, so every ordinal indexes within the array.
        int[] iArr = new int[MyTransactionsDetailArguments.ScreenType.values().length];
        // constants missing at runtime are skipped
        try {
            iArr[MyTransactionsDetailArguments.ScreenType.BUYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MyTransactionsDetailArguments.ScreenType.SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$screenmodels_new$MyTransactionsDetailArguments$ScreenType = iArr;
    }
}
