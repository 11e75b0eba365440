package at.syrodor.search_list

import android.view.View
import unnamed.ViewUtils2
import unnamed.ViewVisibility

/**
 * Manage the visibility of the header views above the search list
 * depending on scroll position and scroll direction.
 */
internal suspend fun manageBeforeStatusVisibility(screen: LegacySearchListScreen, dy: Int) {

    // Detect whether list is not scrolled to first item
    if (!ViewUtils2.isFirstItemVisible(screen.searchListView.screenSearchList)) {
        // Away from the first item only the ad provider is started and the header checks below are
        // skipped.
        screen.adProvider.value.start()
        return
    }

    // List is loaded and we are at the first item of list
    if (screen.isListLoaded &&
        ViewUtils2.firstVisiblePosition(screen.searchListView.screenSearchList) == 0 &&
        screen.searchListUseCaseModel.currentSearchResult() != null
    ) {
        // A negative delta starts pulse data only when the page loading view is gone.
        if (dy < 0) {
            if (screen.pageLoadingView.visibility == View.GONE) {
                screen.pulseDataProvider.value.start()
            }
        } else {
            // This branch also requires isListLoaded to be false, while the enclosing check
            // requires it to be true, so it never starts the ad provider.
            if (ViewVisibility.isVisible(screen.pageLoadingView) && !screen.isListLoaded) {
                screen.adProvider.value.start()
            }
        }
    }
}
