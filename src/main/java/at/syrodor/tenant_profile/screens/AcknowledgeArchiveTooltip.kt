/*
 * Marks the archive button tooltip as acknowledged by calling setBoolean with false on the tooltip
 * data store, building a boolean preference key from the name.
 */
package at.syrodor.tenant_profile.screens

import androidx.datastore.preferences.core.booleanPreferencesKey
import at.syrodor.convenience.datastore.setBoolean

internal suspend fun LessorOverviewScreen.acknowledgeArchiveButtonTooltip() {
    setBoolean(tooltipStoreHolder.value.dataStore, "PREF_SHOW_LESSOR_EXCHANGE_ARCHIVE_BUTTON_TOOLTIP", false) {
        booleanPreferencesKey(it)
    }
}
