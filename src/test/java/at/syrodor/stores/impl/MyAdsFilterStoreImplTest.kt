/*
 * Saves my-ads filters taken from URLs into a preferences DataStore and reads them back as a map.
 * The expected map shows that keys missing from a later URL keep their earlier values, and that a
 * later URL updates the keys it does carry. A string that is not a URL changes nothing. Clearing
 * leaves every value in the map null.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class MyAdsFilterStoreImplTest {
    @Test
    fun filtersFromAUrlAreKeptUntilCleared() = runBlocking {
        val dir = Files.createTempDirectory("store").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = MyAdsFilterStoreImpl(
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "filters.preferences_pb") },
            )
            store.saveMyAdsFilters("https://example.org/myads?keyword=bike&sort=price")
            // Only sortOrder is set here; keyword bike and sort price from the first URL must
            // still be present afterwards.
            store.saveMyAdsFilters("https://example.org/myads?sortOrder=asc")
            store.saveMyAdsFilters("not a url")
            // The map holds four keys, and statusFilters, never given by any URL, maps to null.
            assertEquals(
                mapOf("keyword" to "bike", "sortOrder" to "asc", "sort" to "price", "statusFilters" to null),
                store.getMyAdsFilters(),
            )
            store.clearMyAdsFilters()
            // Collecting the values into a set checks that every one of them is null after
            // clearing.
            assertEquals(setOf<String?>(null), store.getMyAdsFilters().values.toSet())
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
