/*
 * Shows the archive tooltip only while its stored flag is true, and treats a flag that was never
 * stored as true.
 */
package at.syrodor.tenant_profile.screens

import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore

private suspend fun LessorOverviewScreen.checkSortPositionArchiveTooltip() {
    val preferenceManager: PicRecFurnitureTooltipsStore = picRecTooltipsStore.value
    if (getBooleanDefault(preferenceManager.dataStore, "PREF_SHOW_LESSOR_EXCHANGE_ARCHIVE_BUTTON_TOOLTIP", true)) {
        showArchiveTooltip()
    }
}
