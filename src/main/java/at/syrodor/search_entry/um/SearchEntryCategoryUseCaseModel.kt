/*
 * Loads one search result for a category screen and publishes it as CategoryUmState. The URL and
 * navigator level come from the bundle at construction or from fetchData, which overwrites both
 * and relaunches load. saveState writes both back so a recreated instance can restore them.
 */
package at.syrodor.search_entry.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchUseCase
import categorystate.CategoryUmState
import errormessages.ErrorMessageFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class SearchEntryCategoryUseCaseModel(bundle: Bundle): SimpleNetworkUseCaseModel<CategoryUmState>(bundle) {

    companion object {
        private const val BUNDLE_SEARCH_URL = "BUNDLE_SEARCH_URL"
        private const val BUNDLE_NAVIGATOR_LEVEL = "BUNDLE_NAVIGATOR_LEVEL"
    }

    private var searchUrl: String? = bundle.getString(BUNDLE_SEARCH_URL)
    /**
     * getInt returns 0 when the key is absent, so the level starts non-null.
     */
    private var navigatorLevel: Int? = bundle.getInt(BUNDLE_NAVIGATOR_LEVEL)

    private val searchUseCase: SearchUseCase by inject()

    override suspend fun load() {
        val level = navigatorLevel
        // Missing input ends in a Failure state through showError instead of a request.
        if (level == null || searchUrl == null) {
            showError(ErrorMessageFactory.create(context(), null))
            return
        }
        // Posted before the request; a successful load replaces it with Success.
        updateState(CategoryUmState.Error(level))
        execute {
            loadSearchResult(searchUrl!!)
        }
    }

    /**
     * Runs the use case on the IO dispatcher, publishes Success, and also returns the entity to
     * execute.
     */
    private suspend fun loadSearchResult(searchUrl: String): SearchResultEntity = withContext(Dispatchers.IO) {
        val searchResult = searchUseCase(SearchResultRequestData(searchUrl, 0)).searchResult
        updateState(CategoryUmState.Success(searchResult))
        searchResult
    }

    override suspend fun showError(message: ErrorMessage) {
        updateState(CategoryUmState.Failure(message))
    }

    fun fetchData(navigatorLevel: Int, searchUrl: String) {
        this.searchUrl = searchUrl
        this.navigatorLevel = navigatorLevel
        launch { load() }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_SEARCH_URL, searchUrl)
        // The level is written only when it is set.
        navigatorLevel?.also { bundle.putInt(BUNDLE_NAVIGATOR_LEVEL, it) }
    }
}
