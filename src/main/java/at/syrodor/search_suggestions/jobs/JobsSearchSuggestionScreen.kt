package at.syrodor.search_suggestions.jobs

import unnamed.GeneralUtils
import unnamed.CachedPropertyDelegate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.navigators.AutoCompleteNavigator
import at.syrodor.models.search.navigators.SelectedNavigatorValue
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.network_usecases.search.JobsAutoCompleteItem
import at.syrodor.network_usecases.search.JobsAutoCompleteItemGroup
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionNavigationStrategy
import at.syrodor.screenmodels.searchsuggestions.JobSearchSuggestionTextField
import at.syrodor.search_suggestions.base.JobsSearchSuggestionEmptyItem
import at.syrodor.search_suggestions.base.JobsSearchSuggestionHeaderItem
import at.syrodor.search_suggestions.base.SearchSuggestionItem
import at.syrodor.search_suggestions.base.usecasemodel.JobsSearchSuggestionsState
import at.syrodor.search_suggestions.base.usecasemodel.JobsSearchSuggestionsUseCaseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.URL
import unnamed.BaseScreen
import unnamed.JobCoroutineScope
import unnamed.ErrorDisplay
import unnamed.InsetsUtils
import unnamed.JobDelegate
import unnamed.JobsAutoCompleteData
import unnamed.JobsSearchSuggestionBinding
import unnamed.JobsSearchSuggestionClickListener
import unnamed.JobsSearchSuggestionEditorActionListener
import unnamed.SearchFieldFocusListener
import unnamed.JobsSearchSuggestionScreenModel
import unnamed.JobsSearchSuggestionTextCallback
import unnamed.JobsSearchSuggestionTextWatcher
import unnamed.JobsSearchSuggestionsIdleState
import unnamed.JobsSuggestionTracking
import unnamed.KeyboardUtils
import unnamed.ListDividerDecoration
import unnamed.ListItemClickListener
import at.syrodor.tracking.piano.PianoTracker
import unnamed.ResourceUtils
import org.koin.core.component.inject
import unnamed.ScreenNavigator
import unnamed.ScreenUtils
import unnamed.SearchListNavigator
import unnamed.ShapeDrawableConfig
import unnamed.UiExtensions
import unnamed.UrlBuilder
import unnamed.UseCaseModelProvider
import unnamed.ViewBindingHolder
import unnamed.ViewUtils
import unnamed.WhListAdapter

class JobsSearchSuggestionScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope, ListItemClickListener {

    override val job: Job by JobDelegate()

    override fun shouldShowToolbar() = hasBackNavigation

    private val hasBackNavigation = true

    val searchListNavigator: SearchListNavigator by inject()

    val pianoTracker: PianoTracker by inject()

    private var searchListBaseUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private var professionKeyword = ""

    private var professionSuggestions: List<JobsAutoCompleteItemGroup>? by CachedPropertyDelegate<List<JobsAutoCompleteItemGroup>?>(this, 1).apply { value = null }
    private var jobsProfessionAutoCompleteData: JobsAutoCompleteData? by CachedPropertyDelegate<JobsAutoCompleteData?>(this, 1).apply { value = null }
    private var locationKeyword = ""

    private var locationSuggestions: List<JobsAutoCompleteItemGroup>? by CachedPropertyDelegate<List<JobsAutoCompleteItemGroup>?>(this, 1).apply { value = null }
    private var jobsLocationAutoCompleteData: JobsAutoCompleteData? by CachedPropertyDelegate<JobsAutoCompleteData?>(this, 1).apply { value = null }
    private var navigationStrategy: JobSearchSuggestionNavigationStrategy by CachedPropertyDelegate<JobSearchSuggestionNavigationStrategy>(this, 1).apply { value = JobSearchSuggestionNavigationStrategy.SEARCH_LIST_SCREEN }
    private var searchSuggestionData: JobsSearchSuggestionData by CachedPropertyDelegate<JobsSearchSuggestionData>(this, 0)

