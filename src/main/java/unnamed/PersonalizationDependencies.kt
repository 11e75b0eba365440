package unnamed

import android.os.Bundle
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.personalization.PersonalizationPreferenceDetailScreen

/**
 * Where the personalization list navigates to, on the screen flow that its screen injects it with.
 */
interface PersonalizationDependencies {
    fun navigateBack()

    /** Opens the personalization detail of one preference (its details link, xmlName and title). */
    fun navigateToDetail(uri: String, xmlName: String, title: String)

    fun navigateToSearchList(searchListData: SearchListData)
}

class PersonalizationDependenciesImpl(
    private val screenFlow: ScreenNavigator,
    private val navigator: Navigator,
) : PersonalizationDependencies {
    override fun navigateBack() {
        screenFlow.onBackClicked(null)
    }

    /** The preference detail screen gets the link, title and xmlName as its arguments. */
    override fun navigateToDetail(uri: String, xmlName: String, title: String) {
        val screen = PersonalizationPreferenceDetailScreen(screenFlow)
        screen.applyArguments(
            Bundle().apply {
                putString("EXTRA_URI", uri)
                putString("EXTRA_TITLE", title)
                putString("EXTRA_TAG", xmlName)
            },
        )
        screenFlow.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }

    override fun navigateToSearchList(searchListData: SearchListData) {
        navigator.openList(screenFlow, searchListData)
    }
}
