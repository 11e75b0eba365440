package at.syrodor.search_list.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network.helper.createErrorMessage
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import java.io.Serializable
import java.util.UUID

/** The legacy search list's one intent: show the list that the screen data names. */
object LoadInitialSearchList

/**
 * The legacy search list's use case model: it fetches the search result of a URL and sends it to
 * the screen as [SearchListState]s (loading, the loaded result, or an error with its retry).
 */
class SearchListUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<SearchListState>(Channel.UNLIMITED, bundle) {

    /** The AppNexus ads delivered into the shown list, by their delivery id, until they are removed. */
    val loadedAppNexusAds = HashMap<UUID?, Any>()

    /** The result shown last; it survives the screen's state saving. */
    var currentSearchResult: SearchResultEntity? = bundle.getParcelable("BUNDLE_CURRENT_SEARCH_RESULT")

    private var requestData: SearchResultRequestData? = null

    fun getSearchResult(): SearchResultEntity? = currentSearchResult

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable("BUNDLE_CURRENT_SEARCH_RESULT", currentSearchResult)
    }

    /**
     * The screen's first load: a result the use case model already holds is shown again without a
     * request (and without a second DMP tag); else the preloaded entity of the screen data, else
     * the restore or base URL is fetched.
     */
    fun onIntent(intent: LoadInitialSearchList, searchListData: SearchListData) {
        val shown = currentSearchResult
        val preloaded = searchListData.initialSearchListEntity
        launch {
            when {
                shown != null -> send(SearchListState.InitialDataLoaded(shown, false))
                preloaded != null -> {
                    searchListData.initialSearchListEntity = null
                    currentSearchResult = preloaded
                    send(SearchListState.InitialDataLoaded(preloaded))
                }
                else -> startSearch(searchListData.restoreUrl ?: searchListData.baseUrl, searchListData)
            }
        }
    }

    /** Starts a new search; a missing URL is reported as an error. */
    fun startSearch(url: String?, searchListData: SearchListData) {
        if (url == null) {
            launch { handleError(createErrorMessage(null)) }
            return
        }
        loadSearchList(url, searchListData, true)
    }

    /** Fetches the result of [url]; with [resetState] the shown result is dropped first. */
    fun loadSearchList(url: String, searchListData: SearchListData, resetState: Boolean) {
        if (resetState) currentSearchResult = null
        requestData = SearchResultRequestData(url, 0, searchListData)
        launchFlow { load() }
    }

    override suspend fun load() {
        val request = requestData ?: return
        send(SearchListState.DataLoading)
        val searchResult = withContext(Dispatchers.IO) {
            get<SearchResultUseCase>().processWithFavorites(request).searchResult
        }
        // The result is shown with the list config of its vertical, as the paging source prepares it.
        request.searchListData?.let { searchResult.config = it.listConfig.determineConfig(searchResult.verticalId) }
        currentSearchResult = searchResult
        send(SearchListState.InitialDataLoaded(searchResult))
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        val request = requestData
        // The retry is carried inside the parcelable Error state, so the lambda is serializable.
        val retry: () -> Unit = @JvmSerializableLambda {
            if (request != null) {
                requestData = request
                launchFlow { load() }
            }
        }
        send(SearchListState.Error(errorMessage, retry as Serializable))
    }
}