    private var textFieldToFocus: JobSearchSuggestionTextField by CachedPropertyDelegate<JobSearchSuggestionTextField>(this, 1).apply { value = JobSearchSuggestionTextField.PROFESSION }
    private val viewBindingHolder = ViewBindingHolder(context, this, this)

    private var uiState: JobsSearchSuggestionsState by CachedPropertyDelegate<JobsSearchSuggestionsState>(this, 1).apply { value = JobsSearchSuggestionsIdleState }
    companion object {
        private val digitsPattern = Regex("^\\d+$")

        fun buildListItems(
            suggestedValues: Map<String, List<SearchSuggestion>>,
            isLocationItem: Boolean
        ): List<WhListItem> {
            // An empty map still yields one row, the empty item, so the list never looks blank
            // without explanation.
            if (suggestedValues.isEmpty()) {
                return listOf(JobsSearchSuggestionEmptyItem())
            }
            val items = mutableListOf<WhListItem>()
            suggestedValues.forEach { (title, suggestions) ->
                val bubblesForTitle = suggestions.map { SearchSuggestionItem(it, isLocationItem) }
                // A blank group title adds only its suggestions, with no header row. Group order
                // follows the map's iteration order.
                val headerForTitle = if (title.isNotBlank()) listOf(JobsSearchSuggestionHeaderItem(title)) else listOf()
                items.addAll(headerForTitle + bubblesForTitle)
            }
            return items
        }

        fun buildAutoCompleteData(
            autoCompleteNavigator: AutoCompleteNavigator,
            groups: List<JobsAutoCompleteItemGroup>?
        ): JobsAutoCompleteData? =
            autoCompleteNavigator.autoCompleteMetaData?.let { metaData ->
                val apiPath = metaData.apiPath
                // Only the first URL parameter name is used as the query parameter.
                val querySearchParameter = metaData.urlParams?.firstOrNull()?.urlParameterName
                // Without both an API path and a query parameter name, no autocomplete data is
                // built and fetching is skipped for that field.
                if (!apiPath.isNullOrBlank() && !querySearchParameter.isNullOrBlank()) {
                    JobsAutoCompleteData(
                        apiPath = apiPath,
                        querySearchParameter = querySearchParameter,
                        keyword = "",
                        initialItemGroups = groups,
                        maxCharacter = metaData.autoCompleteCharacterLimit,
                        maxCharacterUnauthorizedUser = metaData.unauthorizedAutocompleteCharacterLimit,
                        isFreeTextAllowed = metaData.isFreeTextAllowed,
                        freeTextQueryParameter = metaData.freeTextQueryParam
                    )
                } else null
            }

        fun buildAutoCompleteGroups(
            autoCompleteNavigator: AutoCompleteNavigator,
        ): MutableList<JobsAutoCompleteItemGroup>? {
            // A null initial list yields null rather than an empty list, so the caller can tell
            // the two apart.
            val listGroup = autoCompleteNavigator.initialSuggestedValues
            return listGroup?.let {
                mutableListOf<JobsAutoCompleteItemGroup>().apply {
                    listGroup.forEach { group ->
                        val groupTitle = group.title
                        val suggestions = group.suggestedValues.map { value ->
                            JobsAutoCompleteItem(
                                text = value.label,
                                searchParameterName = value.label,
                                queryParameters = value.searchParameter ?: mapOf(),
                                isFromSearchHistory = value.isSearchHistoryEntry ?: false
                            )
                        }
                        this.add(
                            JobsAutoCompleteItemGroup(
                                title = groupTitle,
                                itemsGroup = suggestions
                            )
                        ) }
                    }
            }
        }

        fun buildQueryParameters(
            label: String?,
            selectedNavigatorValue: SelectedNavigatorValue?,
        ): Map<String, String> {
            // The preselected value's URL parameters are used only when there is a non-blank
            // label, so clearing the input also drops them. It returns an empty map when either is
            // missing or the value has no representation.
            return if (!label.isNullOrBlank() && selectedNavigatorValue != null) {
                val parameters = selectedNavigatorValue.getUrlParamRepresentationForValue()

                parameters?.associate { param ->
                    param.urlParameterName to param.value
                } ?: emptyMap()
            } else {
                emptyMap()
            }
        }
    }

