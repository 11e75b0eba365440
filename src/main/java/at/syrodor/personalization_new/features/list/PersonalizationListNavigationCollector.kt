package at.syrodor.personalization_new.features.list

import at.syrodor.models.search.SearchListData
import unnamed.NavigateBack
import unnamed.NavigateToSearchListEvent
import unnamed.OpenPreferenceDetails

internal class PersonalizationListNavigationCollector(
    private val onNavigateBack: () -> Unit,
    private val onNavigateToDetail: (adId: String, categoryId: String, categoryName: String) -> Unit,
    private val onNavigateToSearchList: (SearchListData) -> Unit,
) {
    operator fun invoke(event: Any) {
        // The event's title is what reaches the detail callback as its category name. Any other
        // event matches no branch and is ignored.
        when (event) {
            NavigateBack -> onNavigateBack()
            is OpenPreferenceDetails -> onNavigateToDetail(
                event.contextLink,
                event.xmlName,
                event.title,
            )

            is NavigateToSearchListEvent -> onNavigateToSearchList(event.searchListData)
        }
    }
}
