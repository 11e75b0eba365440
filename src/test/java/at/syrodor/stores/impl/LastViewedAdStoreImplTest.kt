/*
 * Writes last-viewed ad ids through LastViewedAdStoreImpl, ends the store, then reopens the same
 * file to check what was kept for each vertical. Each withStore call builds a fresh DataStore, a
 * serializer-backed manager and a store on a scope of its own. It runs the block, then cancels and
 * joins that scope, so two stores never hold the file at once. The expected lists show ten ads per
 * vertical at most, newest first, a repeated id moved to the front and a non-numeric id dropped.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStoreFactory
import at.syrodor.stores.data.LastViewedAdsManager
import at.syrodor.stores.data.LastViewedAdsSerializer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ModelConverter

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class LastViewedAdStoreImplTest {
    /**
     * The block's result is returned after the scope has fully ended, so callers can open the same
     * directory again right away.
     */
    private fun <T> withStore(dir: File, block: suspend (LastViewedAdStoreImpl) -> T): T = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val dataStore = DataStoreFactory.create(LastViewedAdsSerializer, scope = scope) { File(dir, "lastViewedAds.pb") }
            block(LastViewedAdStoreImpl(LastViewedAdsManager(dataStore, ModelConverter())))
        } finally {
            // the store's file stays claimed until its scope has ended: wait for that before the next opens it
            scope.coroutineContext.job.cancelAndJoin()
        }
    }

    @Test
    fun keepsTheTenLastViewedAdsPerVerticalNewestFirstAcrossRestarts() {
        val dir = Files.createTempDirectory("store").toFile()
        try {
            withStore(dir) { store ->
                for (id in 1..11) store.putAdId(5, "$id", "uuid-$id")
                // Adding id 4 again moves it to the front instead of storing a second copy, which
                // gives 4, 11, 10, 9, 8, 7, 6, 5, 3, 2.
                store.putAdId(5, "4", "uuid-4")
                // An id that does not parse as a number is not among the ids read back.
                store.putAdId(5, "not-a-number", "x")
                // Verticals 3 and 7 each get one ad with an empty uuid; afterwards only vertical 3
                // reads back its id, and vertical 7 reads null.
                store.putAdId(3, "99", "")
                store.putAdId(7, "98", "")
            }
            // a new DataStore reads the file back
            withStore(dir) { store ->
                val bap = store.getAdIds(5)!!
                assertEquals(listOf(4, 11, 10, 9, 8, 7, 6, 5, 3, 2), bap.map { it.adId })
                assertEquals("uuid-4", bap[0].adUuid)
                assertEquals(listOf(99), store.getAdIds(3)!!.map { it.adId })
                // A vertical that was never written reads null rather than an empty list.
                assertNull(store.getAdIds(1))
                assertNull(store.getAdIds(7))
                // After forget, vertical 5, which held ten ids, also reads null.
                store.forget()
                assertNull(store.getAdIds(5))
            }
        } finally {
            dir.deleteRecursively()
        }
    }
}