    private lateinit var searchSuggestionsAdapter: WhListAdapter

    private lateinit var jobsSuggestionsUm: JobsSearchSuggestionsUseCaseModel

    private var professionSelectedValue: SelectedNavigatorValue? = null

    private var locationSelectedValue: SelectedNavigatorValue? = null

    override fun onInitArguments(bundle: Bundle?) {
        bundle?.let {
            UiExtensions.getParcelableCompat(
                it,
                "BUNDLE_JOBS_SUGGESTIONS_SCREEN_MODEL",
                JobsSearchSuggestionScreenModel::class.java
            )?.let { model ->
                navigationStrategy = model.navigationStrategy
                textFieldToFocus = model.textFieldToFocus
                // The base URL comes from the location navigator first and falls back to the
                // profession navigator.
                searchListBaseUrl = model.locationAutoCompleteNavigator?.urlConstructionInformation?.baseUrl?.uri
                    ?: model.professionTextNavigator?.urlConstructionInformation?.baseUrl?.uri

                model.professionTextNavigator?.let { navigator ->
                    professionSelectedValue =
                        navigator.selectedValues?.firstOrNull()
                    professionSuggestions = buildAutoCompleteGroups(navigator)
                    jobsProfessionAutoCompleteData =
                        buildAutoCompleteData(navigator, professionSuggestions)
                    professionKeyword = professionSelectedValue?.label ?: ""
                }

                model.locationAutoCompleteNavigator?.let { navigator ->
                    locationSelectedValue =
                        navigator.selectedValues?.firstOrNull()
                    locationSuggestions = buildAutoCompleteGroups(navigator)
                    jobsLocationAutoCompleteData =
                        buildAutoCompleteData(navigator, locationSuggestions)
                    locationKeyword = locationSelectedValue?.label ?: ""
                }

                // This is built after both navigators are read so it picks up both starting
                // keywords. If the bundle or model is missing it is never assigned here.
                searchSuggestionData =
                    JobsSearchSuggestionData(
                        professionKeyword = professionKeyword,
                        locationSearchParameter = locationKeyword,
                    )
            }
        }

        // The use case model and adapter are set up even when no arguments were given, because
        // later callbacks rely on both lateinit fields.
        jobsSuggestionsUm =
            getUseCaseModel(
                JobsSearchSuggestionsUseCaseModel::class.java,
                UseCaseModelProvider(this, 19)
            )

        searchSuggestionsAdapter = WhListAdapter(this)

        val screenContext = viewBindingHolder.context
        val screen = viewBindingHolder.screen

        with(viewBindingHolder.binding) {
            with(resultsList) {
                layoutManager = LinearLayoutManager(context)
                adapter = searchSuggestionsAdapter
                addItemDecoration(
                    ListDividerDecoration(
                        context,
                        (layoutManager as LinearLayoutManager).orientation
                    )
                )
            }

            with(professionDivider) {
                background = ResourceUtils.buildDrawable(
                    ShapeDrawableConfig().apply {
                        stroke = ResourceUtils.getColorFromAttr(screenContext, 2130969282)
                        radius = ResourceUtils.dpToPx(screenContext, 3f)
                    }
                )
            }

            with(professionClear) {
                // INVISIBLE rather than GONE keeps the layout steady when the clear button
                // toggles.
                ViewUtils.showIf(this, View.INVISIBLE, professionKeyword.isNotEmpty())
                setOnClickListener(JobsSearchSuggestionClickListener(viewBindingHolder, 1))
            }

            with(professionSearch) {
                setOnClickListener(JobsSearchSuggestionClickListener(viewBindingHolder, 2))
            }

            with(professionInput) {
                // The cursor is placed after prefilled text so typing continues at the end.
                if (professionKeyword.isNotEmpty()) {
                    setText(professionKeyword)
                    setSelection(professionKeyword.length)
                }

                hint = ResourceUtils.getString(screenContext, 2131953632)

                // Profession input is debounced at 300 ms, while location uses 100 ms.
                UiExtensions.setDebouncedTextListener(
                    this,
                    screen,
                    300L,
                    JobsSearchSuggestionTextCallback(viewBindingHolder, 1)
                )

                addTextChangedListener(JobsSearchSuggestionTextWatcher(viewBindingHolder, 1))

                setOnFocusChangeListener(SearchFieldFocusListener(1, viewBindingHolder, this))

                setOnEditorActionListener(JobsSearchSuggestionEditorActionListener(viewBindingHolder, 1))
            }

            with(locationDivider) {
                background = ResourceUtils.buildDrawable(
                    ShapeDrawableConfig().apply {
                        stroke = ResourceUtils.getColorFromAttr(screenContext, 2130969282)
                        radius = ResourceUtils.dpToPx(screenContext, 3f)
                    }
                )
            }

            with(locationClear) {
                ViewUtils.showIf(this, View.INVISIBLE, locationKeyword.isNotEmpty())
                setOnClickListener(JobsSearchSuggestionClickListener(viewBindingHolder, 0))
            }

            with(locationInput) {
                if (locationKeyword.isNotEmpty()) {
                    setText(locationKeyword)
                    setSelection(locationKeyword.length)
                }

                hint = ResourceUtils.getString(screenContext, 2131953631)

                UiExtensions.setDebouncedTextListener(
                    this,
                    screen,
                    100L,
                    JobsSearchSuggestionTextCallback(viewBindingHolder, 0)
                )

                addTextChangedListener(JobsSearchSuggestionTextWatcher(viewBindingHolder, 0))

                setOnFocusChangeListener(SearchFieldFocusListener(0, viewBindingHolder, this))

                setOnEditorActionListener(JobsSearchSuggestionEditorActionListener(viewBindingHolder, 0))
            }
        }
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        val view = inflater.inflate(2131558878, layout, false)
        viewBindingHolder.binding =
            JobsSearchSuggestionBinding.bind(view)

        InsetsUtils.applyTopInsets(viewBindingHolder.binding.toolbar)
        InsetsUtils.applyBottomInsets(viewBindingHolder.binding.resultsList)

        return viewBindingHolder.binding.root
    }

