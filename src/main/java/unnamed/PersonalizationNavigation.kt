package unnamed

import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.personalization.PersonalizationPreferenceListScreen
import at.syrodor.personalization_new.features.list.PersonalizationListScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PersonalizationNavigation {
    /**
     * Opens the user's personalization in the version that the navigator's toggle picks: the new
     * list screen, or the preference list.
     */
    @JvmStatic
    fun openPersonalization(navigator: ScreenFlowAppNavigator) {
        CoroutineScope(Dispatchers.Main).launch {
            navigator.navigationToggles.onPersonalizationToggleState { isNew ->
                val screenFlow = navigator.screenFlow
                val screen = if (isNew) PersonalizationListScreen(screenFlow) else PersonalizationPreferenceListScreen(screenFlow)
                ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, null, false, 0, false, 126)
            }
        }
    }
}
