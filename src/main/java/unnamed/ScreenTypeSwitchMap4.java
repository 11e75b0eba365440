/*
 * Table from MyTransactionsOverviewScreenState.ScreenType ordinal to a switch case number: BUYER
 * maps to 1, SELLER to 2, and any other constant stays 0.
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

public abstract class ScreenTypeSwitchMap4 {
    public static final int[] $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType;

    static {
        int[] is = new int[MyTransactionsOverviewScreenState.ScreenType.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot 0 instead of failing class initialisation.
        try {
            is[MyTransactionsOverviewScreenState.ScreenType.BUYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MyTransactionsOverviewScreenState.ScreenType.SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType = is;
    }
}
