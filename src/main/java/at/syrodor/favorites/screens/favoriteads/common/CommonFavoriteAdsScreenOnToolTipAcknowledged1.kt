/*
 * Records that the favorite-lists tooltip was acknowledged, so its stored flag no longer asks for
 * it.
 */
package at.syrodor.favorites.screens.favoriteads.common

import androidx.datastore.preferences.core.booleanPreferencesKey
import at.syrodor.convenience.datastore.setBoolean

internal suspend fun CommonFavoriteAdsScreen.onToolTipAcknowledged1() {
        // The flag is stored as a boolean preference under this fixed key.
        tooltipsStore.dataStore.setBoolean(
            "PREF_SHOW_MY_FAVORITE_LISTS_TOOLTIP",
            false,
            ::booleanPreferencesKey
        )
    }
