/*
 * Does the same reset as the extension variant, but as a plain function that takes the screen and
 * builds the key with booleanPreferencesKey.
 */
package at.syrodor.ad_detail

import androidx.datastore.preferences.core.booleanPreferencesKey
import at.syrodor.convenience.datastore.setBoolean

suspend fun resetPicRecFurnitureAntiquesPrefAlt(screen: AdvertDetailScreen) {
    screen.picRecFurnitureTooltipsStore.dataStore.setBoolean(
        "PREF_SHOW_PICREC_FURNITURE_ANTIQUES",
        false,
        ::booleanPreferencesKey,
    )
}
