/*
 * Exercises JobsSearchHistoryStore with a real preferences DataStore, Gson, and a credential store
 * proxy that answers every call with null. Five searches are added in turn, then a second store
 * over the same DataStore is restored to see what persisted. The expectations show at most three
 * entries kept newest first, and the page parameter of each stored URL reset to 1. A restore is
 * expected to keep only the vertical-1 searches, dropping the vertical-2 one.
 */
package at.syrodor.stores.impl

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.models.search.entities.SearchResultEntity
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CredentialStore

@RunWith(RobolectricTestRunner::class)
class JobsSearchHistoryStoreTest {

    /**
     * Each search's self link carries page=4, so the stored URL shows whether the page parameter
     * was rewritten; the search id is also in the query.
     */
    private fun search(id: Int, vertical: Int = 1) = SearchResultEntity(newAdsSeparatorPosition = null).apply {
        searchId = id
        verticalId = vertical
        searchTitle = "search $id"
        searchContextLinks = ContextLinkList(arrayListOf(ContextLink(id = "selfLink", uri = "https://example.org/s?id=$id&page=4")))
    }

    // The jobs history never asks the credential store anything.
    private val credentials = Proxy.newProxyInstance(
        CredentialStore::class.java.classLoader, arrayOf(CredentialStore::class.java)
    ) { _, _, _ -> null } as CredentialStore

    @Test
    fun keepsTheThreeNewestOnFirstPagesAndRestoresOnlyJobsSearches() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Only the unique name is kept; the file itself is deleted so DataStore starts with none.
        val file = File.createTempFile("jobs-history", ".preferences_pb").apply { delete() }
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { file }
        val store = JobsSearchHistoryStore(dataStore, credentials, Gson())

        (1..4).forEach { store.addItem(search(it)) }
        store.addItem(search(5, vertical = 2))
        @Suppress("UNCHECKED_CAST")
        var items = store.getSearchItems() as List<SearchHistoryItem>
        // At most three: adding the fourth and fifth drops the oldest; newest first, page reset to 1.
        assertEquals(listOf(5, 4, 3), items.map { it.searchId })
        // items[1] is search 4: its page=4 is stored as page=1, while id=4 stays as it was.
        assertEquals("https://example.org/s?id=4&page=1", items[1].url)

        // A restore from storage keeps only the jobs vertical.
        val restored = JobsSearchHistoryStore(dataStore, credentials, Gson())
        restored.restore()
        @Suppress("UNCHECKED_CAST")
        items = restored.getSearchItems() as List<SearchHistoryItem>
        // Search 5 had vertical 2 and is gone after the restore, leaving 4 and then 3 in their
        // stored order.
        assertEquals(listOf(4, 3), items.map { it.searchId })
        scope.cancel()
    }
}
