/*
 * Adds a jobs search to the search history and removes older entries it duplicates. saveOrUpdate
 * reads the stored items and adds the search at once when none are stored, or when its keyword is
 * not blank and no item in the same vertical has that keyword. Otherwise checkNewSearchJobAndSave
 * deletes the stored items that matchesEntity pairs with the search, and then adds it.
 */
package at.syrodor.stores

import at.syrodor.models.profile.searchhistory.SearchHistoryItem
import at.syrodor.models.search.entities.SearchResultEntity

internal class JobsSearchHistoryHelper(private val store: SearchHistoryStore) {

    @Suppress("Detekt.NestedBlockDepth")
    suspend fun checkNewSearchJobAndSave(entity: SearchResultEntity, existingItems: List<SearchHistoryItem>) {
        // Keeps the items whose keyword equals the trimmed search keyword, ignoring case, within
        // the same verticalId; a null or blank keyword keeps none.
        val itemsWithSameKeyword = existingItems.filter {
            val keyword = entity.jobsProfessionKeyword?.trim()
            keyword != null && keyword.isNotEmpty() &&
                keyword.equals(it.keyword, ignoreCase = true) &&
                entity.verticalId == it.verticalId
        }

        if (itemsWithSameKeyword.isNotEmpty()) {
            itemsWithSameKeyword
                .filter { matchesEntity(entity, it) }
                .forEach { store.deleteItem(it.timestamp) }
        } else {
            // With no keyword match, only the first keyword-less item that matches the search is
            // deleted.
            for (item in existingItems) {
                if ((item.keyword.isNullOrEmpty()) && matchesEntity(entity, item)){
                    store.deleteItem(item.timestamp)
                    break
                }
            }
        }
        // The search is added in every case, so it takes the place of any deleted duplicates.
        store.addItem(entity)
    }

    suspend fun saveOrUpdate(entity: SearchResultEntity) {
        @Suppress("UNCHECKED_CAST")
        val existingItems = store.getSearchItems() as List<SearchHistoryItem>
        if (existingItems.isEmpty()) {
            store.addItem(entity)
            return
        }

        // A non-blank keyword that no stored item has yet is saved directly
        val keyword = entity.jobsProfessionKeyword
        val isNewKeyword = !keyword.isNullOrBlank() &&
            existingItems.none {
                keyword.trim().equals(it.keyword, ignoreCase = true) &&
                    entity.verticalId == it.verticalId
            }

        if (isNewKeyword) {
            store.addItem(entity)
            return
        }
        checkNewSearchJobAndSave(entity, existingItems)
    }

    companion object {
        /**
         * All three fields are compared exactly and case-sensitively, and the profession is not
         * trimmed, unlike the keyword test above.
         */
        private fun matchesEntity(entity: SearchResultEntity, item: SearchHistoryItem): Boolean =
            entity.searchId == item.searchId &&
                entity.jobsLocationKeyword == item.province &&
                entity.jobsProfessionKeyword == item.profession
    }
}
