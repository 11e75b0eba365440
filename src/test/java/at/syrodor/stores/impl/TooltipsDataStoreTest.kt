/*
 * Checks that TooltipsDataStore shows the frequency tooltip by default and remembers a hide
 * separately for each tag string. A real preferences file in a temporary directory backs the
 * store, and the scope is cancelled before the directory is removed.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class TooltipsDataStoreTest {
    @Test
    fun frequencyTooltipHidesPerTagOnceAcknowledged() = runBlocking {
        val dir = Files.createTempDirectory("store").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = TooltipsDataStore(
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "tooltips.preferences_pb") },
            )
            assertTrue(store.shouldShowFrequencyTooltip("DAILY"))
            // Hiding the tooltip for DAILY must not affect WEEKLY, which still reads its default
            // of true.
            store.setShowFrequencyTooltip("DAILY", false)
            assertFalse(store.shouldShowFrequencyTooltip("DAILY"))
            assertTrue(store.shouldShowFrequencyTooltip("WEEKLY"))
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
