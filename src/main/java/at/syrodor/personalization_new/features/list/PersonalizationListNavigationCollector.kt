package at.syrodor.personalization_new.features.list

import at.syrodor.models.search.SearchListData
import unnamed.NavigateBackEvent
import unnamed.NavigateToDetailEvent
import unnamed.NavigateToSearchListEvent
import unnamed.ScreenEvent

internal class PersonalizationListNavigationCollector(
    private val onNavigateBack: () -> Unit,
    private val onNavigateToDetail: (adId: String, categoryId: String, categoryName: String) -> Unit,
    private val onNavigateToSearchList: (SearchListData) -> Unit,
) {
    operator fun invoke(event: ScreenEvent) {
        // The event's title is what reaches the detail callback as its category name. Events of
        // any other ScreenEvent type match no branch and are ignored.
        when (event) {
            is NavigateBackEvent -> onNavigateBack()
            is NavigateToDetailEvent -> onNavigateToDetail(
                event.adId,
                event.categoryId,
                event.title,
            )

            is NavigateToSearchListEvent -> onNavigateToSearchList(event.searchListData)
        }
    }
}
