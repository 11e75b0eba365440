/*
 * Shows a search's filter navigators as a list, lets the user change them, and records tracking
 * for page displays and clicks. onInitArguments reads the arguments, possibly applies a keyword
 * chosen on a suggestion screen, then sets up the toolbar, binds the current search result and
 * sets up the list. onItemClicked hands each clicked item to NavigatorClickHandler, opens another
 * screen, runs a context action or asks the filter use case to refresh the search with a link.
 * Refreshed results come back through the use case's state channel, read in onResumeScreen, which
 * stores the result, rebinds the list and may open the results. searchItemData keeps keywords per
 * parameter name so that the text search items show them after each bind.
 */
package at.syrodor.filter.screens.filterlist

import unnamed.showErrorMessage
import at.syrodor.filter.um.FilterSearchState
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R
import at.syrodor.filter.SearchItemData
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.NavigatorAutoCompleteAreaItem
import at.syrodor.filter.items.NavigatorHierarchicalNotSelectedItem
import at.syrodor.filter.items.NavigatorHierarchicalSelectedItem
import at.syrodor.filter.items.NavigatorLabelItem
import at.syrodor.filter.items.buildNavigatorListItems
import at.syrodor.filter.items.NavigatorNotSelectedItem
import at.syrodor.filter.items.NavigatorRangeItem
import at.syrodor.filter.items.NavigatorSelectedItem
import at.syrodor.filter.items.NavigatorSwitchItem
import at.syrodor.filter.items.NavigatorTextSearchItem
import at.syrodor.filter.items.SearchCategoryHeaderItem
import at.syrodor.filter.items.SearchContextAction
import at.syrodor.filter.items.SearchContextActionItem
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.config.SearchConfig
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.search_suggestions.location.LocationSearchSuggestionScreen
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl
import at.syrodor.tracking.piano.WhPianoImpl
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.AnalyticsClient
import unnamed.CachedPropertyDelegate
import unnamed.WhListItemClickListener
import unnamed.PianoTrackingLists
import unnamed.FilterScreenModel
import unnamed.NavigatorClickHandler
import unnamed.AdDetailConfig
import at.syrodor.tracking.piano.PianoTracker
import unnamed.PianoTrackingProperties
import unnamed.ProfileInfoBinding
import unnamed.ScreenNavigator
import unnamed.SearchDataHolder
import unnamed.SearchHostNavigator
import unnamed.StartpagePianoProperties
import unnamed.SearchNavigator
import unnamed.UserProfileRepository
import unnamed.addSearchParameters
import unnamed.getParcelableCompat
import at.syrodor.multistackscreenflow.BackStackStrategy