    override fun onStartScreen() {
        // The keyboard is hidden at start, and focus is set later when the idle state is rendered.
        getKeyboardController().hideKeyboard(viewBindingHolder.binding.professionInput)
    }

    override fun onPauseScreen(isLeaveStackAction: Boolean) {
        // Cancelling the job stops the channel collection started in onResumeScreen, so a paused
        // screen does not render states.
        job.cancel()
    }

    override fun onResumeScreen(isEnterStackAction: Boolean) {
        super.onResumeScreen(isEnterStackAction)
        // The last state is rendered again first so the screen shows something before new states
        // arrive.
        renderUiState(uiState)
        launch {
            // This loop runs until the channel closes or the job is cancelled.
            for (state in jobsSuggestionsUm.stateChannel) {
                renderUiState(state)
            }
        }
    }

    override fun onScreenRefresh() {}

    private fun launchSearchList(
        searchSuggestionData: JobsSearchSuggestionData?
    ) {
        searchSuggestionData?.apply {
            // The profession keyword is trimmed before it is used for the query and before the
            // data is passed on in the result bundle.
            professionKeyword = professionKeyword?.trim()
            locationSearchParameter = locationSearchParameter

            // Parameters taken from a clicked suggestion win; they are rebuilt from the
            // preselected navigator value only when none were stored.
            val professionParams =
                professionSearchQueryParameters
                    ?: buildQueryParameters(professionKeyword, professionSelectedValue)

            val locationParams =
                locationSearchQueryParameters
                    ?: buildQueryParameters(locationSearchParameter, locationSelectedValue)

            // A missing base URL becomes an empty string, which fails to parse in
            // getSearchListUrl.
            val searchListUrl = getSearchListUrl(searchListBaseUrl ?: "", professionParams, locationParams)

            val searchListData =
                SearchListData(
                    searchUrl = searchListUrl,
                    adFixedLayoutState = SearchListScreenConfig.Config.REGULAR_LIST,
                    screenTitle = ScreenUtils.getString(this@JobsSearchSuggestionScreen, 2131952698),
                    isShowMoreAdsAvailable = true,
                    verticalId = 1,
                )

            // SEARCH_LIST_SCREEN opens the list and replaces this screen on the back stack; any
            // other strategy hands the data back to the caller as a result.
            if (navigationStrategy == JobSearchSuggestionNavigationStrategy.SEARCH_LIST_SCREEN) {
                searchListNavigator.launch(
                    screenFlow, searchListData, this, BackStackStrategy.REMOVE_CURRENT_AND_PUT)
            } else {
                val launchBundle =
                    Bundle().also {
                        it.putParcelable("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA", this)
                        it.putParcelable("SEARCHLIST_DATA", searchListData)
                    }

                screenFlow.finishWithResult(launchBundle)
            }
        }
    }

