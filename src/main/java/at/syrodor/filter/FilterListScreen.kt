/*
 * Runs a filter list screen: it turns a SearchResultEntity into navigator list items, sends item
 * clicks either to a pushed sub-screen or to a new search, and holds text-search keywords in
 * searchItemData until the user asks for results. Search results arrive through
 * filterSearchUseCaseModel.searchStates, collected in onResume, then pass through
 * updateSearchResult and bindFilterItems into the adapter. showResults compares the stored
 * keywords with the current result and either searches again with a rebuilt URL or shows the
 * results. Saving a user alert goes through saveUserAlertUM, with a login round trip tied to
 * request code 512 in onActivityResult. afterInflate must run before onResume, because it creates
 * saveUserAlertUM and wires the RecyclerView that bindFilterItems fills.
 */
package at.syrodor.filter

import adapters.ListItemAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appscope.AppCoroutineScope
import at.syrodor.R
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.datastore.writeValue
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.NavigatorHierarchicalNotSelectedItem
import at.syrodor.filter.items.NavigatorHierarchicalSelectedItem
import at.syrodor.filter.items.NavigatorLabelItem
import at.syrodor.filter.items.NavigatorNotSelectedItem
import at.syrodor.filter.items.NavigatorRangeItem
import at.syrodor.filter.items.NavigatorSelectedItem
import at.syrodor.filter.items.NavigatorSliderItem
import at.syrodor.filter.items.NavigatorSwitchItem
import at.syrodor.filter.items.NavigatorTextSearchItem
import at.syrodor.filter.items.SearchCategoryHeaderItem
import at.syrodor.filter.items.SearchContextAction
import at.syrodor.filter.items.SearchContextActionItem
import at.syrodor.filter.items.buildFilterItems
import at.syrodor.models.formatAmount
import at.syrodor.models.profile.useralert.UserAlertOrigin
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.config.SearchConfig
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.tagging.Tagging
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.network_usecasemodels.useralert.SaveUserAlertUseCaseModel
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField
import collectionutils.toArrayList
import databinding.ScreenFilterBinding
import filtermodel.FilterScreenModel
import filtermodels.AreaNavigatorModel
import filterstate.FilterSearchState
import jobsearch.JobSearchSuggestionArgs
import kotlinx.coroutines.launch
import listitems.FeedItemContent
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import repositories.SearchConfigRepository
import repositories.SearchKeywordStore
import repositories.VerticalProvider
import repositories.VerticalRepository
import saveable.SaveableState
import screenflow.ScreenFlow
import screenflownavigation.pushScreen
import screennavigation.ScreenNavigator
import screennavigation.SliderSearchListener
import screenresources.getRawDrawable
import screenresources.getStringResource
import searchsuggestions.buildSuggestionSearchUri
import textutils.hasText
import useralertsaved.UserAlertSavedData
import useralertstate.SaveUserAlertState
import java.util.Calendar

