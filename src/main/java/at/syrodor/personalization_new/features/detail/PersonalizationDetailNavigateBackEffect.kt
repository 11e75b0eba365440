package at.syrodor.personalization_new.features.detail

import unnamed.NavigationEffect
import unnamed.PersonalizationDetailNavigation

// Navigates back when the detail screen emits a navigation effect
internal class PersonalizationDetailNavigateBackEffect(
    private val onNavigateBack: () -> Unit
) : suspend (PersonalizationDetailNavigation) -> Unit {
    /**
     * Any other navigation effect is ignored.
     */
    override suspend fun invoke(effect: PersonalizationDetailNavigation) {
        when (effect) {
            is NavigationEffect -> onNavigateBack()
        }
    }
}
