/*
 * Shows the jobs filter list: a search result is turned into navigator list items, and a tap on an
 * item refreshes the search through filterSearchUseCase, opens another screen or runs a context
 * action. onInitArguments reads the arguments first. It can log a keyword search, store the
 * profession keyword in history and start a refresh, and only then are the toolbar and the list
 * set up. Refresh outcomes arrive on filterSearchUseCase.stateChannel, which onResumeScreen
 * drains. Each loaded state replaces searchResult, rebuilds the items through populateItems and
 * may send a page-display event through presenter. sliderItems holds the slider items of the
 * latest build so they can be cleared when the list is rebuilt.
 */
package at.syrodor.filter.screens.filterlist

import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import unnamed.showErrorMessage
import at.syrodor.filter.um.FilterSearchState
import androidx.core.os.BundleCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.filter.R
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.NavigatorHierarchicalNotSelectedItem
import at.syrodor.filter.items.NavigatorHierarchicalSelectedItem
import at.syrodor.filter.items.NavigatorLabelItem
import at.syrodor.filter.items.buildNavigatorListItems
import at.syrodor.filter.items.NavigatorNotSelectedItem
import at.syrodor.filter.items.NavigatorRangeItem
import at.syrodor.filter.items.NavigatorSelectedItem
import at.syrodor.filter.items.NavigatorSliderItem
import at.syrodor.filter.items.NavigatorSwitchItem
import at.syrodor.filter.items.NavigatorTextSearchAutoCompleteItem
import at.syrodor.filter.items.NestedNavigatorLabelItem
import at.syrodor.filter.items.SearchCategoryHeaderItem
import at.syrodor.filter.items.SearchContextAction
import at.syrodor.filter.items.SearchContextActionItem
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.navigators.AutoCompleteNavigator
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.screenmodels.filter.NestedNavigatorNavigationStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField
import at.syrodor.stores.impl.SearchKeyWordsStoreImpl
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AnalyticsClient
import unnamed.FilterNavigationValue
import unnamed.JobSearchSuggestionState
import unnamed.NavigatorClickHandler
import unnamed.NavigatorSliderItemListener
import at.syrodor.tracking.piano.PianoTracker
import unnamed.ProfileInfoBinding
import unnamed.ScreenNavigator
import unnamed.PianoTrackingLists
import unnamed.PianoClickEvents
import unnamed.SearchNavigator
import unnamed.openNestedNavigator
import unnamed.StartpagePianoProperties
import unnamed.UserProfileRepository
import unnamed.WhListItemClickListener

/**
 * The screen passes itself as the WhListItemClickListener to listItemAdapter's constructor, and
 * taps are handled in onItemClicked.
 */
class JobsFilterListScreen(screenFlow: ScreenNavigator) : FilterScreen(screenFlow), WhListItemClickListener {
    private val listItemAdapter =
        ProfileInfoBinding(screenFlow, this)
    private val itemConfig: AdDetailConfig by inject()
    private val itemClickHandler = NavigatorClickHandler(screenFlow)
    val presenter: PianoTracker by inject()
    /**
     * Stays null until the first populateItems call; after that it holds the slider items of the
     * most recent build, which are cleared on the next rebuild.
     */
    private var sliderItems: ArrayList<NavigatorSliderItem>? = null
    private val jobsSuggestionStore: SearchKeyWordsStoreImpl by inject()
    private val resultsRenderer: UserProfileRepository by inject()
    private val navigatorRouter: SearchNavigator by inject()
    private val coroutineScope: AnalyticsClient by inject()
    override fun createView(inflater: LayoutInflater, parent: FrameLayout): View? {
        return listItemAdapter.inflateView()
    }

    override fun bindViews() {
        // With a result, the superclass binding runs and the result's page view is tracked, then
        // the method returns. Without a result, the superclass binding is skipped and the
        // start-page properties for verticalId are tracked instead, but only if they are non-null.
        searchResult?.let { searchResult: SearchResultEntity ->
            super.bindViews()
            trackSearchResult(searchResult)
            return
        }
        StartpagePianoProperties.getStartpageProperties(verticalId)?.let {
            presenter.trackPageDisplay(it as List<WhPianoProperty>)
        }
    }

    /**
     * The page-display properties are the fixed jobs detail list with properties from the result's
     * tagging map appended; taggingData may be null.
     */
    fun trackSearchResult(searchResult: SearchResultEntity) {
        presenter.trackPageDisplay(
            (PianoTrackingLists.JOBS_DETAIL_SEARCH_PAGE as List<WhPianoProperty>) +
                WhPianoProperty.fromMap(searchResult.taggingData?.xitiSiteCustomMapVariables)
        )
    }

