/*
 * Stores app UI settings in two Preferences DataStores: swipe-to-delete animation values, a dialog
 * version, floating button visibility and a search history tooltip flag go to dataStore, while the
 * favorites empty-info dismissal goes to favoritesDataStore. Each getter reads the same string key
 * its setter writes and passes a fallback value.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getBoolean
import at.syrodor.convenience.datastore.getInt
import at.syrodor.convenience.datastore.getString
import at.syrodor.convenience.datastore.writeBooleanIgnoringErrors
import at.syrodor.convenience.datastore.writeInt
import at.syrodor.convenience.datastore.writeStringIgnoringErrors
import at.syrodor.stores.AppSettingsStore

class AppSettingsStoreImpl constructor(
    private val dataStore: DataStore<Preferences>, private val favoritesDataStore: DataStore<Preferences>
) : AppSettingsStore {

    /**
     * Each list's swipe animation value has its own key, and the matching getter below must use
     * the same string.
     */
    override suspend fun setSwipeToDeleteUserAlertAnimation(value: Int) {
        dataStore.writeInt("PREF_SWIPE_TO_DELETE_USERALERT_SHOW_ANIMATION", value)
    }

    override suspend fun setSwipeToDeleteSearchHistoryAnimation(value: Int) {
        dataStore.writeInt("PREF_SWIPE_TO_DELETE_SEARCHHISTORY_SHOW_ANIMATION", value)
    }

    override suspend fun setSwipeToDeleteFavoritesAnimation(value: Int) {
        dataStore.writeInt("PREF_SWIPE_TO_DELETE_FAVORITES_SHOW_ANIMATION", value)
    }

    /**
     * Passes 0 as the fallback value.
     */
    override suspend fun getSwipeToDeleteUserAlertAnimation(): Int =
        dataStore.getInt("PREF_SWIPE_TO_DELETE_USERALERT_SHOW_ANIMATION", 0)

    override suspend fun getSwipeToDeleteSearchHistoryAnimation(): Int =
        dataStore.getInt("PREF_SWIPE_TO_DELETE_SEARCHHISTORY_SHOW_ANIMATION", 0)

    override suspend fun getSwipeToDeleteFavoritesAnimation(): Int =
        dataStore.getInt("PREF_SWIPE_TO_DELETE_FAVORITES_SHOW_ANIMATION", 0)


    override suspend fun setFlexibleDialogShownVersion(value: Int) {
        dataStore.writeInt("PREF_FLEXIBLE_DIALOG_SHOWN_FOR_VERSION", value)
    }

    /**
     * Passes -1 as the fallback, unlike the other integer getters, which pass 0.
     */
    override suspend fun getFlexibleDialogShownVersion(): Int =
        dataStore.getInt("PREF_FLEXIBLE_DIALOG_SHOWN_FOR_VERSION", -1)

    override suspend fun setFloatingButtonState(visible: Boolean) {
        dataStore.writeBooleanIgnoringErrors("PREF_FLOATING_BUTTON_UI_STATE", visible)
    }

    override suspend fun getFloatingButtonState(): Boolean =
        dataStore.getBoolean("PREF_FLOATING_BUTTON_UI_STATE", true)

    /**
     * Stores the version first and then the flag, so the version check in
     * getFavoritesEmptyDismissedState compares against this version.
     */
    override suspend fun setFavoritesEmptyInfoDismissed(version: String) {
        favoritesDataStore.writeStringIgnoringErrors("EMPTY_FAV_DISMISSED_VERSION", version)
        favoritesDataStore.writeBooleanIgnoringErrors("EMPTY_FAV_DISMISSED_STATE", true)
    }

    // A changed version resets the dismissed state before it is read.
    override suspend fun getFavoritesEmptyDismissedState(version: String): Boolean {
        val storedVersion: String? = favoritesDataStore.getString("EMPTY_FAV_DISMISSED_VERSION", "")

        // Example: with "1.2" stored and "1.3" requested, the version becomes "1.3" and the flag
        // false, so the result stays false until setFavoritesEmptyInfoDismissed("1.3") runs.
        if (storedVersion != version) {
            favoritesDataStore.writeStringIgnoringErrors("EMPTY_FAV_DISMISSED_VERSION", version)
            favoritesDataStore.writeBooleanIgnoringErrors("EMPTY_FAV_DISMISSED_STATE", false)
        }

        // Reads the flag again after any reset; when the versions match, it returns the value last
        // written by either method.
        return favoritesDataStore.getBoolean("EMPTY_FAV_DISMISSED_STATE", false)
    }

    /**
     * Passes true as the fallback, and dismissSearchHistoryTooltip writes false to this same key.
     */
    override suspend fun getSearchHistoryTooltipShown(): Boolean =
        dataStore.getBoolean("PREFS_SHOW_SEARCHHISTORY_TOOLTIP", true)

    override suspend fun dismissSearchHistoryTooltip() =
        dataStore.writeBooleanIgnoringErrors("PREFS_SHOW_SEARCHHISTORY_TOOLTIP", false)

}
