package at.syrodor.stores

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.models.search.entities.SearchResultEntity
import java.io.Serializable

/**
 * The stored history of searches (JobsSearchHistoryStore): the last searches, newest first, which
 * the feed's recommendations, the search history screen and the settings' reset read.
 */
interface SearchHistoryStore {
    suspend fun reset()

    suspend fun migrateIfNeeded(targetDataStore: DataStore<Preferences>)

    suspend fun addItem(entity: SearchResultEntity)

    fun getItemSince(days: Long): SearchHistoryItem?

    suspend fun restore()

    suspend fun deleteItem(timestamp: Long)

    suspend fun getSearchItems(): Serializable
}
