/*
 * Checks AppSettingsStoreImpl against two real preference DataStores in a temporary directory, one
 * file for settings and one for favorites, matching the two its constructor takes. Reads must
 * return defaults before any write and the written values after. The favorites-empty dismissal is
 * tied to the app version string passed in. The scope and directory are torn down in finally so
 * neither outlives the test.
 */
package at.syrodor.stores.impl

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class AppSettingsStoreImplTest {
    @Test
    fun defaultsHoldUntilWrittenAndADismissalLastsForItsVersionOnly() = runBlocking {
        val dir = Files.createTempDirectory("settings").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = AppSettingsStoreImpl(
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") },
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "favorites.preferences_pb") },
            )
            // The defaults before any write are -1 for the dialog version and true for the
            // floating button.
            assertEquals(-1, store.getFlexibleDialogShownVersion())
            assertTrue(store.getFloatingButtonState())
            // 42 replaces the -1 default and must come back unchanged on the next read.
            store.setFlexibleDialogShownVersion(42)
            store.setFloatingButtonState(false)
            assertEquals(42, store.getFlexibleDialogShownVersion())
            assertFalse(store.getFloatingButtonState())

            // The dismissal is recorded against version 1.0 and is read back as true for that same
            // version.
            store.setFavoritesEmptyInfoDismissed("1.0")
            assertTrue(store.getFavoritesEmptyDismissedState("1.0"))
            // a new version shows the info again, and stays reset when read once more
            assertFalse(store.getFavoritesEmptyDismissedState("2.0"))
            assertFalse(store.getFavoritesEmptyDismissedState("2.0"))
        } finally {
            // The scope is cancelled before the directory is deleted so that neither DataStore is
            // still writing into files being removed.
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
