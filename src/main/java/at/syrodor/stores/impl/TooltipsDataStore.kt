/*
 * Decides whether tooltips should still appear, using preference flags and a counter. The
 * picture-recognition tooltip shows while its flag reads true (the default) and its counter is
 * below four. Frequency tooltips depend only on a boolean keyed by the caller's tag.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.setBooleanDefault
import at.syrodor.convenience.datastore.setInt

class TooltipsDataStore(val dataStore: DataStore<Preferences>) {
    suspend fun incrementPicRecFurnitureAntiquesTooltipCount() {
        val currentCount =
            dataStore.getIntDefault("PREF_SHOW_PICREC_FURNITURE_ANTIQUES_COUNT", 0)
        // The counter stops at the threshold and never passes 4. At 4 the show check returns
        // false.
        if (currentCount < TOOLTIP_SHOW_COUNT_THRESHOLD) {
            dataStore.setInt("PREF_SHOW_PICREC_FURNITURE_ANTIQUES_COUNT", currentCount + 1)
        }
    }

    suspend fun shouldShowPicRecFurnitureAntiquesTooltip(): Boolean =
        dataStore.getBooleanDefault("PREF_SHOW_PICREC_FURNITURE_ANTIQUES", true)
        && dataStore.getIntDefault(
            "PREF_SHOW_PICREC_FURNITURE_ANTIQUES_COUNT",
            0,
        ) < TOOLTIP_SHOW_COUNT_THRESHOLD

    /** A frequency button's tooltip is keyed by the button's tag; it shows until set to false. */
    suspend fun shouldShowFrequencyTooltip(tag: String): Boolean =
        dataStore.getBooleanDefault(tag, true)

    suspend fun setShowFrequencyTooltip(tag: String, show: Boolean) {
        // The caller's tag is used directly as the preference key.
        dataStore.setBooleanDefault(tag, show)
    }

    private companion object {
        const val TOOLTIP_SHOW_COUNT_THRESHOLD: Int = 4
    }
}
