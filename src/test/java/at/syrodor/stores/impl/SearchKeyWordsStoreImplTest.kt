/*
 * Adds keywords for each vertical to SearchKeyWordsStoreImpl and reads each vertical's history
 * back as plain strings. The expected lists show input trimmed, blank and 256-character keywords
 * dropped, and a repeated keyword moved to the front instead of duplicated. Verticals are kept
 * apart, and each holds at most fifteen keywords with the newest first.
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
class SearchKeyWordsStoreImplTest {
    @Test
    fun keywordsAreTrimmedKeptNewestFirstPerVerticalAndCappedAtFifteen() = runBlocking {
        val dir = Files.createTempDirectory("keywords").toFile()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = SearchKeyWordsStoreImpl(
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "keywords.preferences_pb") },
            )
            // Reduces each history entry to its keyword so whole lists can be compared in order.
            suspend fun keywords(verticalId: Int) = store.getKeywordHistoryForVertical(verticalId).map { it.keyword }

            // The surrounding spaces are trimmed, so the value is stored as bike.
            store.addKeywordHistoryItem("  bike ", 1)
            store.addKeywordHistoryItem("   ", 1)
            // A 256-character keyword is not stored at all.
            store.addKeywordHistoryItem("x".repeat(256), 1)
            store.addKeywordHistoryItem("car", 1)
            // bike already exists, so adding it again moves it ahead of car instead of adding a
            // duplicate.
            store.addKeywordHistoryItem("bike", 1)
            store.addKeywordHistoryItem("house", 2)
            assertEquals(listOf("bike", "car"), keywords(1))
            assertEquals(listOf("house"), keywords(2))

            (0..14).forEach { store.addKeywordHistoryItem("k$it", 1) }
            assertEquals((14 downTo 0).map { "k$it" }, keywords(1))
            assertEquals(listOf("house"), keywords(2))
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