class CommonFilterListScreen(
        screenFlow: ScreenNavigator) : FilterScreen(screenFlow), WhListItemClickListener {

    /**
     * Receives this screen; its adapter gets the built items, and it also sets up the toolbar and
     * recycler view, inflates the screen's view and shows the pay button with the row count.
     */
    val listPresenter = ProfileInfoBinding(screenFlow, this)
    val navigatorHandler = NavigatorClickHandler(screenFlow)

    /**
     * Each inject returns a Lazy, so the instance is only resolved on the first access of value.
     */
    val itemFactoryLazy = inject<AdDetailConfig>()
    val pianoTrackerLazy = inject<PianoTracker>()
    val textSearchStoreLazy = inject<SearchKeyWordsStoreImpl>()
    val textSearchHelperLazy = inject<UserProfileRepository>()
    val suggestionRepositoryLazy = inject<SearchNavigator>()
    /**
     * Used as the coroutine scope for storing keyword history, so the injected instance must be a
     * CoroutineScope for the launch call in onInitArguments.
     */
    val coroutineScopeLazy = inject<AnalyticsClient>()

    /**
     * Starts as false and is set from the filter screen model in the arguments; bindViews reads it
     * to pick the image search tracking properties over the vertical based ones.
     */
    var isImageSearch: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply { value = false }
    /**
     * Starts empty. Keys are text search parameter names, which may be null, and each value holds
     * the keyword to show in the matching NavigatorTextSearchItem.
     */
    var searchItemData: HashMap<String?, SearchItemData> by CachedPropertyDelegate<HashMap<String?, SearchItemData>>(this, 1).apply { value = HashMap<String?, SearchItemData>() }
    /**
     * Read once when the screen is built; a null config only makes the tracked search config name
     * null.
     */
    val searchConfig: SearchConfig? = get<SearchDataHolder>().searchConfig

    fun bindSearchResult(result: SearchResultEntity) {
        // Keywords from the result are recorded per parameter name before the list is built. An
        // entry already stored for a parameter name is kept; a new result clears them first.
        result.textSearchNavigators.forEach { if (!searchItemData.containsKey(it.urlInfo.parameterName)) searchItemData[it.urlInfo.parameterName] = SearchItemData(it.keyword) }
        // The keywords stored above are copied onto the matching text search items, so a keyword
        // edited on this screen is shown instead of the result's own keyword.
        val listItems = buildNavigatorListItems(result, activity.resources, itemFactoryLazy.value, textSearchHelperLazy.value)
        if (!searchItemData.isEmpty()) {
            listItems.filterIsInstance<NavigatorTextSearchItem>().forEach {
                val itemData = searchItemData[it.urlInfo.parameterName]
                if (itemData != null) {
                    it.query = itemData.keyword
                }
            }
        }
        listItems.add(NavigatorLabelItem(null))
        var itemsLeft = false
        // A context action is added for each of these two links that is present. With both present
        // the tail of the list is label, user alert, reset search.
        if (result.searchContextLinks?.getContext("searchAgentCreateLink") != null) {
            listItems.add(SearchContextActionItem(SearchContextAction.USER_ALERT))
            itemsLeft = true
        }

        if (!result.searchResetLink.isNullOrBlank()) {
            listItems.add(SearchContextActionItem(SearchContextAction.RESET_SEARCH))
            itemsLeft = true
        }

        // without any context action the label added above is dropped again
        if (!itemsLeft) {
            listItems.removeAt(listItems.size - 1)
        }
        listPresenter.adapter.setItems(listItems)
        // The row count of the result is passed along with every bind, so the button follows each
        // refreshed search.
        listPresenter.showPayButton(result.rowsFound)
    }

    override fun onInitArguments(args: Bundle?) {
        super.onInitArguments(args)
        val searchResult = searchResult
        // Without arguments only the toolbar, binding and list setup below run.
        args?.let {
            args.getParcelableCompat("EXTRA_FILTER_SCREEN_MODEL", FilterScreenModel::class.java)?.let {
                isImageSearch = it.isImageSearch
            }
            // Suggestion data is only applied when a text search navigator in the current result
            // has the parameter name given in the arguments; otherwise it is ignored.
            args.getParcelableCompat("BUNDLE_COMMON_SEARCH_SUGGESTION_DATA", CommonSearchSuggestionData::class.java)?.let { searchSuggestionData ->
                val paramName = args.getString("FILTER_NAVIGATOR_PARAMETER_NAME")
                searchResult?.textSearchNavigators?.firstOrNull { it.urlInfo.parameterName == paramName }?.let { navigator ->
                    val chosenKeyword = (if (searchSuggestionData.isSuggestionSelected) {
                        searchSuggestionData.chosenKeyword
                    } else {
                        searchSuggestionData.typedKeyword
                    }) ?: ""
                    val paramNameRef = navigator.urlInfo.parameterName
                    // The tracked keyword list is the result's keywords with the edited
                    // navigator's entry replaced. For navigators with keywords "a" and "b" where
                    // "b" is edited to "c", it is ["a", "c"].
                    val keywords = searchResult?.textSearchNavigators?.map {
                        if (it.urlInfo.parameterName == paramNameRef) {
                            chosenKeyword
                        } else {
                            it.keyword
                        }
                    } ?: emptyList()
                    (pianoTracker as WhPianoImpl).trackClick(PianoTrackingLists.keywordSearchClick(keywords.toTypedArray(), verticalId) as List<WhPianoProperty>)

                    // Only an entry already in searchItemData is updated; none is created here.
                    val itemData = searchItemData[paramNameRef]
                    itemData?.keyword = chosenKeyword
                    // Keyword history is stored only for navigators without suggested values, in
                    // the vertical of the current result.
                    if (navigator.suggestedValues.isNullOrEmpty()) {
                        searchResult?.let {
                            val verticalId = it.verticalId
                            coroutineScopeLazy.value.launch {
                                textSearchStoreLazy.value.addKeywordHistoryItem(chosenKeyword, verticalId)
                            }
                        }
                    }
                    // The attribute tree id comes from the autocomplete URI's query and is null
                    // when that URI or the parameter is missing.
                    val attributeTreeId = searchResult?.autoCompleteUri?.let { Uri.parse(it).getQueryParameter("attributeTreeId") }
                    // The new search URI is built from the suggestion data itself, so here the
                    // chosen keyword is passed unchanged even when the typed keyword was used
                    // above.
                    val uri = Uri.parse(navigator.urlInfo.baseUrl).addSearchParameters(searchSuggestionData.chosenKeyword, searchSuggestionData.chosenCategoryId,
                            attributeTreeId, searchSuggestionData.typedKeyword, searchSuggestionData.isSuggestionSelected)
                    // The refreshed result is not bound here; it arrives later through the state
                    // channel read in onResumeScreen.
                    FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, uri.toString())
                }
            }
        }
        // Binding runs between the toolbar setup and the list setup. It still runs when no arguments were passed, as
        // long as a search result exists.
        listPresenter.setupToolbar()
        searchResult?.let { bindSearchResult(it) }
        listPresenter.setupRecyclerView()
    }


    override fun applyFilters() {
        val verticalId = searchResult?.verticalId
        // Click tracking only runs for vertical 5; the search results are opened in every case.
        if (verticalId == 5) {
            val introNavigator = searchResult?.getNavigatorByTag("SEARCH_INTRO")
            val categories = searchResult?.getCategoriesArray(introNavigator)
            // Tracking needs a category at index 0 for the check and one at index 2 for the click
            // value; the categories at 0 and 1 are added only when not null.
            if (categories?.get(0) != null) {
                val click = categories[2]
                if (click != null) {
                    val chapter2 = categories[0]
                    val chapter3 = categories[1]
                    val properties = buildList {
                        add(WhPianoProperty("click", click))
                        add(WhPianoProperty("click_chapter1", "Search"))
                        if (chapter2 != null) {
                            add(WhPianoProperty("click_chapter2", chapter2))
                        }
                        if (chapter3 != null) {
                            add(WhPianoProperty("click_chapter3", chapter3))
                        }
                        val siteLevel2 = when (verticalId) {
                            1 -> "Job&Karriere"
                            2 -> "Immobilien"
                            3 -> "Auto&Motor"
                            else -> "Marktplatz"
                        }
                        add(WhPianoProperty("site_level2", siteLevel2))
                    }
                    (pianoTracker as WhPianoImpl).trackClick(properties)
                }
            }
        }

        openSearchResults()
    }

    /**
     * The checks run in order and the first matching item type handles the click and returns.
     */
    override fun onItemClicked(item: WhListItem<*>, viewId: Int) {
        if (viewId == R.id.reset) {
            // && binds tighter than ||, so a selected item only counts here when doReset is set,
            // while area and range items always do. A reset click on a selected item without
            // doReset falls through to the navigator click below.
            if (item is NavigatorSelectedItem && item.doReset || item is NavigatorAreaItem || item is NavigatorRangeItem) {
                var resetLink: String? = null
                if (item is NavigatorSelectedItem) {
                    resetLink = item.resetLink
                } else if (item is NavigatorAreaItem) {
                    resetLink = item.resetLink
                } else if (item is NavigatorRangeItem) {
                    resetLink = item.resetLink
                }
                // A null reset link refreshes nothing, but the click is still consumed by the
                // return below.
                if (resetLink != null) {
                    FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, resetLink)
                }
                return
            }
        }
        if (item is NavigatorAutoCompleteAreaItem && viewId == R.id.reset) {
            FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, item.resetLink)
            return
        }

        if (item is NavigatorNotSelectedItem) {
            val searchResult = searchResult
            // Only the province navigator in vertical 2 gets the extra regions tracking before the
            // normal navigator click.
            if (verticalId == 2 && item.navigatorId == "province") {
                (pianoTracker as WhPianoImpl).trackClick(PianoTrackingLists.REAL_ESTATE_REGIONS_SHOW_ALL_CLICK as List<WhPianoProperty>)
            }
            navigatorHandler.onNavigatorClick(item, searchResult)
            return
        }
        if (item is NavigatorSelectedItem) {
            navigatorHandler.onNavigatorClick(item, searchResult)
            return
        }
        if (item is NavigatorRangeItem) {
            navigatorHandler.onRangeClick(item, searchResult)
            return
        }
        if (item is NavigatorTextSearchItem) {
            val paramName = item.urlInfo.parameterName
            val suggestionNavigator = suggestionRepositoryLazy.value
            val suggestionVerticalId = item.searchSuggestionsInfo.verticalId
            // Opens the search suggestion flow for this item with its current query, hint and
            // parameter name.
            suggestionNavigator.navigationToggles.onSearchListToggleState(suggestionVerticalId, SearchHostNavigator(
                    null, "", suggestionVerticalId, suggestionNavigator, host,
                    item.searchSuggestionsInfo.autoCompleteUrl, item.query, item.hint, paramName))
            // The tracked keywords leave the edited navigator's entry null, since no new keyword
            // has been chosen yet.
            val keywords = searchResult?.textSearchNavigators?.map { if (it.urlInfo.parameterName == paramName) null else it.keyword } ?: emptyList()
            (pianoTracker as WhPianoImpl).trackClick(PianoTrackingLists.keywordSearchClick(keywords.toTypedArray(), verticalId) as List<WhPianoProperty>)
            return
        }
        if (item is NavigatorHierarchicalSelectedItem) {
            FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, item.resetLink)
            return
        }
        if (item is NavigatorHierarchicalNotSelectedItem) {
            navigatorHandler.onHierarchicalClick(item, searchResult)
            return
        }
        if (item is NavigatorAreaItem) {
            navigatorHandler.onAreaClick(item, searchResult)
            return
        }
        if (item is NavigatorAutoCompleteAreaItem) {
            if (verticalId == 2) {
                (pianoTracker as WhPianoImpl).trackClick(PianoTrackingLists.REAL_ESTATE_PLZ_SHOW_ALL_CLICK as List<WhPianoProperty>)
            }
            // resolves the suggestion navigator before the location search is opened
            suggestionRepositoryLazy.value

            // The location search gets the base URL, the autocomplete URL and the currently
            // selected values, and is put on the back stack.
            val searchPresenter = LocationSearchSuggestionScreen(host)
            val searchArguments = Bundle()
            with(searchArguments) {
                putString("SEARCH_LIST_BASE_URL", item.baseUrl)
                putString("AUTOCOMPLETE_URL", item.autoCompleteUrl)
                putSerializable("SELECTED_VALUES", item.selectedValues)
            }
            searchPresenter.applyArguments(searchArguments)
            host.goToScreen(searchPresenter, BackStackStrategy.PUT, true, -1, false, false)
            return
        }
        if (item is NavigatorSwitchItem) {
            // A switch toggles: a selected one follows its reset link, an unselected one its
            // search URL.
            val searchUri = if (item.isSelected) item.resetLink else item.searchUrl
            FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, searchUri)
            return
        }
        if (item is SearchContextActionItem) {
            handleContextAction(item.action)
            return
        }
        if (item is SearchCategoryHeaderItem) {
            // Category headers are handled like a normal navigator click; as the last check it
            // needs no return.
            navigatorHandler.onNavigatorClick(item, searchResult)
        }
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View? {
        // The inflater and layout passed in are not used; the view comes from the list presenter.
        return listPresenter.inflateView()
    }

    override fun onResumeScreen(reportScreenChange: Boolean) {
        super.onResumeScreen(reportScreenChange)
        // Messages are consumed for as long as the launched job runs. Each state first hides the
        // progress that the loading state shows.
        launch {
            // Each loaded state replaces searchResult, so later binds, clicks and tracking use the
            // newest result.
            for (message in filterSearchUseCase.stateChannel) {
                when (message) {
                    is FilterSearchState.LoadingDialog -> showProgress(null)
                    is FilterSearchState.Loaded -> {
                        // Compared before searchResult is overwritten below, so a page display is
                        // only tracked when the search id changed.
                        val sameSearch = searchResult?.searchId == message.searchResult.searchId
                        hideProgress()
                        val result = message.searchResult
                        searchResult = result
                        // When a vertical 5 result arrives while the screen's verticalId is 3, the
                        // list is not rebound and the results are opened directly.
                        if (result.verticalId == 5 && verticalId == 3) {
                            openSearchResults()
                        } else {
                            // Cleared before binding so the keywords come from the new result
                            // rather than from earlier edits.
                            searchItemData.clear()
                            bindSearchResult(result)
                            if (!sameSearch) {
                                val trackingProperties = if (verticalId == 5) {
                                    val categories = result.getCategoriesArray(result.getNavigatorByTag("SEARCH_INTRO"))
                                    // getOrNull lets a categories array shorter than three give
                                    // null instead of throwing.
                                    PianoTrackingLists.marketplaceSearchPage(categories.getOrNull(0), categories.getOrNull(1), categories.getOrNull(2)) as List<WhPianoProperty>
                                } else {
                                    PianoTrackingLists.searchPage(result.verticalId, searchConfig?.getSearchConfig(result.searchId)?.name) as List<WhPianoProperty>
                                }
                                // The result's xitiSiteCustomMapVariables are appended to the page
                                // properties in every case.
                                val allTrackingProperties = trackingProperties + WhPianoProperty.fromMap(result.taggingData?.xitiSiteCustomMapVariables)
                                (pianoTracker as WhPianoImpl).trackPageDisplay(allTrackingProperties)
                            }
                        }
                    }
                    is FilterSearchState.LoadedGoBack -> {
                        // This state always rebinds with fresh keywords and then opens the search
                        // results.
                        hideProgress()
                        val result = message.searchResult
                        searchResult = result
                        searchItemData.clear()
                        bindSearchResult(result)
                        openSearchResults()
                    }
                    is FilterSearchState.ErrorDialog -> showErrorMessage(message.errorMessage)
                    else -> Unit
                }
            }
        }
    }

    override fun bindViews() {
        // super.bindViews only runs when a search result exists; without one only the start page
        // properties are tracked, and only if any exist for the vertical.
        searchResult?.let { result ->
            super.bindViews()
            val allTrackingProperties = if (isImageSearch) {
                PianoTrackingProperties.annexesSearchProperties + WhPianoProperty.fromMap(result.taggingData?.xitiSiteCustomMapVariables)
            } else when (result.verticalId) {
                5 -> {
                    val categories = result.getCategoriesArray(result.getNavigatorByTag("SEARCH_INTRO"))
                    (PianoTrackingLists.marketplaceSearchPage(categories[0], categories[1], categories[2]) as List<WhPianoProperty>) + WhPianoProperty.fromMap(result.taggingData?.xitiSiteCustomMapVariables)
                }
                else -> {
                    val config = searchConfig?.getSearchConfig(result.searchId)
                    (PianoTrackingLists.searchPage(result.verticalId, config?.name) as List<WhPianoProperty>) + WhPianoProperty.fromMap(result.taggingData?.xitiSiteCustomMapVariables)
                }
            }
            (pianoTracker as WhPianoImpl).trackPageDisplay(allTrackingProperties)
        } ?: run {
            val searchProperties = StartpagePianoProperties.getStartpageProperties(verticalId)
            if (searchProperties != null) {
                (pianoTracker as WhPianoImpl).trackPageDisplay(searchProperties as List<WhPianoProperty>)
            }
        }
    }

    /**
     * Every tracking call above casts this tracker to WhPianoImpl.
     */
    val pianoTracker: PianoTracker
        get() = pianoTrackerLazy.value
}
