package at.syrodor.user_profile.profile

import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.piano.WhPianoImpl
import com.uber.rxdogtag.r
import unnamed.DataSource2

internal class EasterEggToggleSaver(
    private val screen: ProfileScreen,
    private val easterEggKey: String
) {
    /**
     * Tracks the toggle click as Enable or Disable, then stores the checked state under the key
     * the dialog was opened with.
     */
    suspend operator fun invoke(checked: Boolean) {
        val clickLabel = if (checked) "Enable" else "Disable"
        (screen.trackingHandler as WhPianoImpl).trackClick(
            r.N(
                WhPianoProperty("click", clickLabel),
                WhPianoProperty("click_chapter1", "MyProfile"),
                WhPianoProperty("click_chapter2", "EasterEgg"),
                WhPianoProperty("site_level2", "MySyrodor")
            )
        )
        val defaultDataStore = screen.defaultConfigLazy.value as DataSource2
        setBooleanDefault(defaultDataStore, easterEggKey, checked)
        // The loading flag is cleared only after the click is tracked and the new value is stored,
        // so a failure in either step leaves it set.
        screen.loadingState.value = false
    }
}
