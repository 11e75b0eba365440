package unnamed

import at.syrodor.stores.impl.SearchKeyWordsStoreImpl

/**
 * The keyword suggestions of a vertical for a typed term (a ConnectSuccess with the
 * KeywordSuggestionsModel, or the failure), and the store of the vertical's recent keywords.
 */
interface KeywordSuggestionsRepository {
    val historyStore: SearchKeyWordsStoreImpl

    suspend fun getKeywordSuggestions(verticalId: Int, url: String, searchTerm: String?): ConnectResult2
}
