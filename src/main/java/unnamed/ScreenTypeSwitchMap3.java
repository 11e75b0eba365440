/*
 * Maps each ScreenType ordinal to a switch case number: BUYER gives 1, SELLER gives 2, and any
 * other constant gives 0.
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

public abstract class ScreenTypeSwitchMap3 {
    public static final int[] $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType;

    static {
        // Sized from values() at class initialization, so every constant present at runtime has a
        // slot, whatever its ordinal.
        int[] mapping = new int[MyTransactionsOverviewScreenState.ScreenType.values().length];
        try {
            mapping[MyTransactionsOverviewScreenState.ScreenType.BUYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            mapping[MyTransactionsOverviewScreenState.ScreenType.SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType = mapping;
    }
}
