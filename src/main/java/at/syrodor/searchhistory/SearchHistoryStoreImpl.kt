/*
 * Keeps a short, newest-first search history in SharedPreferences under the key "searchhistory",
 * stored as the Gson JSON of a SearchHistory wrapper. The in-memory history starts empty until
 * load() reads it, drops every item whose vertical is not 1 and trims the list to three.
 * addResult, deleteItem and the pruning helpers change the list and then call save(), which
 * rewrites the whole wrapper. getListItems prunes entries older than 90 days and one URL path
 * before mapping the rest to rows.
 */
package at.syrodor.searchhistory

import android.content.SharedPreferences
import android.net.Uri

import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.searchhistory.model.SearchHistory
import at.syrodor.searchhistory.model.SearchHistoryListItem

import com.google.gson.Gson

import app.base.searchhistory.SearchHistoryStore
import app.base.searchhistory.model.SearchHistoryItem
import app.base.searchhistory.keys.SearchHistoryKeys
import app.base.user.RatingDataStore
import app.base.util.UriParams

import java.util.ArrayList

class SearchHistoryStoreImpl(private val sharedPreferences: SharedPreferences, private val userCredentialsStore: RatingDataStore) : SearchHistoryStore {
    /**
     * load() replaces this object, so callers go through the items getter rather than holding on
     * to an old list.
     */
    private var history: SearchHistory

    init {
        history = SearchHistory(ArrayList())
    }

    override fun addResult(result: SearchResultEntity) {
        // Caps the history at three: with three or more entries the oldest, which sits at the end,
        // is dropped before the new one is added.
        if (items.size >= 3) {
            removeLastItem()
        }

        try {
            // Forces the stored link back to page 1, so reopening an entry starts at the first
            // result page.
            val searchUrl = UriParams.replaceQueryParameter(Uri.parse(result.selfLink), "page", "1")
                .toString()
            val item = SearchHistoryItem(
                searchUrl,
                result.verticalId,
                result.searchTitle,
                result.searchSubTitle,
                result.searchId,
                System.currentTimeMillis(),
                if (result.keyword != null) result.keyword!!.trim() else "",
                SearchHistoryKeys.getProvince(result),
                SearchHistoryKeys.getProfession(result),
                result.description,
                result.searchDate,
                result.searchContextLinks?.getContext("searchAgentCreateLink")
            )
            // Inserting at index 0 keeps the list newest-first, which removeOldItems relies on.
            items.add(0, item)
            save()
        } catch (e: Exception) {
            // an entry that cannot be built is not stored
        }
    }

    override fun getAllItems(): List<SearchHistoryItem> {
        return this.items
    }

    private val items: ArrayList<SearchHistoryItem>
        get() = history.items

    private fun removeOldItems() {
        val maxAge = System.currentTimeMillis() - 90L * 24 * 60 * 60 * 1000

        // Since items are newest-first, everything from the first entry older than the cutoff
        // onwards is old too; 90 days is 7,776,000,000 ms, computed as Long.
        val indexOfFirstOldItem = items
            .indexOfFirst { o: SearchHistoryItem -> o.timestamp < maxAge }

        if (indexOfFirstOldItem != -1) {
            // Removing from the end backwards keeps the indices still to be visited valid.
            for (j in items.size - 1 downTo indexOfFirstOldItem) {
                this.items.removeAt(j)
            }
            save()
        }
    }

    private fun removeInvalidUrlItems() {
        this.items.removeAll { item: SearchHistoryItem -> item.url.toString().contains("/restapi/v2/search/atz/1/1") }
        save()
    }

    private fun removeLastItem() {
        // Only called from addResult with at least three entries, so the last index exists.
        this.items.remove(this.items[this.items.size - 1])
        save()
    }

    fun save() {
        val gson = Gson()
        val historyString = gson.toJson(history)
        sharedPreferences.edit().putString("searchhistory", historyString).commit()
    }

    override fun reset() {
        sharedPreferences.edit().remove("searchhistory").commit()
        items.clear()
    }

    override fun deleteItem(timestamp: Long) {
        // The timestamp acts as the item key; every entry with exactly that millisecond value is
        // removed.
        this.items.removeAll { item: SearchHistoryItem -> item.timestamp == timestamp }
        save()
    }

    override fun migrateFrom(oldSharedPrefs: SharedPreferences) {
        // An existing key, even for an empty history, means migration already ran, so old data
        // never overwrites the current store.
        if (sharedPreferences.contains("searchhistory")) {
            // we are already migrated
            return
        }

        val old: SearchHistoryStoreImpl =
            SearchHistoryStoreImpl(oldSharedPrefs, userCredentialsStore)
        // Loading through a second store applies the same vertical filter and three-item cap to
        // the old data before copying.
        old.load()
        copyItems(old.history)
        save()
    }

    private fun copyItems(other: SearchHistory) {
        this.items.clear()
        for (item in other.items) {
            this.items.add(
                SearchHistoryItem(
                    item.url,
                    item.verticalId,
                    item.title, item.description, item.searchId, item.timestamp,
                    item.keyword, item.province, item.profession, item.searchConfig, item.searchDate, item.saveLink
                )
            )
        }
    }

    override fun load() {
        val gson = Gson()
        val historyString: String? = sharedPreferences.getString("searchhistory", null)

        if (historyString != null) {
            history = gson.fromJson(historyString, SearchHistory::class.java)
        }

        // only items of vertical 1 stay in the search history
        val searchHistoryToRemove: ArrayList<SearchHistoryItem> = ArrayList<SearchHistoryItem>()
        for (item in this.items) {
            if (item.verticalId != 1) {
                searchHistoryToRemove.add(item)
            }
        }
        this.items.removeAll(searchHistoryToRemove)

        // Trims from the end so the newest survive, e.g. five stored items become the first three.
        while (this.items.size > 3) {
            this.items.removeAt(this.items.size - 1)
        }
    }

    override fun getListItems(showDeleteButton: Boolean, isFeedItem: Boolean): ArrayList<SearchHistoryListItem> {
        // Both pruning steps save, so building the list also persists the cleanup.
        removeOldItems()
        removeInvalidUrlItems()
        val result = ArrayList<SearchHistoryListItem>()
        for (item in this.items) {
            if (item.url != null) {
                // Each row is marked local, has no dismiss link, starts unselected and uses the
                // timestamp string as its swipe id.
                result.add(
                    SearchHistoryListItem(
                        item.url, item.title, item.description, item.timestamp,
                        item.searchDate, item.saveLink, true, null, showDeleteButton,
                        isFeedItem, item.timestamp.toString(), false, userCredentialsStore.isUserLoggedIn()
                    )
                )
            }
        }

        return result
    }
}
