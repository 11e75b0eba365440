/*
 * Immutable value for the transactions overview: a loading flag for the selected tab, which tab is
 * selected, and one TabState each for the buyer and seller sides. copy$default builds a changed
 * copy from a bit mask. equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

public final class MyTransactionsOverviewState {
    public final boolean selectedTabLoading;
    public final MyTransactionsOverviewScreenState.ScreenType selectedTab;
    public final TabState buyerTabState;
    public final TabState sellerTabState;

    public MyTransactionsOverviewState(boolean selectedTabLoading, MyTransactionsOverviewScreenState.ScreenType selectedTab, TabState buyerTabState, TabState sellerTabState) {
        // getClass throws NullPointerException when selectedTab is null, so every state has a tab.
        selectedTab.getClass();
        this.selectedTabLoading = selectedTabLoading;
        this.selectedTab = selectedTab;
        this.buyerTabState = buyerTabState;
        this.sellerTabState = sellerTabState;
    }

    /**
     * Each set mask bit keeps the current field instead of the argument: bit 1 for loading, bit 2
     * for tab, bit 4 for buyer state and bit 8 for seller state. For example, mask 14 keeps the
     * tab and both tab states while loading becomes false.
     */
    public static MyTransactionsOverviewState copy$default(MyTransactionsOverviewState myTransactionsOverviewState, MyTransactionsOverviewScreenState.ScreenType myTransactionsOverviewScreenState$ScreenType, TabState buyerTab, TabState sellerTab, int mask) {
        // The loading flag is reset unless the mask keeps the current value
        boolean loading = (mask & 1) != 0 ? myTransactionsOverviewState.selectedTabLoading : false;
        if ((mask & 2) != 0) {
            myTransactionsOverviewScreenState$ScreenType = myTransactionsOverviewState.selectedTab;
        }
        if ((mask & 4) != 0) {
            buyerTab = myTransactionsOverviewState.buyerTabState;
        }
        if ((mask & 8) != 0) {
            sellerTab = myTransactionsOverviewState.sellerTabState;
        }
        // These null checks run before construction, so a null source state or a null resulting
        // tab throws NullPointerException even when no mask bit read the source.
        myTransactionsOverviewState.getClass();
        myTransactionsOverviewScreenState$ScreenType.getClass();
        return new MyTransactionsOverviewState(loading, myTransactionsOverviewScreenState$ScreenType, buyerTab, sellerTab);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyTransactionsOverviewState)) {
            return false;
        }
        MyTransactionsOverviewState myTransactionsOverviewState = (MyTransactionsOverviewState) other;
        // The tab is compared with ==, and the tab states with their own equals, so a null
        // buyerTabState here throws NullPointerException.
        if (this.selectedTabLoading == myTransactionsOverviewState.selectedTabLoading && this.selectedTab == myTransactionsOverviewState.selectedTab && this.buyerTabState.equals(myTransactionsOverviewState.buyerTabState) && this.sellerTabState.equals(myTransactionsOverviewState.sellerTabState)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in declaration order: ((h(loading)*31 +
        // h(tab))*31 + h(buyer))*31 + h(seller), where Boolean.hashCode gives 1231 for true and
        // 1237 for false.
        return this.sellerTabState.hashCode() + ((this.buyerTabState.hashCode() + ((this.selectedTab.hashCode() + (Boolean.hashCode(this.selectedTabLoading) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "MyTransactionsOverviewScreenState(isSelectedTabLoading=" + this.selectedTabLoading + ", selectedTab=" + this.selectedTab + ", buyerTabState=" + this.buyerTabState + ", sellerTabState=" + this.sellerTabState + ")";
    }
}
