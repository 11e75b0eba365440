/*
 * Builds a lookup from ScreenType ordinals to case numbers for switch statements, with BUYER
 * mapped to 1 and SELLER to 2. Any other constant keeps 0.
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

public abstract class ScreenTypeSwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType;

    static {
        // Sized to the current number of constants so every ordinal is a valid index.
        int[] mapping = new int[MyTransactionsOverviewScreenState.ScreenType.values().length];
        // A missing constant raises NoSuchFieldError. It is caught, so that entry just stays 0
        // instead of failing class initialization.
        try {
            mapping[MyTransactionsOverviewScreenState.ScreenType.BUYER.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            mapping[MyTransactionsOverviewScreenState.ScreenType.SELLER.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType = mapping;
    }
}
