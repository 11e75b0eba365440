/*
 * Maps a transactions overview screen type to its tracking label: BUYER becomes "Buyer" and SELLER
 * becomes "Seller".
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

public final class MyTransactionsScreenTypeMapper implements MyTransactionsTracker {
    public final TrackingHolder state;

    public MyTransactionsScreenTypeMapper(TrackingHolder fieldState) {
        this.state = fieldState;
    }

    public static String toTrackingName(MyTransactionsOverviewScreenState.ScreenType screenType) {
        // A null screenType throws NullPointerException at the switch.
        switch (screenType) {
            case BUYER:
                return "Buyer";
            case SELLER:
                return "Seller";
            default:
                // Any other constant goes to throwNoWhenBranchMatched; null is returned only if
                // that call returns.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
    }
}
