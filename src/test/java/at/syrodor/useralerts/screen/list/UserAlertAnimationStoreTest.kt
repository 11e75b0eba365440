/*
 * Runs the wiggle-hint counter of UserAlertAnimationStore against a real Preferences DataStore
 * kept in a temporary directory. Four rounds of asking and then incrementing show the hint three
 * times and then stop. Cleanup in finally cancels the DataStore scope and deletes the directory
 * even when the assertion fails.
 */
package at.syrodor.useralerts.screen.list

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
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
import unnamed.WrappedSource

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class UserAlertAnimationStoreTest {
    @Test
    fun wiggleHintStopsAfterThreeShows() = runBlocking {
        val dir = Files.createTempDirectory("alerts").toFile()
        // DataStore gets its own cancellable scope, so its work can be stopped in finally before
        // the directory is removed.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            // PreferenceDataStoreFactory requires the file to carry the preferences_pb extension.
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "settings.preferences_pb") }
            val store = UserAlertAnimationStore(WrappedSource(dataStore, dataStore))
            val shown = mutableListOf<Boolean>()
            // The store is read before each increment, at counts 0, 1, 2 and 3. The first three
            // reads give true; after the third increment the count is 3 and the read gives false.
            repeat(4) {
                shown += store.shouldShowWiggleAnimation()
                store.incrementSwipeToDeleteShowAnimation()
            }
            assertEquals(listOf(true, true, true, false), shown)
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
