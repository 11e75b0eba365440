/*
 * Keeps a short, newest-first history of job searches in memory and mirrors it as one Gson JSON
 * string under a single Preferences DataStore key. restore loads that string into the in-memory
 * SearchHistory and filters it. addItem, deleteItem and getSearchItems change the list, then save
 * writes the whole history back. The in-memory list is the shared state, so restore should run
 * before any read; otherwise reads see the empty list created at construction. migrateIfNeeded
 * uses a second instance of this class to read a history from another DataStore and copy it into
 * this one.
 */
package at.syrodor.stores.impl

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.contains
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.removeKeysIgnoringErrors
import at.syrodor.convenience.datastore.writeStringIgnoringErrors
import at.syrodor.models.profile.searchhistory.SearchHistory
import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.stores.SearchHistoryStore
import com.google.gson.Gson
import java.io.Serializable
import unnamed.CredentialStore
import unnamed.replaceQueryParameter

/**
 * Upper bound on stored entries: addItem evicts before inserting, and restore trims the list down
 * to this size.
 */
private const val LAST_SEARCH_COUNT = 3
private const val PREF_SEARCHHISTORY = "PREF_SEARCHHISTORY"

class JobsSearchHistoryStore(
    private val defaultDataStore: DataStore<Preferences>,
    private val userCredentialsStore: CredentialStore,
    private val gson: Gson,
) : SearchHistoryStore {

    /**
     * Starts empty, and restore replaces it with a new object. Every change is followed by save,
     * which serializes this whole object.
     */
    private var searchHistory = SearchHistory(ArrayList())
    override suspend fun reset() {
        defaultDataStore.removeKeysIgnoringErrors(stringPreferencesKey(PREF_SEARCHHISTORY))
        searchHistory.items.clear()
    }

    /**
     * The given store is the source. If this store already holds the key, the call returns at
     * once. Otherwise the copy is written here, and once that write succeeds, later calls stop at
     * the contains check, even when nothing was copied.
     */
    override suspend fun migrateIfNeeded(targetDataStore: DataStore<Preferences>) {
        val alreadyMigrated = defaultDataStore.contains(stringPreferencesKey(PREF_SEARCHHISTORY))
        if (alreadyMigrated) {
            return
        }
        val tmpStore = JobsSearchHistoryStore(
            defaultDataStore = targetDataStore,
            userCredentialsStore = userCredentialsStore,
            gson = gson,
        )
        // The temporary instance's restore applies the same filter and trim, so at most three
        // items with vertical id 1 come across.
        tmpStore.restore()
        val migrated = tmpStore.searchHistory
        searchHistory.items.clear()
        migrated.items.forEach { item ->
            searchHistory.items.add(
                SearchHistoryItem(
                    item.url,
                    item.verticalId,
                    item.title,
                    item.description,
                    item.searchId,
                    item.timestamp,
                    item.keyword,
                    item.province,
                    item.profession,
                    item.searchConfig,
                    item.searchDate,
                    item.saveLink,
                ),
            )
        }
        save()
    }

    /**
     * When the list is full, the last entry is removed and saved first. The new item then goes to
     * index 0, so the list stays at three entries with the newest first.
     */
    override suspend fun addItem(entity: SearchResultEntity) {
        if (searchHistory.items.size >= LAST_SEARCH_COUNT) {
            searchHistory.items.remove(items.last())
            save()
        }
        try {
            // Plus signs become spaces before parsing. The stored URL has its page parameter set
            // to 1.
            val selfLink = Uri.parse(entity.selfLink?.replace("+", " "))
            val searchUrl = selfLink.replaceQueryParameter("page", "1").toString()
            val vertical = entity.verticalId
            val title = entity.searchTitle
            val searchSubTitle = entity.searchSubTitle
            val searchId = entity.searchId
            val timeStamp = System.currentTimeMillis()
            val description = entity.jobsProfessionKeyword?.trim() ?: ""
            val jobsProvince = entity.jobsLocationKeyword
            val jobsProfession = entity.jobsProfessionKeyword
            val userDescription = entity.description
            val searchDate = entity.searchDate
            val searchAgentCreateLink = entity.searchContextLinks?.getContext("searchAgentCreateLink")

            // The Java item takes these by position: url, vertical, title, subtitle (its
            // description), search id, time stamp, keyword, province, profession, the user's
            // description (its search config), search date and the alert's create link.
            val historyItem = SearchHistoryItem(
                searchUrl,
                vertical,
                title,
                searchSubTitle,
                searchId,
                timeStamp,
                description,
                jobsProvince,
                jobsProfession,
                userDescription,
                searchDate,
                searchAgentCreateLink,
            )
            searchHistory.items.add(0, historyItem)
            save()
        } catch (_: Exception) {
            // the search is simply not recorded
        }
    }

    override fun getItemSince(days: Long): SearchHistoryItem? {
        // The day length is an Int constant, and multiplying it by the Long days keeps the math in
        // Long. For example, 7 days gives 604,800,000 ms before now.
        val dateSince = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * days
        // Returns the first match in list order, or null when no entry is newer than the cutoff.
        return items.find { it.timestamp > dateSince }
    }

    override suspend fun restore() {
        val restored = defaultDataStore.getStringDefault(PREF_SEARCHHISTORY, null)

        if (restored != null) {
            // When no string is stored, the current in-memory history is kept as it is.
            searchHistory = gson.fromJson(restored, SearchHistory::class.java)
        }
        // Only items with vertical id 1 are kept, and then entries are dropped from the end until
        // three remain.
        searchHistory.items.removeAll { it.verticalId != 1 }
        while (searchHistory.items.size > LAST_SEARCH_COUNT) {
            searchHistory.items.removeAt(searchHistory.items.size - 1)
        }
    }

    override suspend fun deleteItem(timestamp: Long) {
        // Every item with that timestamp is removed, including duplicates.
        searchHistory.items.removeAll { it.timestamp == timestamp }
        save()
    }

    override suspend fun getSearchItems(): Serializable {
        val dateSix = System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 180) //  6 months
        // Everything from the first entry older than 180 days to the end of the list is removed.
        // For example, with ages [0, 200, 10] days, index 1 is found, so both the 200-day and the
        // 10-day entries go.
        val indexDateSix = searchHistory.items.indices.find { searchHistory.items[it].timestamp < dateSix }
        if (indexDateSix != null) {
            for (i in searchHistory.items.lastIndex downTo indexDateSix) {
                searchHistory.items.removeAt(i)
            }
            save()
        }
        removeInvalidUrlItems()
        // The caller gets the same list object this store keeps changing.
        return searchHistory.items
    }

    private suspend fun removeInvalidUrlItems() {
        // Runs on every getSearchItems call and saves even when nothing was removed.
        searchHistory.items.removeAll { it.url.isBlank() }
        save()
    }

    private val items: ArrayList<SearchHistoryItem>
        get() = searchHistory.items

    private suspend fun save() {
        val serialized = gson.toJson(searchHistory)
        defaultDataStore.writeStringIgnoringErrors(PREF_SEARCHHISTORY, serialized)
    }


}