    override fun onInitArguments(args: Bundle?) {
        super.onInitArguments(args)
        // Captures the result present after the superclass has read the arguments, and the
        // population step below uses this value.
        val searchResult = searchResult
        var searchUrl: String? = null
        if (args != null) {
            // searchUrl stays null unless the SEARCHLIST_DATA entry is present, and it is then
            // passed unchanged to the refresh below.
            val searchListData = BundleCompat.getSerializable(
                args,
                "SEARCHLIST_DATA",
                SearchListData::class.java
            )
            if (searchListData != null) {
                searchUrl = searchListData.baseUrl
            }
            val jobsSuggestionData: JobsSearchSuggestionData? = BundleCompat.getParcelable(
                args,
                "BUNDLE_JOBS_SEARCH_SUGGESTION_DATA",
                JobsSearchSuggestionData::class.java
            )
            if (jobsSuggestionData != null) {
                // Null profession or location keywords are logged as empty strings so the array
                // always has two entries, for example arrayOf("", "Wien") when only the location
                // is known.
                presenter.trackClick(
                    PianoTrackingLists.keywordSearchClick(
                        arrayOf(
                            jobsSuggestionData.professionKeyword ?: "",
                            jobsSuggestionData.locationSearchParameter ?: ""
                        ),
                        verticalId
                    ) as List<WhPianoProperty>
                )
                // The keyword history write is started before the refresh request, but it runs
                // asynchronously on coroutineScope.
                fetchJobsData(jobsSuggestionData)
                FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, searchUrl)
            }
        }
        // Items are populated between the toolbar setup and the list setup, even when there is no result yet
        // and nothing is added.
        listItemAdapter.setupToolbar()
        if (searchResult != null) {
            populateItems(searchResult)
        }
        listItemAdapter.setupRecyclerView()
    }

    /**
     * Adds only the profession keyword to the history for verticalId; nothing is stored when it is
     * null, and the location parameter is never stored.
     */
    private fun fetchJobsData(jobsSuggestionData: JobsSearchSuggestionData) {
        coroutineScope.launch {
            val professionKeyword = jobsSuggestionData.professionKeyword
            if (professionKeyword != null) {
                jobsSuggestionStore.addKeywordHistoryItem(
                    professionKeyword,
                    verticalId
                )
            }
        }
    }

    /**
     * Builds the item list from the result, re-wires the slider items, appends the optional
     * context actions and hands everything to the adapter. It is called on the initial load and on
     * every loaded state.
     */
    fun populateItems(searchResult: SearchResultEntity) {
        val items = buildNavigatorListItems(
            searchResult,
            activity.resources,
            itemConfig,
            resultsRenderer
        )
        // Slider items from the previous build are cleared before the new list replaces them.
        sliderItems?.let { sliderNavigatorItems ->
            for (sliderNavigatorItem in sliderNavigatorItems) {
                sliderNavigatorItem.clear()
            }
        }
        val newSliderItems = ArrayList<NavigatorSliderItem>()
        for (item in items) {
            if (item is NavigatorSliderItem) {
                newSliderItems.add(item)
            }
        }
        this.sliderItems = newSliderItems
        for (sliderNavigatorItem in newSliderItems) {
            // Each new slider's listener ignores the label and value it reports and refreshes the
            // search with the reported searchUri.
            sliderNavigatorItem.listener = object : NavigatorSliderItemListener {
                override fun onSliderValueSelected(navigatorLabel: String?, searchUri: String, value: Float) {
                    FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, searchUri)
                }
            }
        }
        // A separator label is appended speculatively. If the builder returned 5 items, the label
        // sits at index 5, and when no action follows it, removeAt(5) takes it off again.
        items.add(NavigatorLabelItem(null))
        var searchAgentAdded = false
        // The flag is set by either action, the alert entry for a present searchAgentCreateLink
        // context or the reset entry for a non-blank reset link.
        if (searchResult.searchContextLinks?.getContext("searchAgentCreateLink") != null) {
            items.add(SearchContextActionItem(SearchContextAction.USER_ALERT))
            searchAgentAdded = true
        }
        val searchResetLink = searchResult.searchResetLink
        if (!searchResetLink.isNullOrBlank()) {
            items.add(SearchContextActionItem(SearchContextAction.RESET_SEARCH))
            searchAgentAdded = true
        }
        // The label is only kept when a context action follows it
        if (!searchAgentAdded) {
            items.removeAt(items.size - 1)
        }
        listItemAdapter.adapter.setItems(items)
        listItemAdapter.showPayButton(searchResult.rowsFound)
    }

    /**
     * Branches are checked in order and the first match returns. A tap whose id is the reset
     * button is handled there for every item type, and if the type is not one of the three with a
     * reset link, nothing is refreshed.
     */
    override fun onItemClicked(item: WhListItem<*>, id: Int) {
        var resetLink: String? = null
        if (id == R.id.item_list_reset_button) {
            if (item is NavigatorSelectedItem) {
                resetLink = item.resetLink
            } else if (item is NavigatorAreaItem) {
                resetLink = item.resetLink
            } else if (item is NestedNavigatorLabelItem) {
                resetLink = item.entity.resetLink
            }
            resetLink?.let { FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, it) }
            return
        }
        if (item is NavigatorNotSelectedItem) {
            itemClickHandler.onNavigatorClick(item, searchResult)
            return
        }
        if (item is NavigatorSelectedItem) {
            itemClickHandler.onNavigatorClick(item, searchResult)
            return
        }
        if (item is NavigatorRangeItem) {
            itemClickHandler.onRangeClick(item, searchResult)
            return
        }
        if (item is NavigatorTextSearchAutoCompleteItem) {
            // Keywords from both navigator lists are logged together; for example, text search
            // keywords ["a"] and null autocomplete navigators give ["a"].
            val entity = searchResult
            val textSearchKeywords =
                entity?.textSearchNavigators?.map { it.keyword } ?: emptyList()
            val entity2 = searchResult
            val autocompleteKeywords =
                entity2?.autoCompleteNavigators?.map { it.keyword }
            val keywords = textSearchKeywords + (autocompleteKeywords ?: emptyList())
            presenter.trackClick(
                PianoTrackingLists.keywordSearchClick(keywords.toTypedArray(), verticalId) as List<WhPianoProperty>
            )
            val navigatorId = item.navigatorId
            // The text field falls back to PROFESSION both when the item has no navigatorId and
            // when fromNavigatorId finds no match.
            val field1: JobSearchSuggestionTextField = if (navigatorId != null) {
                JobSearchSuggestionTextField.fromNavigatorId(navigatorId)
                    ?: JobSearchSuggestionTextField.PROFESSION
            } else {
                JobSearchSuggestionTextField.PROFESSION
            }
            val professionNavigator: AutoCompleteNavigator? =
                searchResult?.professionNavigator
            val locationNavigator: AutoCompleteNavigator? =
                searchResult?.locationNavigator
            // The suggestion screen receives both navigators, which may be null, uses back
            // navigation, and gets an empty base link when the result has none.
            navigatorRouter.openJobsSuggestionScreen(
                screenFlow,
                JobSearchSuggestionState(
                    professionNavigator,
                    locationNavigator,
                    JobSearchSuggestionNavigationStrategy.BACK_NAVIGATION,
                    searchResult?.baseLink ?: "",
                    field1
                )
            )
            return
        }
        if (item is NavigatorHierarchicalSelectedItem) {
            // A selected hierarchical entry refreshes straight to its reset link instead of going
            // through itemClickHandler.
            FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, item.resetLink)
            return
        }
        if (item is NavigatorHierarchicalNotSelectedItem) {
            itemClickHandler.onHierarchicalClick(item, searchResult)
            return
        }
        if (item is NavigatorAreaItem) {
            itemClickHandler.onAreaClick(item, searchResult)
            return
        }
        if (item is NavigatorSwitchItem) {
            // A switch toggles: a selected switch refreshes with its reset link, and an unselected
            // one refreshes with its search URL.
            val baseUrl = if (item.isSelected) item.resetLink else item.searchUrl
            FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, baseUrl)
            return
        }
        if (item is SearchContextActionItem) {
            handleContextAction(item.action)
            return
        }
        if (item is SearchCategoryHeaderItem) {
            itemClickHandler.onNavigatorClick(item, searchResult)
            return
        }
        if (item is NestedNavigatorLabelItem) {
            val navigatorId = item.entity.navigatorId
            // Only the operation-area and region navigators send a click event; every nested
            // navigator opens with back navigation either way.
            if (navigatorId == "operation-area") {
                presenter.trackClick(PianoClickEvents.OPERATION_AREA)
            } else if (navigatorId == "region") {
                presenter.trackClick(PianoClickEvents.REGION)
            }
            openNestedNavigator(
                screenFlow,
                FilterNavigationValue.NestedNavigationValue(
                    item.entity,
                    NestedNavigatorNavigationStrategy.BACK_NAVIGATION
                )
            )
            return
        }
    }

    /**
     * Each resume starts a new loop that suspends on the channel and handles states in arrival
     * order until the channel is closed or the launching scope is cancelled.
     */
    override fun onResumeScreen(fromPause: Boolean) {
        super.onResumeScreen(fromPause)
        launch {
            for (state in filterSearchUseCase.stateChannel) {
                if (state is FilterSearchState.LoadingDialog) {
                    // The loading state shows the screen's progress indicator; every other state
                    // below hides it first.
                    showProgress(null)
                } else if (state is FilterSearchState.Loaded) {
                    val currentResult = searchResult
                    // Compares search ids so that a reload of the same search, for example both
                    // ids equal to 42, rebuilds the list without sending another page-display
                    // event.
                    val alreadyVisited = currentResult != null &&
                        currentResult.searchId == state.searchResult.searchId
                    // The progress is hidden before searchResult is replaced, so the current
                    // result is still in place when the comparison above is made.
                    hideProgress()
                    val searchResultEntity = state.searchResult
                    searchResult = searchResultEntity
                    populateItems(searchResultEntity)
                    if (!alreadyVisited) {
                        trackSearchResult(searchResultEntity)
                    }
                } else if (state is FilterSearchState.LoadedGoBack) {
                    hideProgress()
                    val component: SearchResultEntity = state.searchResult
                    searchResult = component
                    populateItems(component)
                    // After the list is rebuilt with the new result, this state also navigates on
                    // to the search results.
                    openSearchResults()
                } else if (state is FilterSearchState.ErrorDialog) {
                    hideProgress()
                    showErrorMessage(state.errorMessage)
                }
            }
        }
    }

}
