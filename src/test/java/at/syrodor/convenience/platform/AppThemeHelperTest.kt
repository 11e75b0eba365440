/*
 * Runs AppThemeHelper against a preferences DataStore in a temp directory. After each
 * applyCurrentTheme call it reads AppCompatDelegate's default night mode to see what was set. With
 * nothing stored, the mode follows the system and the selected preference is SYSTEM_THEME. Once
 * PREF_APP_THEME holds DARK_THEME's preferenceValue, applying again turns night mode on and the
 * selected index becomes 1.
 */
package at.syrodor.convenience.platform

import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.convenience.datastore.setInt
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppThemeHelperTest {
    @Test
    fun theStoredThemeSetsTheNightModeAndNothingStoredFollowsTheSystem() = runBlocking {
        val dir = Files.createTempDirectory("theme").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") }
            // The helper is built before anything is stored, so the second check shows it reads
            // the store again on each call.
            val helper = AppThemeHelper(dataStore)

            helper.applyCurrentTheme()
            assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
            assertEquals(AppTheme.SYSTEM_THEME, helper.getSelectedThemePreference())

            // The key is written directly rather than through the helper, so the helper must read
            // PREF_APP_THEME fresh on the next apply, not keep what it read on the first call.
            dataStore.setInt("PREF_APP_THEME", AppTheme.DARK_THEME.preferenceValue)
            helper.applyCurrentTheme()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(1, helper.getSelectedThemePreferenceIndex())
        } finally {
            // Cancelling the DataStore's scope before deleting the directory stops its IO work on
            // the file first.
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
