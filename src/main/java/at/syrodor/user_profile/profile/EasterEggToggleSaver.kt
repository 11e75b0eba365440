package at.syrodor.user_profile.profile

import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.WhPianoImpl

internal class EasterEggToggleSaver(
    private val screen: ProfileScreen,
    private val easterEggKey: String
) : suspend (Boolean) -> Unit {
    /**
     * Tracks the toggle click as Enable or Disable, then stores the checked state under the key
     * the dialog was opened with.
     */
    override suspend operator fun invoke(checked: Boolean) {
        val clickLabel = if (checked) "Enable" else "Disable"
        (screen.trackingHandler as WhPianoImpl).trackClick(
            listOf(
                WhPianoProperty("click", clickLabel),
                WhPianoProperty("click_chapter1", "MyProfile"),
                WhPianoProperty("click_chapter2", "EasterEgg"),
                WhPianoProperty("site_level2", "MySyrodor")
            )
        )
        screen.defaultConfigLazy.value.setBooleanDefault(easterEggKey, checked)
        // The dialog's shown state is cleared only after the click is tracked and the new value is
        // stored, so a failure in either step leaves it shown.
        screen.viewStateLoadingResetDelegate.value = false
    }
}
