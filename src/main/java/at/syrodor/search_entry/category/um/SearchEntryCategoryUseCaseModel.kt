/*
 * Loads search results for one category URL and reports them as events through the base model's
 * send: first the navigator level, then the fetched result, or an error event instead. The URL and
 * level are read from the bundle at construction, can be replaced through fetchData, and are
 * written back by saveState.
 */
package at.syrodor.search_entry.category.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import at.syrodor.network.helper.createErrorMessage
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode

open class SearchEntryCategoryUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<SearchEntryCategoryEvent>(0, bundle) {
    val searchUseCase: SearchResultUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SearchResultUseCase>() }
    private var searchUrl: String? = bundle.getString("BUNDLE_SEARCH_URL")
    /**
     * Bundle.getInt yields 0 when the key is absent, so the level is never null here.
     */
    private var navigatorLevel: Int? = bundle.getInt("BUNDLE_NAVIGATOR_LEVEL")
    override suspend fun load() {
        val level = navigatorLevel
        // A missing URL or level ends loading with only an error event.
        if (level == null || searchUrl == null) {
            return handleError(createErrorMessage())
        }
        // The level event is sent before the request, so observers get it even if fetching fails.
        send(SearchEntryCategoryEvent.LevelEvent(level))
        NetworkRequestSyncer.doIORequest(this) {
            loadSearchResult(
                searchUrl!!
            )
        }
    }

    private suspend fun loadSearchResult(url: String): SearchResultEntity? = withContext(Dispatchers.IO) {
        // The result event is sent on the IO dispatcher before the entity is returned.
        searchUseCase.fetchSearchResults(SearchResultRequestData(url, 0)).searchResult.also {
            send(SearchEntryCategoryEvent.SearchResultEvent(it))
        }
    }


    /**
     * Replaces both values and reloads them in a new flow.
     */
    fun fetchData(level: Int, url: String) {
        searchUrl = url
        navigatorLevel = level
        launchFlow {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_SEARCH_URL", searchUrl)
        navigatorLevel?.let { bundle.putInt("BUNDLE_NAVIGATOR_LEVEL", it) }
    }

    /**
     * Errors reach observers as events rather than being thrown.
     */
    override suspend fun handleError(message: ErrorMessage) {
        send(SearchEntryCategoryEvent.ErrorEvent(message))
    }
}
