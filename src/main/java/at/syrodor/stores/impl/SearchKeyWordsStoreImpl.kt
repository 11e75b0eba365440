/*
 * Keeps a recent-search keyword history for all verticals as one Gson JSON string under the
 * "keywords" preference. New items are put at the front, so the list runs newest first. Adding a
 * keyword first drops an equal entry for the same vertical, then trims that vertical before
 * prepending.
 */
package at.syrodor.stores.impl

import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.setString
import at.syrodor.stores.KeywordHistory
import at.syrodor.stores.KeywordHistoryItem
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson

/**
 * A vertical specific store of performed search keywords
 */
class SearchKeyWordsStoreImpl(private val dataStore: DataStore<Preferences>) {

    suspend fun addKeywordHistoryItem(keyword: String, verticalId: Int) {
        val trimmedKeyword = keyword.trim()
        // Keywords that are blank or longer than 255 characters after trimming are ignored.
        if (trimmedKeyword.isEmpty() || trimmedKeyword.length > 255) {
            return
        }

        val keywordHistory = getHistoryItems()
        // A match needs both the same text and the same vertical, so the same keyword in another
        // vertical is kept.
        keywordHistory.items.firstOrNull { it.keyword == trimmedKeyword && it.verticalId == verticalId }
            ?.also {
                keywordHistory.items.remove(it)
                // Saved at once because removeOldestEntry re-reads the stored list to count this
                // vertical.
                saveHistory(keywordHistory)
            }
        removeOldestEntry(keywordHistory, verticalId) // further filtered by verticalId
        // Example: with 15 entries for vertical 3, the oldest is removed and this item brings it
        // back to 15.
        val keywordItem = KeywordHistoryItem(trimmedKeyword, System.currentTimeMillis(), verticalId = verticalId)
        val newItems = arrayListOf<KeywordHistoryItem>()
        newItems.add(keywordItem)
        newItems.addAll(keywordHistory.items)
        saveHistory(KeywordHistory(items = newItems))
    }

    suspend fun getHistoryItems(): KeywordHistory =
        dataStore.getStringDefault("keywords", null)?.let<String, KeywordHistory> {
            // Absent data falls through to an empty history.
            Gson().fromJson(it, KeywordHistory::class.java)
        } ?: KeywordHistory(ArrayList())

    // filtered by verticalId
    suspend fun getKeywordHistoryForVertical(verticalId: Int) = getHistoryItems().items.filter { it.verticalId == verticalId }

    suspend fun removeOldestEntry(keywordHistory: KeywordHistory, verticalId: Int) {
        val keywordHistoryForVertical = getKeywordHistoryForVertical(verticalId)
        if (keywordHistoryForVertical.size >= 15) {
            // The vertical's last entry is its oldest, since new items are prepended.
            keywordHistory.items.remove(keywordHistoryForVertical[keywordHistoryForVertical.size - 1])
            saveHistory(keywordHistory)
        }
    }

    suspend fun saveHistory(keywordHistory: KeywordHistory) {
        dataStore.setString(
            "keywords",
            Gson().toJson(keywordHistory),
        ) { }
    }

}