class FilterListScreen(screenFlow: ScreenFlow) :
    FilterScreen(screenFlow), ListItemAdapter.OnItemClickListener {

    /**
     * Button row set in afterInflate; it stays null until then, so bindFilterItems reaches it only
     * through ?. calls.
     */
    private var resultsLayout: RelativeLayout? = null

    /**
     * Label shows the formatted hit count of the last bound result, and a click runs showResults;
     * both are set in bindFilterItems.
     */
    private var showResultsButton: FormsButton? = null

    /**
     * Assigned in afterInflate; onResume collects its states, so reading it before afterInflate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var saveUserAlertUM: SaveUserAlertUseCaseModel

    /**
     * Sliders from the previous bind, kept so the next bind can call clear() on them before the
     * new list replaces them.
     */
    private var navigatorSliders: List<NavigatorSliderItem>? = null

    /**
     * Set by inflateContentView; afterInflate, bindFilterItems and the toolbar code all read it
     * afterwards.
     */
    lateinit var binding: ScreenFilterBinding

    private var recyclerView: RecyclerView? = null

    /**
     * The adapter reports row clicks back to this screen through onItemClicked.
     */
    private val adapter = ListItemAdapter(this)

    private var layoutManager = LinearLayoutManager()

    /**
     * Defaults to false and is set from the FilterScreenModel in afterInflate; trackScreenShown
     * uses it to pick the image-search page over every other page.
     */
    private var isImageSearch: Boolean by SaveableState.Property(this, false)

    /**
     * Keyed by text-search navigator parameter name, holding the current keyword and whether that
     * navigator had suggested values. bindFilterItems refills it, prepareTextSearchQuery edits it,
     * and showResults and the URL builder read it.
     */
    var searchItemData: HashMap<String, SearchItemData> by SaveableState.Property(this, HashMap())

    private val verticalRepository: VerticalRepository by inject()

    val xitiTracker: XitiTracker by inject()

    private val searchKeywordStore: SearchKeywordStore by inject()

    private val verticalProvider: VerticalProvider by inject()

    /**
     * Resolved once at construction rather than lazily like the delegated injections, and may be
     * null; the page names built from it then become null.
     */
    private val searchConfig: SearchConfig? = inject<SearchConfigRepository>().value.getSearchConfig()

    /**
     * The "default" qualifier selects which Preferences DataStore gets injected.
     */
    private val dataStore: DataStore<Preferences> by inject(named("default"))

    private val screenNavigator: ScreenNavigator by inject()

    private val coroutineScope: AppCoroutineScope by inject()

    /**
     * Maps each save state to UI: Loading shows progress, and every other handled state hides it
     * first. Success opens the saved-alert screen with the result's alert and origin.
     * LoginRequired starts login with request code 512, which onActivityResult matches so it can
     * retry the save. Any state outside these four does nothing.
     */
    private fun handleSaveUserAlertState(state: SaveUserAlertState) {
        if (state is SaveUserAlertState.Loading) {
            showProgress(null)
        } else if (state is SaveUserAlertState.Success) {
            hideProgress()
            val result = state.result
            screenNavigator.showUserAlertSaved(
                screenFlow,
                UserAlertSavedData(
                    result.userAlert,
                    searchResult?.taggingData?.tmsDataValues,
                    result.userAlert.isSeller,
                    false,
                    false,
                    result.origin
                )
            )
        } else if (state is SaveUserAlertState.LoginRequired) {
            hideProgress()
            screenNavigator.startLogin(activity, 512, null)
        } else if (state is SaveUserAlertState.Error) {
            hideProgress()
            com.google.android.gms.internal.ads.d_2.l(this, state.errorMessage, true)
        }
    }

    /**
     * Handles two dialogs. The retry dialog starts a search rebuilt from the new result's reset
     * link plus its keyword; if the result, keyword, reset link or parameter name is missing, it
     * returns without searching. For example, a reset link whose query is a=1, parameter q and
     * keyword "bike" gives a query of a=1&q=bike.
     */
    override fun onDialogResult(buttonId: Int, dialogId: Int, bundle: Bundle?) {
        if (dialogId == R.id.dialog_filter_noHits_retry && buttonId == R.id.dialog_button_retry) {
            if (bundle != null) {
                val newResult = bundle.getParcelable<SearchResultEntity>("EXTRA_NEW_RESULT") ?: return
                val keyword = newResult.keyword ?: return
                val searchResetLink = newResult.searchResetLink ?: return
                val parameterName = newResult.primaryTextSearchNavigator?.urlInfo?.parameterName ?: return
                val urlBuilder = searchResetLink.toHttpUrlOrNull()?.newBuilder()
                // An empty keyword searches the plain reset link, with no empty parameter added.
                if (keyword.isNotEmpty()) {
                    urlBuilder?.addQueryParameter(parameterName, keyword)
                }
                filterSearchUseCaseModel.search(urlBuilder?.build().toString(), resetPaging = true)
            }
            // Returning here keeps the retry dialog from falling through to the no-hits handling
            // below.
            return
        }
        // Closing the no-hits dialog rebinds the last loaded result, so the list shows the state
        // from before the search that found nothing.
        if (dialogId == R.id.dialog_filter_noHits) {
            val searchResult = searchResult
            if (searchResult != null) {
                bindFilterItems(searchResult)
            }
        }
    }

    /**
     * Starts from the primary text navigator's baseUrl and, for each stored entry, removes every
     * existing value of that parameter before adding the trimmed keyword if it has text. For
     * example, a base with q=old and the entry q -> "  bike " gives q=bike, while a blank keyword
     * drops q entirely. Returns null when there is no primary navigator baseUrl or when it does
     * not parse.
     */
    fun buildUrlWithSearchKeywordsAndAddToKeywordStore(): HttpUrl? {
        val baseUrl = searchResult?.primaryTextSearchNavigator?.urlInfo?.baseUrl ?: return null
        val urlBuilder = baseUrl.toHttpUrlOrNull()?.newBuilder()
        for (entry in searchItemData.entries) {
            urlBuilder?.removeAllQueryParameters(entry.key)
            val keyword = entry.value.keyword?.trim()
            if (hasText(keyword)) {
                // keywords without suggestions are remembered for later searches
                if (!entry.value.hasSuggestions) {
                    // The keyword store write runs on the app coroutine scope and is not awaited,
                    // so the URL is returned before the write finishes.
                    coroutineScope.launch {
                        searchKeywordStore.addKeyword(keyword, verticalId)
                    }
                }
                urlBuilder?.addQueryParameter(entry.key, keyword)
            }
        }
        return urlBuilder?.build()
    }

    /**
     * Returns silently when no navigator model can be built for the item; otherwise it pushes
     * FilterNavigatorScreen with the current result and the model in its arguments.
     */
    fun openFilterNavigator(item: WhListItem<out FeedItemContent>) {
        val navigatorModel = FilterScreen.createSelectedNavigatorModel(item) ?: return
        val screen: Screen = FilterNavigatorScreen(screenFlow)
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
        bundle.putParcelable("EXTRA_NAVIGATOR", navigatorModel)
        screen.setArguments(bundle)
        screenFlow.pushScreen(screen)
    }

    /**
     * Records a keyword change without searching; callers start the search afterwards. The tracked
     * keyword list holds every text navigator's current keyword, with the edited navigator's slot
     * replaced by the new one. Only entries already in searchItemData are updated, for both the
     * primary and the optional secondary navigator. A keyword for a navigator without suggested
     * values is also added to the keyword store for the result's vertical.
     */
    fun prepareTextSearchQuery(
        navigator: TextSearchNavigator,
        textSearchKeyword: String,
        secondaryNavigator: TextSearchNavigator?,
        secondaryKeyword: String?
    ) {
        val urlInfo = navigator.urlInfo
        val keywords = searchResult?.textSearchNavigators?.map {
            if (it.urlInfo.parameterName == urlInfo.parameterName) textSearchKeyword else it.keyword
        } ?: emptyList()
        xitiTracker.trackClick(XitiConstants.textSearchClick(verticalId, *keywords.toTypedArray()))
        searchItemData[urlInfo.parameterName]?.keyword = textSearchKeyword
        searchItemData[secondaryNavigator?.urlInfo?.parameterName]?.keyword = secondaryKeyword
        if (navigator.suggestedValues.isNullOrEmpty()) {
            searchResult?.verticalId?.let {
                coroutineScope.launch {
                    searchKeywordStore.addKeyword(textSearchKeyword, it)
                }
            }
        }
    }

    /**
     * For vertical 5, first tracks a search-button click with the first three category entries. It
     * then marks a change when any text navigator has the same parameter as a stored entry but a
     * different keyword, counting null as "". For example, a navigator keyword of null and a
     * stored "" are equal, so results show directly, while a stored "bike" triggers a new search.
     */
    fun showResults() {
        val searchVerticalId = searchResult?.verticalId
        // vertical 5 tracks the selected category path
        if (searchVerticalId != null && searchVerticalId == 5) {
            val navigator = searchResult?.getNavigatorByTag("SEARCH_INTRO")
            val categoriesArray = searchResult?.getCategoriesArray(navigator)
            // Only the first category entry is checked for null; entries 1 and 2 are passed as
            // they are.
            if (categoriesArray?.get(0) != null) {
                xitiTracker.trackClick(
                    XitiConstants.searchButtonClick(categoriesArray[0], searchVerticalId, categoriesArray[1], categoriesArray[2])
                )
            }
        }
        val result = searchResult
        var keywordChanged = false
        for (entry in searchItemData.entries) {
            if (result != null) {
                val navigators = result.textSearchNavigators.filter { it.urlInfo.parameterName == entry.key }
                if (navigators.any { (it.keyword ?: "") != (entry.value.keyword ?: "") }) {
                    keywordChanged = true
                }
            }
        }
        if (keywordChanged) {
            // This search runs with the default paging, unlike the resetPaging = true searches
            // elsewhere in the screen.
            filterSearchUseCaseModel.search(buildUrlWithSearchKeywordsAndAddToKeywordStore().toString())
        } else {
            showSearchResults()
        }
    }

    /**
     * Rebuilds the whole list from the entity. Text navigator keywords are written into
     * searchItemData first, overwriting entries with the same key. Then the items are built, the
     * sliders are swapped and wired, stored queries are restored, the context actions are appended
     * and the results button and check menu item are updated.
     */
    fun bindFilterItems(entity: SearchResultEntity) {
        for (navigator in entity.textSearchNavigators) {
            searchItemData[navigator.urlInfo.parameterName] =
                SearchItemData(navigator.keyword, !navigator.suggestedValues.isNullOrEmpty())
        }
        val resources = activity.resources
        val items = buildFilterItems(entity, resources, verticalRepository, verticalProvider)
        // Clears the previous bind's sliders before navigatorSliders points at the new ones; on
        // the first bind the field is null and nothing is cleared.
        navigatorSliders?.forEach { it.clear() }
        val sliders = items.filterIsInstance(NavigatorSliderItem::class.java)
        navigatorSliders = sliders
        for (item in sliders) {
            item.setListener(SliderSearchListener(this))
        }
        // Each text item takes the keyword stored under its parameter name; an item without a
        // matching entry keeps the query it was built with.
        if (searchItemData.isNotEmpty()) {
            for (item in items.filterIsInstance(NavigatorTextSearchItem::class.java)) {
                val data = searchItemData[item.urlInfo.parameterName]
                if (data != null) {
                    item.query = data.keyword
                }
            }
        }
        // The label is added before it is known whether any action follows it, and the check below
        // removes it again when no action does.
        items.add(NavigatorLabelItem(null))
        var hasContextActions = false
        if (entity.searchContextLinks?.getContext("searchAgentCreateLink") != null) {
            items.add(SearchContextActionItem(SearchContextAction.USER_ALERT))
            hasContextActions = true
        }
        val searchResetLink = entity.searchResetLink
        // A null or blank reset link adds no reset action.
        if (!(searchResetLink == null || searchResetLink.isBlank())) {
            items.add(SearchContextActionItem(SearchContextAction.RESET_SEARCH))
            hasContextActions = true
        }
        // the label only heads the context actions
        if (!hasContextActions) {
            // Example: with no agent-create link and a blank reset link, the label just added is
            // the last item and is removed.
            items.removeAt(items.lastIndex)
        }
        adapter.setItems(items)
        val rowsFound = entity.rowsFound
        // The label string is formatted with formatAmount of rowsFound.
        showResultsButton?.text = activity.getString(R.string.detailsearch_showresults_button, formatAmount(rowsFound))
        resultsLayout?.let { com.google.android.gms.internal.ads.v52.O(it) }
        showResultsButton?.setOnClickListener { showResults() }
        // The check menu item is shown only once a result has been bound.
        binding.toolBar.menu.findItem(R.id.menu_show)?.isVisible = true
    }

    /**
     * Wires the views, reads the image-search flag, then handles any suggestion data returned in
     * the bundle by starting a search, creates the user-alert use case model, sets up the list and
     * binds the current result, and finally builds the toolbar.
     */
    override fun afterInflate(bundle: Bundle?) {
        super.afterInflate(bundle)
        recyclerView = binding.screenFilterNavigators
        resultsLayout = binding.buttonLayout
        showResultsButton = binding.screenFilterShowresults
        // Captured before the searches below start, so the bind at the end shows the earlier
        // result; the new results arrive later through searchStates.
        val entity = searchResult
        if (bundle != null) {
            val filterScreenModel = bundle.getParcelable<FilterScreenModel>("EXTRA_FILTER_SCREEN_MODEL")
            if (filterScreenModel != null) {
                isImageSearch = filterScreenModel.isImageSearch
            }
        }
        if (bundle != null) {
            val suggestionData = bundle.getParcelable<CommonSearchSuggestionData>("BUNDLE_COMMON_SEARCH_SUGGESTION_DATA")
            if (suggestionData != null) {
                val parameterName = bundle.getString("FILTER_NAVIGATOR_PARAMETER_NAME")
                val parameterTextNavigator = entity?.textSearchNavigators?.firstOrNull {
                    it.urlInfo.parameterName == parameterName
                }
                if (parameterTextNavigator != null) {
                    // A selected suggestion uses its chosen keyword, otherwise the typed one is
                    // used; a null keyword becomes "".
                    val chosenKeyword = if (suggestionData.isSuggestionSelected) {
                        suggestionData.chosenKeyword
                    } else {
                        suggestionData.typedKeyword
                    }
                    prepareTextSearchQuery(parameterTextNavigator, chosenKeyword ?: "", null, null)
                    // attributeTreeId is read from the autocomplete URI's query and is null when
                    // the result has no autocomplete URI.
                    val attributeTreeId = searchResult?.autoCompleteUri?.let {
                        Uri.parse(it).getQueryParameter("attributeTreeId")
                    }
                    val url = buildSuggestionSearchUri(
                        Uri.parse(parameterTextNavigator.urlInfo.baseUrl),
                        suggestionData.chosenKeyword,
                        suggestionData.chosenCategoryId,
                        attributeTreeId,
                        suggestionData.typedKeyword,
                        suggestionData.isSuggestionSelected
                    ).toString()
                    filterSearchUseCaseModel.search(url, resetPaging = true)
                }
            }
        }
        if (bundle != null) {
            val jobsSuggestionData = bundle.getParcelable<JobsSearchSuggestionData>("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA")
            if (jobsSuggestionData != null) {
                val professionNavigator = entity?.textSearchNavigators?.firstOrNull {
                    it.urlInfo.parameterName == jobsSuggestionData.navigatorProfessionParameterName
                }
                val locationNavigator = entity?.textSearchNavigators?.firstOrNull {
                    it.urlInfo.parameterName == jobsSuggestionData.navigatorLocationParameterName
                }
                // Runs only when the profession navigator matches; a missing location navigator
                // just leaves the location keyword unstored.
                if (professionNavigator != null) {
                    prepareTextSearchQuery(
                        professionNavigator,
                        jobsSuggestionData.professionKeyword ?: "",
                        locationNavigator,
                        jobsSuggestionData.locationKeyword
                    )
                    // The URL is built after prepareTextSearchQuery has written the keywords into
                    // searchItemData, so swapping these calls would search with the old keywords.
                    filterSearchUseCaseModel.search(
                        buildUrlWithSearchKeywordsAndAddToKeywordStore().toString(),
                        resetPaging = true
                    )
                }
            }
        }
        // The lambda builds a SaveUserAlertUseCaseModel on useCaseModelScope when getUseCaseModel
        // needs to create one.
        saveUserAlertUM = getUseCaseModel(SaveUserAlertUseCaseModel::class.java) {
            SaveUserAlertUseCaseModel(useCaseModelScope)
        }
        // With no item animator, setItems replaces the list without change animations.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        // With no result yet, the list stays empty until a Loaded state is bound.
        if (entity != null) {
            bindFilterItems(entity)
        }
        val toolbar = binding.toolBar
        toolbar.title = getStringResource(R.string.screen_filter_list_title)
        toolbar.navigationIcon = getRawDrawable(R.raw.icon_back)
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        toolbar.inflateMenu(R.menu.screen_checkmark)
        // Menu clicks go to onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this)
        toolbar.menu?.findItem(R.id.menu_show)?.icon = getRawDrawable(R.raw.icon_check_toolbar)
    }

    override fun inflateContentView(inflater: LayoutInflater, parent: FrameLayout): View {
        binding = ScreenFilterBinding.inflate(inflater, parent, false)
        return binding.root
    }

    /**
     * A result of -1 (RESULT_OK) with request code 512, the code handleSaveUserAlertState passes
     * to startLogin, retries the alert save with origin FILTER once login succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // returning successfully from the login started for saving a user alert
        if (resultCode == -1 && requestCode == 512) {
            val userAlertSaveLink = searchResult?.userAlertSaveLink
            if (userAlertSaveLink != null) {
                saveUserAlertUM.saveUserAlert(userAlertSaveLink, UserAlertOrigin.FILTER)
            }
        }
    }

    /**
     * Handles resets first, then dispatches on the item type. On vertical 5, a reset happens only
     * through the reset view; there a click on a selected item's row opens its navigator instead.
     * A reset searches the item's reset link and returns, and a null reset link returns without
     * searching.
     */
    override fun onItemClicked(item: WhListItem<out FeedItemContent>, viewId: Int) {
        // vertical 5 resets selected navigators only through the reset button
        if (viewId == R.id.filterNavigatorReset || searchResult?.verticalId != 5) {
            if ((item is NavigatorSelectedItem && item.doReset) || (item is NavigatorAreaItem && viewId == R.id.filterNavigatorReset)) {
                val resetLink = when (item) {
                    is NavigatorSelectedItem -> item.resetLink
                    is NavigatorAreaItem -> item.resetLink
                    else -> null
                }
                if (resetLink != null) {
                    filterSearchUseCaseModel.search(resetLink, resetPaging = true)
                }
                return
            }
        }
        // Selected and not-selected navigators both open the same navigator screen.
        if (item is NavigatorNotSelectedItem) {
            openFilterNavigator(item)
        } else if (item is NavigatorSelectedItem) {
            openFilterNavigator(item)
        } else if (item is NavigatorRangeItem) {
            // Range items open FilterRangeNavigatorScreen with the current result and the range
            // model.
            val rangeNavigatorModel = FilterScreen.createRangeNavigatorModel(item)
            val screen: Screen = FilterRangeNavigatorScreen(screenFlow)
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
            bundle.putParcelable("EXTRA_NAVIGATOR", rangeNavigatorModel)
            screen.setArguments(bundle)
            screenFlow.pushScreen(screen)
        } else if (item is NavigatorTextSearchItem) {
            val parameterName = item.urlInfo.parameterName
            // Vertical 1 opens job suggestions, using the LOCATION field only for the parameter
            // named "location" and PROFESSION for any other; the other verticals open the generic
            // suggestion screen.
            if (verticalId == 1) {
                val field = if (item.urlInfo.parameterName == "location") {
                    JobSearchSuggestionTextField.LOCATION
                } else {
                    JobSearchSuggestionTextField.PROFESSION
                }
                val navigators = searchResult?.textSearchNavigators
                val strategy = JobSearchSuggestionNavigationStrategy.BACK_NAVIGATION
                val baseLink = searchResult?.baseLink ?: ""
                screenNavigator.openJobSearchSuggestions(
                    screenFlow,
                    JobSearchSuggestionArgs(navigators, strategy, baseLink, field)
                )
            } else {
                val suggestedValues = item.suggestedValues
                screenNavigator.openSearchSuggestions(
                    screenFlow,
                    item.searchSuggestionsInfo.autoCompleteUrl,
                    item.searchSuggestionsInfo.verticalId,
                    item.query,
                    item.hint,
                    suggestedValues?.toArrayList(),
                    "",
                    parameterName
                )
            }
            // The clicked navigator's slot is tracked as null and the others keep their keywords;
            // for example, navigators q "bike" and loc "north" with q clicked track [null,
            // "north"].
            val keywords = searchResult?.textSearchNavigators?.map {
                if (it.urlInfo.parameterName == parameterName) null else it.keyword
            } ?: emptyList()
            xitiTracker.trackClick(XitiConstants.textSearchClick(verticalId, *keywords.toTypedArray()))
        } else if (item is NavigatorHierarchicalSelectedItem) {
            // A selected hierarchical item searches its reset link directly, with no sub-screen.
            filterSearchUseCaseModel.search(item.resetLink, resetPaging = true)
        } else if (item is NavigatorHierarchicalNotSelectedItem) {
            // A not-selected hierarchical item opens FilterCategoryScreen for its URL parameter
            // name.
            val screen: Screen = FilterCategoryScreen(screenFlow)
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
            bundle.putString("EXTRA_URL_PARAMETER_NAME", item.urlParameterName)
            screen.setArguments(bundle)
            screenFlow.pushScreen(screen)
        } else if (item is NavigatorAreaItem) {
            val screen: Screen = FilterAreaNavigatorScreen(screenFlow)
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
            bundle.putParcelable(
                "EXTRA_NAVIGATOR",
                AreaNavigatorModel(item.baseUrl, item.resetLink, item.stateNavigator, item.selectedValues)
            )
            screen.setArguments(bundle)
            screenFlow.pushScreen(screen)
        } else if (item is NavigatorSwitchItem) {
            // The switch toggles: a selected switch searches its reset link and an unselected one
            // its search URL.
            val link = if (item.isSelected) item.resetLink else item.searchUrl
            filterSearchUseCaseModel.search(link, resetPaging = true)
        } else if (item is SearchContextActionItem) {
            when (item.action) {
                SearchContextAction.USER_ALERT -> {
                    val userAlertSaveLink = searchResult?.userAlertSaveLink
                    if (userAlertSaveLink != null) {
                        saveUserAlertUM.saveUserAlert(userAlertSaveLink, UserAlertOrigin.FILTER)
                    }
                    // For vertical 1 the current time in milliseconds is written whether or not a
                    // save link existed.
                    if (verticalId == 1) {
                        coroutineScope.launch {
                            dataStore.writeValue("PREF_USER_ALERT_POPUP_LAST_SHOWN", Calendar.getInstance().timeInMillis)
                        }
                    }
                }
                SearchContextAction.RESET_SEARCH -> {
                    val searchResetLink = searchResult?.searchResetLink
                    if (searchResetLink != null) {
                        // Before the reset search, listConfig is restored to initialListConfig
                        // when one exists.
                        val config = initialListConfig
                        if (config != null) {
                            listConfig = config
                        }
                        filterSearchUseCaseModel.search(searchResetLink, resetPaging = true)
                    }
                }
                else -> {}
            }
        } else if (item is SearchCategoryHeaderItem) {
            openFilterNavigator(item)
        }
    }

    /**
     * Always returns true, so every menu click counts as handled, but only menu_show acts.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_show) {
            showResults()
        }
        return true
    }

    /**
     * Launches two loops, one over the alert save states and one over the search states, each
     * running while its source yields states. Both are launched again on every resume.
     */
    override fun onResume(isRestored: Boolean) {
        super.onResume(isRestored)
        launch {
            for (state in saveUserAlertUM.states) {
                handleSaveUserAlertState(state)
            }
        }
        launch {
            for (state in filterSearchUseCaseModel.searchStates) {
                if (state is FilterSearchState.Loading) {
                    loadingController.show(null)
                } else if (state is FilterSearchState.NoResults) {
                    hideProgress()
                    showNoResults(state.result)
                } else if (state is FilterSearchState.Loaded) {
                    // Computed before updateSearchResult replaces searchResult; computed after it,
                    // the ids would match and the page would never be tracked.
                    val isNewSearch = searchResult?.searchId != state.result.searchId
                    hideProgress()
                    updateSearchResult(state.result)
                    // A vertical-5 result loaded while the screen's vertical is 3 skips binding
                    // and goes straight to the results.
                    if (state.result.verticalId == 5 && verticalId == 3) {
                        showSearchResults()
                    } else {
                        bindFilterItems(state.result)
                        if (isNewSearch) {
                            val result = state.result
                            // The screen's verticalId picks the page type, while the level-2 site
                            // comes from the result's verticalId.
                            val page = if (verticalId == 5) {
                                val categoriesArray = result.getCategoriesArray(result.getNavigatorByTag("SEARCH_INTRO"))
                                XitiPage(4, 7, categoriesArray[0], categoriesArray[1], categoriesArray[2], "Search")
                            } else {
                                XitiPage(
                                    XitiConstants.getLevel2Site(result.verticalId),
                                    7,
                                    searchConfig?.getSearchConfig(result.searchId)?.name,
                                    "Search"
                                )
                            }
                            xitiTracker.trackPage(page, result.taggingData?.xitiSiteCustomVariables)
                        }
                    }
                } else if (state is FilterSearchState.LoadedAndShow) {
                    // LoadedAndShow binds the result and then shows the results right away.
                    hideProgress()
                    updateSearchResult(state.result)
                    bindFilterItems(state.result)
                    showSearchResults()
                } else if (state is FilterSearchState.Failure) {
                    hideProgress()
                    com.google.android.gms.internal.ads.d_2.l(this@FilterListScreen, state.message, true)
                }
            }
        }
    }

    /**
     * With a result, runs the base tracking and one page track: the image-search page, the
     * vertical-5 category page or the search-config page. Without a result, the base tracking is
     * skipped; it tracks the vertical's tagging data when present, then tracks the default filter
     * page and returns early when there is none.
     */
    override fun trackScreenShown() {
        val result = searchResult
        if (result != null) {
            super.trackScreenShown()
            val verticalId = result.verticalId
            val xitiSiteCustomVariables = result.taggingData?.xitiSiteCustomVariables
            if (isImageSearch) {
                xitiTracker.trackPage(XitiConstants.getImageSearchFilterPage(), xitiSiteCustomVariables)
            } else if (verticalId == 5) {
                val categoriesArray = result.getCategoriesArray(result.getNavigatorByTag("SEARCH_INTRO"))
                xitiTracker.trackPage(
                    XitiPage(4, 7, categoriesArray[0], categoriesArray[1], categoriesArray[2], "Search"),
                    xitiSiteCustomVariables
                )
            } else {
                xitiTracker.trackPage(
                    XitiPage(
                        XitiConstants.getLevel2Site(verticalId),
                        7,
                        searchConfig?.getSearchConfig(result.searchId)?.name,
                        "Search"
                    ),
                    xitiSiteCustomVariables
                )
            }
        } else {
            val taggingData = verticalRepository.getVerticalResult()?.getVertical(verticalId)?.taggingData
            if (taggingData != null) {
                taggingTracker.trackPage(taggingData, Tagging.current().oewa)
            }
            val tracker = xitiTracker
            val page = XitiConstants.getDefaultFilterPage(verticalId) ?: return
            tracker.trackPage(page, null)
        }
    }
}
