/*
 * Reads a boolean flag from the tooltip store's DataStore, treating an unset flag as true. The
 * favorite lists tooltip is shown only when the flag is true.
 */
package at.syrodor.favorites.screens.favoriteads.common

import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore

internal suspend fun CommonFavoriteAdsScreen.showFavoriteListsTooltipIfNeeded() {
    val showTooltip = (tooltipsStoreLazy.value as PicRecFurnitureTooltipsStore).dataStore.getBooleanDefault(
        "PREF_SHOW_MY_FAVORITE_LISTS_TOOLTIP",
        true,
    )
    if (showTooltip) {
        showFavoriteListsTooltip()
    }
}