    override fun onItemClicked(item: WhListItem, viewId: Int) {
        if (item is SearchSuggestionItem) {
            if (item.isLocationItem) {
                // The clicked suggestion is stored before either click action runs, so a later
                // search uses its parameters.
                searchSuggestionData.apply {
                    locationSearchParameter = item.searchSuggestion.title
                    locationSearchQueryParameters = item.searchSuggestion.searchParameter
                }
            } else {
                searchSuggestionData.apply {
                    professionKeyword = item.searchSuggestion.title
                    professionSearchQueryParameters = item.searchSuggestion.searchParameter
                }
            }
            when (viewId) {
                // Copies the suggestion title into its input field
                2131363150 -> {
                    // Both location and profession items are tracked with the profession events
                    // here.
                    trackSuggestionClick(item, JobsSuggestionTracking.PROFESSION_SUGGESTION, JobsSuggestionTracking.PROFESSION_LAST_SEARCH)
                    val inputField =
                        if (item.isLocationItem) viewBindingHolder.binding.locationInput else viewBindingHolder.binding.professionInput
                    val insertValue = item.searchSuggestion.title.orEmpty()
                    inputField.apply {
                        setText(insertValue)
                        setSelection(insertValue.length)
                    }
                }

                // A location starts the search, a profession moves on to the location input
                2131363145 -> {
                    if (item.isLocationItem) {
                        trackSuggestionClick(item, JobsSuggestionTracking.LOCATION_SUGGESTION, JobsSuggestionTracking.LOCATION_LAST_SEARCH)
                        launchSearchList(searchSuggestionData)
                    } else {
                        trackSuggestionClick(item, JobsSuggestionTracking.PROFESSION_SUGGESTION, JobsSuggestionTracking.PROFESSION_LAST_SEARCH)
                        // Setting this text fires the input's own watchers, like typing would.
                        viewBindingHolder.binding.professionInput.setText(item.searchSuggestion.title.toString())
                        viewBindingHolder.binding.locationInput.requestFocus()
                    }
                }
            }
        }
    }

    private fun findMatchingParameters(
        keyword: String,
        navigatorData: JobsAutoCompleteData,
    ): Map<String, String>? {
        // When free text is allowed, the raw keyword goes out under the free-text parameter and
        // the suggestion list is not consulted.
        if (navigatorData.isFreeTextAllowed) {
            return mapOf(navigatorData.freeTextQueryParameter to keyword)
        }
        // Otherwise the first shown suggestion whose title contains the keyword, ignoring case, is
        // used. An empty keyword matches the first suggestion with a title, and no match returns
        // null.
        val firstMatchingItem = searchSuggestionsAdapter.currentItems
            .filterIsInstance<SearchSuggestionItem>()
            .firstOrNull { suggestionItem ->
                suggestionItem.searchSuggestion.title
                    ?.lowercase()
                    ?.contains(keyword.lowercase()) == true
            }

        return firstMatchingItem?.searchSuggestion?.searchParameter
    }

