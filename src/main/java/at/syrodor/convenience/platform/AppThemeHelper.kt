/*
 * Persists the user's AppTheme as its integer preferenceValue in a Preferences DataStore and
 * applies it through AppCompatDelegate's default night mode. Reads fall back to SYSTEM_THEME's
 * value when nothing is stored. applyCurrentTheme converts the stored value to a position in
 * AppTheme.values() and applyTheme indexes back into that array, so stored values and enum order
 * must agree.
 */
package at.syrodor.convenience.platform

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.setInt

private const val PREF_APP_THEME = "PREF_APP_THEME"

class AppThemeHelper(private val dataStore: DataStore<Preferences>) {
    /**
     * Never reassigned; it only supplies the default for reads.
     */
    private val theme: AppTheme = AppTheme.SYSTEM_THEME

    suspend fun applyCurrentTheme() {
        applyTheme(getSelectedThemePreferenceIndex())
    }

    suspend fun getSelectedThemePreference(): AppTheme? {
        val storedPreference = dataStore.getIntDefault(PREF_APP_THEME, theme.preferenceValue)
        // Null when the stored int matches no enum entry.
        return AppTheme.values().find { it.preferenceValue == storedPreference }
    }

    /** Stores the chosen theme and applies it (the app theme dialog's pick). */
    suspend fun setSelectedThemePreference(appTheme: AppTheme) {
        dataStore.setInt(PREF_APP_THEME, appTheme.preferenceValue)
        applyCurrentTheme()
    }

    suspend fun getSelectedThemePreferenceIndex(): Int {
        val storedPreference = dataStore.getIntDefault(PREF_APP_THEME, theme.preferenceValue)
        // The position follows AppTheme.values() order; indexOfFirst yields -1 when no entry
        // matches the stored int.
        return AppTheme.values().indexOfFirst { it.preferenceValue == storedPreference }
    }

    companion object {
        private fun applyTheme(item: Int) {
            when (AppTheme.values()[item]) {
                AppTheme.LIGHT_THEME -> AppCompatDelegate.setDefaultNightMode(1)
                AppTheme.DARK_THEME -> AppCompatDelegate.setDefaultNightMode(2)
                AppTheme.SYSTEM_THEME -> {
                    // SYSTEM_THEME passes a different night mode below Android Q than on Q and
                    // later.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        AppCompatDelegate.setDefaultNightMode(3)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(-1)
                    }
                }
            }
        }
    }
}
