package unnamed

import android.os.Bundle
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.personalization_new.features.detail.PersonalizationDetailScreen

/**
 * Where the personalization list navigates to, on the screen flow that its screen injects it with.
 */
interface PersonalizationDependencies {
    fun navigateBack()

    /** Opens the personalization detail of one preference (its ad, category id and category name). */
    fun navigateToDetail(adId: String, categoryId: String, categoryName: String)

    fun navigateToSearchList(searchListData: SearchListData)
}

class PersonalizationDependenciesImpl(
    private val screenFlow: ScreenNavigator,
    private val navigator: Navigator,
) : PersonalizationDependencies {
    override fun navigateBack() {
        screenFlow.onBackClicked(null)
    }

    /** The detail screen gets the three values as its arguments, under their names. */
    override fun navigateToDetail(adId: String, categoryId: String, categoryName: String) {
        val screen = PersonalizationDetailScreen(screenFlow)
        screen.applyArguments(
            Bundle().apply {
                putString("adId", adId)
                putString("categoryId", categoryId)
                putString("categoryName", categoryName)
            },
        )
        screenFlow.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    override fun navigateToSearchList(searchListData: SearchListData) {
        navigator.openList(screenFlow, searchListData)
    }
}
