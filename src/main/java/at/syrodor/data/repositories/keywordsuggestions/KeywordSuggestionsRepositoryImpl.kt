/*
 * Fetches keyword suggestions for a vertical, sending the typed term together with that vertical's
 * stored keyword history as query parameters. The history is read from the store on every request.
 * The URL is then built, the service called and the response mapped, all inside one makeApiCall
 * block, whose ConnectResult2 is returned.
 */
package at.syrodor.data.repositories.keywordsuggestions

import at.syrodor.network_new.services.KeywordSuggestionsService
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ConnectResult2
import unnamed.KeywordSuggestionsRepository
import unnamed.NetworkCallExecutor
import unnamed.SuggestionsMapper

class KeywordSuggestionsRepositoryImpl(
    val networkCallExecutor: NetworkCallExecutor,
    val keywordSuggestionsService: KeywordSuggestionsService,
    val mapper: SuggestionsMapper,
    override val historyStore: SearchKeyWordsStoreImpl,
) : KeywordSuggestionsRepository {

    override suspend fun getKeywordSuggestions(verticalId: Int, url: String, searchTerm: String?): ConnectResult2 =
        networkCallExecutor.makeApiCall {
            buildFullUrl(verticalId, url, searchTerm)
            .let { finalUrl ->
                keywordSuggestionsService.getKeywordSuggestions(finalUrl)
            }.run {
                mapper.map(this)
            }
        }

    /**
     * Only the keyword text of each history entry is sent, in the order the store returns them.
     */
    suspend fun buildFullUrl(verticalId: Int, suggestionsUrl: String, keywordTerm: String?): String =
        appendQueryParamsTo(suggestionsUrl, keywordTerm, historyStore.getKeywordHistoryForVertical(verticalId).map { it.keyword })

    private fun appendQueryParamsTo(suggestionsUrl: String, keywordTerm: String?, historyElements: List<String>): String =
        suggestionsUrl
            .toHttpUrl()
            .newBuilder()
            .apply {
                // The term is trimmed first; a null term adds no term parameter, but a blank term
                // such as "  " still adds an empty term=.
                keywordTerm?.trim()?.let {
                    addQueryParameter("term", it)
                }
                // Each history keyword becomes its own repeated parameter, so java and kotlin give
                // history=java&history=kotlin; an empty history adds nothing.
                historyElements.forEach {
                    addQueryParameter("history", it)
                }
            }
            .build().toString()
}
