/*
 * Sets the stored PREF_SHOW_PICREC_FURNITURE_ANTIQUES flag to false in the tooltip store's data
 * store.
 */
package at.syrodor.ad_detail

import at.syrodor.convenience.datastore.setBoolean

internal suspend fun AdvertDetailScreen.resetPicRecFurnitureAntiquesPref() {
    picRecFurnitureTooltipsStore.dataStore.setBoolean(
        "PREF_SHOW_PICREC_FURNITURE_ANTIQUES",
        false,
    ) {}
}
