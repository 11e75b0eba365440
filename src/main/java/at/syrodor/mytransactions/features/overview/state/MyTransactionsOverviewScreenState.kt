package at.syrodor.mytransactions.features.overview.state

/**
 * The transactions overview's screen state; its tabs are the buyer's and the seller's, in that order.
 */
class MyTransactionsOverviewScreenState {
    /**
     * A tab of the overview and its position in the tab row.
     */
    enum class ScreenType(val tabIndex: Int) {
        BUYER(0),
        SELLER(1);

        companion object {
            /** The tab at this position of the tab row; any other index gives the buyer's. */
            fun fromTabIndex(tabIndex: Int): ScreenType = entries.firstOrNull { it.tabIndex == tabIndex } ?: BUYER
        }
    }
}
