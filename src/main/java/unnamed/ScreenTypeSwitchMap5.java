/*
 * Switch table indexed by ScreenType ordinal, giving case 1 for BUYER, case 2 for SELLER and 0 for
 * any other constant.
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

public abstract class ScreenTypeSwitchMap5 {
    public static final int[] $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType;

    static {
        int[] mapping = new int[MyTransactionsOverviewScreenState.ScreenType.values().length];
        // Each store catches NoSuchFieldError, so a constant missing at runtime leaves its slot at
        // 0 instead of failing class initialization.
        try {
            mapping[MyTransactionsOverviewScreenState.ScreenType.BUYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MyTransactionsOverviewScreenState.ScreenType.SELLER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$mytransactions$features$overview$state$MyTransactionsOverviewScreenState$ScreenType = mapping;
    }
}
