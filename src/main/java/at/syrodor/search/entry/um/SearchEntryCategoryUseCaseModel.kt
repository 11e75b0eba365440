/*
 * Loads a search result for a category URL and reports progress as SearchEntryState values.
 * startLoad stores the URL and navigator level, then runs loadData in a flow. loadData checks
 * connectivity and its inputs, emits CategoryLoading, then calls loadSearchResult, which fetches
 * on the IO dispatcher and emits CategoryLoaded. Values passed to startLoad take priority over
 * those in the constructor bundle, and saveState writes them back under the same keys.
 */
package at.syrodor.search.entry.um

import android.os.Bundle
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.models.common.ErrorMessage
import at.syrodor.model.filter.SearchResultRequestData
import at.syrodor.network.helper.createConnectionErrorMessage
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.search.entities.SearchResultEntity
import app.core.search.result.usecase.SearchResultUseCase
import app.core.network.ConnectivityChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchEntryCategoryUseCaseModel(
    private val args: Bundle
) : SimpleNetworkUseCaseModel<SearchEntryState>(args) {

    /**
     * Bundle.getInt returns 0 when the key is absent, so until startLoad sets a value this getter
     * falls back to 0 rather than null.
     */
    private var navigatorLevel: Int? = null
        get() = field ?: args.getInt(ARGS_NAVIGATOR_LEVEL)

    /**
     * Falls back to the constructor bundle, so after recreation from a saved bundle the URL
     * written by saveState is read here.
     */
    private var searchUrl: String? = null
        get() = field ?: args.getString(ARGS_SEARCH_URL)

    fun startLoad(searchUrl: String?, navigatorLevel: Int) {
        this.searchUrl = searchUrl
        this.navigatorLevel = navigatorLevel
        launchFlow { loadData() }
    }

    override suspend fun handleError(message: ErrorMessage) {
        sendState(SearchEntryState.Error(message))
    }

    override suspend fun loadData() {
        when {
            ConnectivityChecker.isOffline() -> {
                handleError(createConnectionErrorMessage())
            }
            navigatorLevel == null || searchUrl == null -> {
                handleError(createErrorMessage())
            }
            else -> {
                sendState(SearchEntryState.CategoryLoading(navigatorLevel!!))
                execute {
                    loadSearchResult(searchUrl = searchUrl!!)
                }
            }
        }
    }

    /**
     * Sends CategoryLoaded with the result before returning it, so observers get the state even if
     * the caller ignores the return value.
     */
    suspend fun loadSearchResult(searchUrl: String): SearchResultEntity =
        withContext(Dispatchers.IO) {
            SearchResultUseCase(SearchResultRequestData(searchUrl, 0)).execute()
                .searchResult
                .also {
                    sendState(SearchEntryState.CategoryLoaded(it))
                }
        }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(ARGS_SEARCH_URL, searchUrl)
        navigatorLevel?.let { bundle.putInt(ARGS_NAVIGATOR_LEVEL, it) }
    }

    companion object {
        const val ARGS_SEARCH_URL = "ARGS_SEARCH_URL"
        const val ARGS_NAVIGATOR_LEVEL = "ARGS_NAVIGATOR_LEVEL"
    }
}
