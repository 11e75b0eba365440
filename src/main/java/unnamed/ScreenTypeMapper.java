/*
 * Maps a tab index to the matching screen type, reporting and falling back when none matches.
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState$ScreenType;

public final class ScreenTypeMapper {

    public static MyTransactionsOverviewScreenState$ScreenType fromTabIndex(int tabIndex) {
        var screenState = MyTransactionsOverviewScreenState$ScreenType.getEntries().stream().filter(it -> it.getTabIndex() == tabIndex).findFirst().orElse(null);
        // When no entry carries the given tab index, the error is reported and BUYER is returned
        // instead of null.
        if (screenState == null) {
            ErrorTracker.instance.report(new IllegalArgumentException("Trying to map invalid tabIndex '" + tabIndex + "' to ScreenType"));
            return MyTransactionsOverviewScreenState$ScreenType.BUYER;
        }
        return screenState;
    }
}