    private fun trackSuggestionClick(
        item: SearchSuggestionItem,
        regularList: List<Any?>,
        lastSearchList: List<Any?>,
    ) {
        // Suggestions from recent searches use a separate event list.
        if (!item.searchSuggestion.isLastSearchSuggestion) {
            pianoTracker.trackEvent(regularList)
        } else { // Last Search Click Piano tracking
            pianoTracker.trackEvent(lastSearchList)
        }
    }

    private fun renderUiState(state: JobsSearchSuggestionsState) {
        // Each rendered state is saved so it can be shown again on resume.
        uiState = state
        when (state) {
            JobsSearchSuggestionsIdleState -> {
                // In the idle state the chosen field takes focus, and suggestions for its current
                // keyword are fetched.
                when (textFieldToFocus) {
                    JobSearchSuggestionTextField.PROFESSION -> {
                        KeyboardUtils.focusInput(viewBindingHolder.binding.professionInput, true)
                    }

                    JobSearchSuggestionTextField.LOCATION -> {
                        KeyboardUtils.focusInput(viewBindingHolder.binding.locationInput, true)
                    }
                }
                when (textFieldToFocus) {
                    JobSearchSuggestionTextField.LOCATION -> {
                        // The keyword is set per request on a copy, so the stored data keeps its
                        // empty keyword.
                        jobsLocationAutoCompleteData?.let { data ->
                            jobsSuggestionsUm.fetchLocationSuggestions(data.copy(keyword = locationKeyword))
                        }
                    }

                    JobSearchSuggestionTextField.PROFESSION -> {
                        jobsProfessionAutoCompleteData?.let { data ->
                            jobsSuggestionsUm.fetchProfessionSuggestions(data.copy(keyword = professionKeyword))
                        }
                    }
                }
            }

            is JobsSearchSuggestionsState.ProfessionSuggestions -> {
                val suggestions = buildListItems(state.items, false)
                searchSuggestionsAdapter.setItems(suggestions)
            }

            is JobsSearchSuggestionsState.LocationSuggestions -> {
                val suggestions = buildListItems(state.items, true)
                searchSuggestionsAdapter.setItems(suggestions)
            }

            is JobsSearchSuggestionsState.Error -> ErrorDisplay.showError(
                this@JobsSearchSuggestionScreen,
                state.errorMessage
            )
        }
    }

    private fun getSearchListUrl(
        baseUrl: String,
        professionParameter: Map<String, String>,
        locationParameter: Map<String, String>
    ): String {
        // On a key clash the location value wins, because the right-hand map of + overrides the
        // left.
        val parameters = professionParameter + locationParameter
        var url: URL? = null
        val parsedUrl =
            try {
                // A blank or malformed base URL makes the builder throw IllegalArgumentException,
                // which is caught so that no query parameters are applied.
                UrlBuilder().apply {
                    parse(null, baseUrl)
                }.build()
            } catch (e: IllegalArgumentException) {
                null
            }
        if (parsedUrl != null) {
            val builder = parsedUrl.newBuilder()
            for ((key, value) in parameters) {
                // Entries with a blank key are skipped entirely.
                val name = key.takeIf { GeneralUtils.isNotNullOrEmpty(it) }
                if (name != null) {
                    // Existing values for the name are dropped first, so a parameter already in
                    // the base URL is replaced, not repeated; a blank value just removes it.
                    builder.removeAllQueryParameters(name)
                    if (GeneralUtils.isNotNullOrEmpty(value)) {
                        builder.addQueryParameter(name, value)
                    }
                }
            }
            url = builder.build().toUrl()
        }
        // If the base URL fails to parse, url stays null and this returns the text "null", not an
        // empty string.
        return url.toString()
    }
}
