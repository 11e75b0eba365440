/*
 * Keeps the parameters of one filter search (URL, stay-on-screen flag, view type, expected item
 * count), writes them to a Bundle in saveState and reads them back in init under the same keys.
 * fetchData stores new parameters and then, inside launchFlow, either runs load or reports an
 * error. load first sends a loading state chosen by view type. It then fetches results in
 * doIORequest and sends them as Loaded or LoadedGoBack. handleError uses the same view-type choice
 * to pick an error view or an error dialog.
 */
package at.syrodor.filter.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.search.SearchResultUseCase
import org.koin.core.component.inject
import androidx.core.os.BundleCompat
import unnamed.ErrorMessageProvider

class FilterSearchResultUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<FilterSearchState>(0, bundle) {

    private val searchUseCase by inject<SearchResultUseCase>()
    private var stayOnScreen = false
    private var searchUrl: String? = null
    private var filterStateView: FilterSearchStateViewType? = null
    private var numberOfPossibleItems = 0

    /**
     * A key missing from the bundle leaves the default: null URL, false flag, null view type, zero
     * items.
     */
    init {
        searchUrl = bundle.getString("BUNDLE_SEARCH_URL")
        stayOnScreen = bundle.getBoolean("BUNDLE_STAY_ON_SCREEN", false)
        filterStateView = BundleCompat.getSerializable(bundle, "BUNDLE_FILTER_STATE_VIEW", FilterSearchStateViewType::class.java)
        numberOfPossibleItems = bundle.getInt("BUNDLE_NUMBER_OF_POSSIBLE_ITEMS", 0)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_SEARCH_URL", searchUrl)
        bundle.putBoolean("BUNDLE_STAY_ON_SCREEN", stayOnScreen)
        bundle.putSerializable("BUNDLE_FILTER_STATE_VIEW", filterStateView)
        bundle.putInt("BUNDLE_NUMBER_OF_POSSIBLE_ITEMS", numberOfPossibleItems)
    }

    override suspend fun load() {
        // Any value other than VIEW, including null, takes the dialog path; handleError makes the
        // same choice.
        if (filterStateView === FilterSearchStateViewType.VIEW) {
            send(FilterSearchState.LoadingSkeleton(numberOfPossibleItems))
        } else {
            send(FilterSearchState.LoadingDialog)
        }

        doIORequest {
            // fetchData calls load only after checking that searchUrl is not null; the request
            // always asks for index 0.
            val searchPageData = searchUseCase.fetchSearchResults(SearchResultRequestData(searchUrl!!, 0))
            val searchResult = searchPageData.searchResult
            if (stayOnScreen)
                send(FilterSearchState.Loaded(searchResult))
            else
                send(FilterSearchState.LoadedGoBack(searchResult))
            // The search result is the block's result value handed back to doIORequest.
            searchResult
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
            if (filterStateView === FilterSearchStateViewType.VIEW) {
                send(FilterSearchState.ErrorView(errorMessage))
            } else {
                send(FilterSearchState.ErrorDialog(errorMessage))
            }
    }

    fun fetchData(
        searchUrl: String?,
        numberOfPossibleItems: Int = 0,
        stayOnScreen: Boolean,
        stateViewType: FilterSearchStateViewType
    ) {
        // The fields are set before launchFlow because load, handleError and saveState all read
        // them.
        this.searchUrl = searchUrl
        this.stayOnScreen = stayOnScreen
        this.filterStateView = stateViewType
        this.numberOfPossibleItems = numberOfPossibleItems

        launchFlow {
            if (searchUrl != null) load()
            else handleError(ErrorMessageProvider.getError(context, null))
        }
    }

    companion object {

        /**
         * numberOfPossibleItems keeps its default of 0 and the type is always DIALOG, so load
         * shows LoadingDialog rather than a skeleton.
         */
        fun refreshSearch(
            searchResultUseCaseModel: FilterSearchResultUseCaseModel,
            searchUrl: String?,
            stayOnScreen: Boolean = false
        ) {
            searchResultUseCaseModel.fetchData(
                searchUrl = searchUrl,
                stayOnScreen = stayOnScreen,
                stateViewType = FilterSearchStateViewType.DIALOG
            )
        }
    }
}
