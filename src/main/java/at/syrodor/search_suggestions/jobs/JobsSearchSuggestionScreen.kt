/*
 * Runs a two-field job search entry screen: typing in the profession or location field asks
 * JobsSearchSuggestionsUseCaseModel for suggestions, which come back over its state channel and
 * are drawn as list rows. Bundle arguments supply the preselected values, the default suggestion
 * groups, the autocomplete endpoints and the base URL. The current choice is kept in a
 * JobsSearchSuggestionData, which row taps, focus changes and keyboard actions keep updating.
 * Submitting a location, tapping a location row or pressing search turns that data into query
 * parameters, merges them into the base URL, and then either opens the search list or pops back
 * with the data. onInitArguments uses binding, so createView must run before it.
 */
package at.syrodor.search_suggestions.jobs

import unnamed.GeneralUtils
import unnamed.CachedPropertyDelegate
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.convenience.debounce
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
import at.syrodor.search_suggestions.base.usecasemodel.JobsSearchSuggestionsUseCaseModel
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsResult
import at.syrodor.tracking.piano.PianoTracker
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.URL
import org.koin.core.component.inject
import unnamed.BaseScreen
import unnamed.DimensionUtils
import unnamed.JobCoroutineScope
import unnamed.JobDelegate
import unnamed.JobSearchSuggestionState
import unnamed.JobsAutoCompleteData
import unnamed.JobsSearchSuggestionBinding
import unnamed.JobsSuggestionTracking
import unnamed.KeyboardHider
import unnamed.ListItemAdapter
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.ViewUtils5
import unnamed.WhListItemClickListener
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getParcelableCompat
import unnamed.setVisible
import unnamed.showErrorMessage

/**
 * Serves as the click listener for its own suggestion adapter and as the coroutine scope whose job
 * collects use-case states while the screen is resumed.
 */
class JobsSearchSuggestionScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope, WhListItemClickListener {

    /**
     * Cancelled in onPauseScreen, which ends the state-collecting coroutine started in
     * onResumeScreen.
     */
    override val job: Job by JobDelegate()

    override fun shouldShowToolbar() = hasBackNavigation

    private val hasBackNavigation = true

    val searchListNavigator: SearchNavigator by inject()

    val pianoTracker: PianoTracker by inject()

    /**
     * Base URL of the search list, taken from the location navigator first and the profession
     * navigator second; launchSearchList passes an empty string when neither has one.
     */
    private var searchListBaseUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    /**
     * Current profession text, seeded from the selected value's label and then overwritten by each
     * debounced edit; the idle render uses it as the fetch term.
     */
    private var professionKeyword = ""

    /**
     * Initial suggestion groups from the profession navigator, passed into the autocomplete data
     * as its defaults.
     */
    private var professionSuggestions: List<JobsAutoCompleteItemGroup>? by CachedPropertyDelegate<List<JobsAutoCompleteItemGroup>?>(this, 1).apply { value = null }
    /**
     * Null when the navigator lacks a non-blank API path or query parameter name; in that case no
     * profession suggestions are fetched and typed text is never matched to parameters.
     */
    private var jobsProfessionAutoCompleteData: JobsAutoCompleteData? by CachedPropertyDelegate<JobsAutoCompleteData?>(this, 1).apply { value = null }
    private var locationKeyword = ""

    private var locationSuggestions: List<JobsAutoCompleteItemGroup>? by CachedPropertyDelegate<List<JobsAutoCompleteItemGroup>?>(this, 1).apply { value = null }
    private var jobsLocationAutoCompleteData: JobsAutoCompleteData? by CachedPropertyDelegate<JobsAutoCompleteData?>(this, 1).apply { value = null }
    /**
     * Decides in launchSearchList whether the search list opens as a new screen or the result goes
     * back through popToScreen; the default is to open the list.
     */
    private var navigationStrategy: JobSearchSuggestionNavigationStrategy by CachedPropertyDelegate<JobSearchSuggestionNavigationStrategy>(this, 1).apply { value = JobSearchSuggestionNavigationStrategy.SEARCH_LIST_SCREEN }
    /**
     * Holds the profession and location chosen so far and their query parameters; it is assigned
     * only in onInitArguments, when the bundle carries a model.
     */
    private var searchSuggestionData: JobsSearchSuggestionData by CachedPropertyDelegate<JobsSearchSuggestionData>(this, 0)

    /**
     * The field that gets focus, the keyboard and an initial fetch when the idle state is
     * rendered.
     */
    private var textFieldToFocus: JobSearchSuggestionTextField by CachedPropertyDelegate<JobSearchSuggestionTextField>(this, 1).apply { value = JobSearchSuggestionTextField.PROFESSION }
    private lateinit var binding: JobsSearchSuggestionBinding

    /** The last rendered state; null is the idle state, before any suggestions arrived. */
    private var uiState: SearchSuggestionsResult? by CachedPropertyDelegate<SearchSuggestionsResult?>(this, 1).apply { value = null }
    companion object {
        /**
         * Matches text made only of digits, for example "1010" but not "10 10" or "A1010";
         * onLocationSubmitted uses it to fall back to the first shown row.
         */
        private val digitsPattern = Regex("^\\d+$")

        /**
         * Flattens grouped suggestions into list rows in the map's iteration order, each group's
         * header followed by its suggestions. For example {"Recent": [a, b], "": [c]} gives the
         * header Recent, then a, b, c. An empty map gives a single empty-state row instead.
         */
        fun buildListItems(
            suggestedValues: Map<String, List<SearchSuggestion>>,
            isLocationItem: Boolean
        ): List<WhListItem<*>> {
            if (suggestedValues.isEmpty()) {
                return listOf(JobsSearchSuggestionEmptyItem())
            }
            val items = mutableListOf<WhListItem<*>>()
            suggestedValues.forEach { (title, suggestions) ->
                val bubblesForTitle = suggestions.map { SearchSuggestionItem(it, isLocationItem) }
                // A blank title gets no header, so its suggestions run straight on from the rows
                // above.
                val headerForTitle = if (title.isNotBlank()) listOf(JobsSearchSuggestionHeaderItem(title)) else listOf()
                items.addAll(headerForTitle + bubblesForTitle)
            }
            return items
        }

        /**
         * Returns null unless the metadata has both a non-blank API path and a non-blank name in
         * its first URL parameter. Only that first parameter becomes the query name. The term
         * starts empty, and callers fill it in through copy before each fetch.
         */
        fun buildAutoCompleteData(
            autoCompleteNavigator: AutoCompleteNavigator,
            groups: List<JobsAutoCompleteItemGroup>?
        ): JobsAutoCompleteData? =
            autoCompleteNavigator.autoCompleteMetaData?.let { metaData ->
                val apiPath = metaData.apiPath
                val querySearchParameter = metaData.urlParams?.firstOrNull()?.urlParameterName
                if (!apiPath.isNullOrBlank() && !querySearchParameter.isNullOrBlank()) {
                    JobsAutoCompleteData(
                        url = apiPath,
                        queryParameterName = querySearchParameter,
                        term = "",
                        defaultSearchSuggestions = groups,
                        autoCompleteCharacterLimit = metaData.autoCompleteCharacterLimit,
                        unauthorizedAutocompleteCharacterLimit = metaData.unauthorizedAutocompleteCharacterLimit,
                        isFreeTextAllowed = metaData.isFreeTextAllowed,
                        freeTextQueryParameter = metaData.freeTextQueryParam
                    )
                } else null
            }

        /**
         * Converts the navigator's initial suggested values into autocomplete groups, keeping
         * group order and titles. Each label serves as both display title and title, a missing
         * search parameter becomes an empty map, and a missing history flag counts as false.
         * Returns null when there are no initial values, and an empty list when the value list is
         * empty.
         */
        fun buildAutoCompleteGroups(
            autoCompleteNavigator: AutoCompleteNavigator,
        ): MutableList<JobsAutoCompleteItemGroup>? {
            val listGroup = autoCompleteNavigator.initialSuggestedValues
            return listGroup?.let {
                mutableListOf<JobsAutoCompleteItemGroup>().apply {
                    listGroup.forEach { group ->
                        val groupTitle = group.title
                        val suggestions = group.suggestedValues.map { value ->
                            JobsAutoCompleteItem(
                                displayTitle = value.label,
                                title = value.label,
                                searchParameter = value.searchParameter ?: mapOf(),
                                isSearchHistoryEntry = value.isSearchHistoryEntry ?: false
                            )
                        }
                        this.add(
                            JobsAutoCompleteItemGroup(
                                title = groupTitle,
                                items = suggestions
                            )
                        ) }
                    }
            }
        }

        /**
         * Fallback parameters for launchSearchList: each URL parameter name of the selected value
         * mapped to its value, with a null value becoming an empty string, which getSearchListUrl
         * then drops. A blank label or no selected value gives an empty map, so a cleared field
         * adds no filter.
         */
        fun buildQueryParameters(
            label: String?,
            selectedNavigatorValue: SelectedNavigatorValue?,
        ): Map<String, String> {
            return if (!label.isNullOrBlank() && selectedNavigatorValue != null) {
                val parameters = selectedNavigatorValue.urlParamRepresentationForValue

                parameters?.associate { param ->
                    param.urlParameterName to param.value.orEmpty()
                } ?: emptyMap()
            } else {
                emptyMap()
            }
        }
    }

    private lateinit var searchSuggestionsAdapter: ListItemAdapter

    private lateinit var jobsSuggestionsUm: JobsSearchSuggestionsUseCaseModel

    /**
     * The value preselected by the navigator; launchSearchList uses it only as the fallback source
     * of parameters.
     */
    private var professionSelectedValue: SelectedNavigatorValue? = null

    private var locationSelectedValue: SelectedNavigatorValue? = null

    /**
     * Reads the screen model from the bundle, then creates the use-case model and wires the views.
     * The wiring runs even without a model, which leaves both keywords empty and both kinds of
     * autocomplete data null.
     */
    override fun onInitArguments(bundle: Bundle?) {
        bundle?.let {
            it.getParcelableCompat(
                "BUNDLE_JOBS_SUGGESTIONS_SCREEN_MODEL",
                JobSearchSuggestionState::class.java
            )?.let { model ->
                navigationStrategy = model.navigationStrategy
                textFieldToFocus = model.textFieldToFocus
                // The location navigator's base URL takes precedence over the profession
                // navigator's.
                searchListBaseUrl = model.locationAutoCompleteNavigator?.urlConstructionInformation?.baseUrl?.uri
                    ?: model.professionTextNavigator?.urlConstructionInformation?.baseUrl?.uri

                model.professionTextNavigator?.let { navigator ->
                    professionSelectedValue =
                        navigator.selectedValues?.firstOrNull()
                    // The groups are built before the autocomplete data because they become its
                    // default suggestions.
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

                // Starts from the labels only; query parameters are added later by matches, row
                // taps or launchSearchList's fallbacks.
                searchSuggestionData =
                    JobsSearchSuggestionData(
                        professionKeyword = professionKeyword,
                        locationSearchParameter = locationKeyword,
                    )
            }
        }

        // Created after the arguments are read; onResumeScreen collects the state channel it
        // exposes.
        jobsSuggestionsUm =
            getUseCaseModel(JobsSearchSuggestionsUseCaseModel::class.java) {
                JobsSearchSuggestionsUseCaseModel(initArgs)
            }

        // The screen is passed as the adapter's listener, so row taps reach onItemClicked.
        searchSuggestionsAdapter = ListItemAdapter(this, null, null)

        with(binding) {
            with(resultsList) {
                layoutManager = LinearLayoutManager(context)
                adapter = searchSuggestionsAdapter
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        (layoutManager as LinearLayoutManager).orientation
                    )
                )
            }

            professionDivider.background = fieldOutline(professionDivider)

            with(professionClear) {
                // Shown at first only when a keyword was preselected; after that,
                // doAfterTextChanged keeps it in step with the field's text.
                setVisible(professionKeyword.isNotEmpty(), View.INVISIBLE)
                setOnClickListener {
                    professionInput.setText("")
                    // The stored keyword and parameters are reset here directly, because clearing
                    // the text alone never touches searchSuggestionData.
                    searchSuggestionData.professionKeyword = ""
                    searchSuggestionData.professionSearchQueryParameters = null
                }
            }

            // Searches with searchSuggestionData as it stands; typed profession text reaches it
            // only through submit, focus loss or a row tap.
            professionSearch.setOnClickListener { launchSearchList(searchSuggestionData) }

            with(professionInput) {
                if (professionKeyword.isNotEmpty()) {
                    setText(professionKeyword)
                    // Puts the cursor at the end of the preset text.
                    setSelection(professionKeyword.length)
                }

                hint = getString(2131953632)

                // The profession fetch is debounced by 300 ms and the location fetch by 100 ms;
                // each copies the autocomplete data with the current text as its term.
                debounce(this@JobsSearchSuggestionScreen, 300L) { text ->
                    professionKeyword = text.toString()
                    jobsProfessionAutoCompleteData?.let { data ->
                        jobsSuggestionsUm.fetchProfessionSuggestions(data.copy(term = professionKeyword))
                    }
                }

                doAfterTextChanged { text -> professionClear.setVisible(!text.isNullOrEmpty(), View.INVISIBLE) }

                setOnFocusChangeListener { _, hasFocus -> onProfessionFocusChanged(this, hasFocus) }

                // The editor action is always consumed, even when no branch acts on it.
                setOnEditorActionListener { textView, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT || event?.action == KeyEvent.ACTION_DOWN) {
                        onProfessionSubmitted(textView?.text?.toString()?.trim())
                        locationInput.requestFocus()
                    }
                    true
                }
            }

            locationDivider.background = fieldOutline(locationDivider)

            with(locationClear) {
                setVisible(locationKeyword.isNotEmpty(), View.INVISIBLE)
                setOnClickListener {
                    locationInput.setText("")
                    searchSuggestionData.locationSearchParameter = ""
                    searchSuggestionData.locationSearchQueryParameters = null
                }
            }

            with(locationInput) {
                if (locationKeyword.isNotEmpty()) {
                    setText(locationKeyword)
                    setSelection(locationKeyword.length)
                }

                hint = getString(2131953631)

                debounce(this@JobsSearchSuggestionScreen, 100L) { text ->
                    locationKeyword = text.toString()
                    jobsLocationAutoCompleteData?.let { data ->
                        jobsSuggestionsUm.fetchLocationSuggestions(data.copy(term = locationKeyword))
                    }
                }

                doAfterTextChanged { text -> locationClear.setVisible(!text.isNullOrEmpty(), View.INVISIBLE) }

                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Focusing the location field fetches suggestions for its current text;
                        // unlike the profession field, losing focus stores nothing.
                        WhLogger.log(LogCategory.USER_ACTION, this@JobsSearchSuggestionScreen, "onLocationEditTextFocused called")
                        jobsLocationAutoCompleteData?.let { data ->
                            jobsSuggestionsUm.fetchLocationSuggestions(data.copy(term = text.toString()))
                        }
                    }
                }

                // Search and next both submit the location, and any key-down event also counts,
                // so a hardware Enter press behaves like the keyboard's button.
                setOnEditorActionListener { textView, actionId, event ->
                    if (actionId in listOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT) ||
                        event?.action == KeyEvent.ACTION_DOWN
                    ) {
                        onLocationSubmitted(textView?.text?.toString())
                    }
                    true
                }
            }
        }
    }

    /**
     * The profession is only stored, never searched: a blank entry clears the keyword and its
     * parameters, a typed one takes the parameters of the suggestion that matches it, and without a
     * match the suggestions for it are fetched.
     */
    private fun onProfessionSubmitted(query: String?) {
        WhLogger.log(LogCategory.USER_ACTION, this, "onProfessionEditTextNextActionClicked called")
        if (query.isNullOrBlank()) {
            // The caller trims the text, so a blank entry is always stored as an empty string.
            searchSuggestionData.professionKeyword = query.orEmpty()
            searchSuggestionData.professionSearchQueryParameters = null
            return
        }
        // Without autocomplete data, a typed profession is not stored at all.
        val professionSuggestionData = jobsProfessionAutoCompleteData ?: return
        val matchingParams = findMatchingParameters(query, professionSuggestionData)
        if (matchingParams != null) {
            searchSuggestionData.professionKeyword = query
            searchSuggestionData.professionSearchQueryParameters = matchingParams
        } else {
            // When there is no match, the fetch refreshes the rows, so a later submit can match
            // the text against the new suggestions.
            jobsSuggestionsUm.fetchProfessionSuggestions(professionSuggestionData.copy(term = query))
        }
    }

    /**
     * An empty or blank location clears its parameters and still starts the search, without a
     * location filter. A typed one starts it with the parameters of the matching suggestion; a
     * postcode takes the first suggestion shown; otherwise its suggestions are fetched and nothing
     * starts. Without loaded autocomplete data a typed location does nothing.
     */
    private fun onLocationSubmitted(query: String?) {
        WhLogger.log(LogCategory.USER_ACTION, this, "onLocationEditTextNextActionClicked called")
        if (query.isNullOrBlank()) {
            // This path gets untrimmed text, so whitespace-only input is stored exactly as typed.
            searchSuggestionData.locationSearchParameter = query.orEmpty()
            searchSuggestionData.locationSearchQueryParameters = null
            launchSearchList(searchSuggestionData)
            return
        }
        val locationSuggestionData = jobsLocationAutoCompleteData ?: return
        val matchingParams = findMatchingParameters(query, locationSuggestionData)
        if (matchingParams != null) {
            searchSuggestionData.locationSearchParameter = query
            searchSuggestionData.locationSearchQueryParameters = matchingParams
            launchSearchList(searchSuggestionData)
            return
        }
        val firstSuggestion = if (digitsPattern.matches(query)) {
            // Reached only when no row title contains the digits, and it takes the first
            // suggestion row from whichever field last filled the list. For example, "1010" with
            // first row "Innere Stadt" stores that row's title and parameters.
            searchSuggestionsAdapter.items.filterIsInstance<SearchSuggestionItem>().firstOrNull()
        } else {
            null
        }
        if (firstSuggestion != null) {
            searchSuggestionData.locationSearchParameter = firstSuggestion.searchSuggestion.title.orEmpty()
            searchSuggestionData.locationSearchQueryParameters = firstSuggestion.searchSuggestion.searchParameter
            launchSearchList(searchSuggestionData)
        } else {
            jobsSuggestionsUm.fetchLocationSuggestions(locationSuggestionData.copy(term = query))
        }
    }

    /** The rounded outline of a search field, in the theme's outline colour. */
    private fun fieldOutline(field: View) = ViewUtils5.createShapeDrawable(RectangleShapeBuilder().apply {
        // The colour comes from a theme attribute resolved against the field, and the 3 dp corner
        // radius is converted to pixels for the field's display.
        color = DimensionUtils.resolveColorAttr(2130969282, field)
        cornerRadius = DimensionUtils.dpToPx(field, 3.0f)
    })

    /**
     * Focus on the profession field shows the suggestions for its text; leaving it keeps the typed
     * text as the keyword, with the parameters of the suggestion that matches it.
     */
    private fun onProfessionFocusChanged(input: EditText, hasFocus: Boolean) {
        val text = input.text.toString()
        if (hasFocus) {
            WhLogger.log(LogCategory.USER_ACTION, this, "onProfessionEditTextFocused called")
            jobsProfessionAutoCompleteData?.let { data ->
                jobsSuggestionsUm.fetchProfessionSuggestions(data.copy(term = text))
            }
        } else {
            applyProfessionText(text)
        }
    }

    /**
     * A blank entry clears the stored keyword and query parameters; otherwise they are rebuilt from
     * the typed text so the search uses what was entered.
     */
    private fun applyProfessionText(text: String) {
        searchSuggestionData.professionKeyword = text
        // Without autocomplete data, or when no row matches, the parameters become null and
        // launchSearchList falls back to the preselected value.
        searchSuggestionData.professionSearchQueryParameters = if (text.isBlank()) {
            null
        } else {
            jobsProfessionAutoCompleteData?.let { data -> findMatchingParameters(text, data) }
        }
    }

    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        // onInitArguments relies on this binding, so inflation must happen here first; the toolbar
        // then gets top insets and the list bottom insets.
        binding = JobsSearchSuggestionBinding.inflate(inflater, layout)

        binding.toolbar.applyTopInsets()
        binding.resultsList.applyBottomInsets()

        return binding.root
    }

    override fun onStartScreen() {
        // Hides the keyboard on start; rendering the idle state through focusInput can show it
        // again for the field to focus.
        KeyboardHider(activity).hideSoftInput(binding.professionInput)
    }

    override fun onPauseScreen(isLeaveStackAction: Boolean) {
        // Stops collecting states while the screen is paused.
        job.cancel()
    }

    override fun onResumeScreen(isEnterStackAction: Boolean) {
        super.onResumeScreen(isEnterStackAction)
        // Redraws the cached state first, so a resumed screen shows its previous rows; in the idle
        // state it instead focuses the chosen field and fetches.
        renderUiState(uiState)
        launch {
            // Each state from the channel is rendered and cached in uiState, until the job is
            // cancelled.
            for (state in jobsSuggestionsUm.stateChannel) {
                renderUiState(state)
            }
        }
    }

    /**
     * Builds the search list URL from the given data and navigates; a null argument does nothing.
     * Stored parameters take precedence, and only a field without them derives parameters from its
     * preselected navigator value.
     */
    private fun launchSearchList(
        searchSuggestionData: JobsSearchSuggestionData?
    ) {
        searchSuggestionData?.apply {
            // Only the profession is trimmed; the location keeps its stored text.
            professionKeyword = professionKeyword?.trim()
            locationSearchParameter = locationSearchParameter

            val professionParams =
                professionSearchQueryParameters
                    ?: buildQueryParameters(professionKeyword, professionSelectedValue)

            val locationParams =
                locationSearchQueryParameters
                    ?: buildQueryParameters(locationSearchParameter, locationSelectedValue)

            // A missing base URL is passed on as an empty string.
            val searchListUrl = getSearchListUrl(searchListBaseUrl ?: "", professionParams, locationParams)

            val searchListData =
                SearchListData(
                    baseUrl = searchListUrl,
                    listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                    defaultTitle = getString(2131952698),
                    saveResultToBds = true,
                    verticalId = 1,
                )

            if (navigationStrategy == JobSearchSuggestionNavigationStrategy.SEARCH_LIST_SCREEN) {
                searchListNavigator.openSearchListWithStrategy(
                    screenFlow, searchListData, BackStackStrategy.REMOVE_CURRENT_AND_PUT)
            } else {
                // Otherwise the edited data itself and the list data go back to the previous
                // screen through popToScreen.
                val launchBundle =
                    Bundle().also {
                        it.putParcelable("BUNDLE_JOBS_SEARCH_SUGGESTION_DATA", this)
                        it.putParcelable("SEARCHLIST_DATA", searchListData)
                    }

                screenFlow.popToScreen(null, launchBundle)
            }
        }
    }

    /**
     * Any tap on a suggestion row first stores its title and parameters for that row's field; the
     * tapped view ID then decides the rest, and other IDs only store.
     */
    override fun onItemClicked(item: WhListItem<*>, viewId: Int) {
        if (item is SearchSuggestionItem) {
            if (item.isLocationItem) {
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
                    // Location and profession items are tracked with their own events.
                    if (item.isLocationItem) {
                        trackSuggestionClick(item, JobsSuggestionTracking.LOCATION_SUGGESTION, JobsSuggestionTracking.LOCATION_LAST_SEARCH)
                    } else {
                        trackSuggestionClick(item, JobsSuggestionTracking.PROFESSION_SUGGESTION, JobsSuggestionTracking.PROFESSION_LAST_SEARCH)
                    }
                    val inputField =
                        if (item.isLocationItem) binding.locationInput else binding.professionInput
                    val insertValue = item.searchSuggestion.title.orEmpty()
                    inputField.apply {
                        // setText fires the field's text listeners, so the clear button appears,
                        // and the cursor is placed after the inserted title.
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
                        // The profession text is set here without moving the cursor, unlike the
                        // copy case above.
                        binding.professionInput.setText(item.searchSuggestion.title.orEmpty())
                        binding.locationInput.requestFocus()
                    }
                }
            }
        }
    }

    /**
     * With free text allowed, the keyword becomes the value of the free-text parameter, for
     * example {freeTextQueryParameter: "nurse"}. Otherwise the first suggestion row whose title
     * contains the keyword, ignoring case, supplies its parameters; for example "dev" matches "Web
     * Developer". Rows from either field are searched, and null means no match.
     */
    private fun findMatchingParameters(
        keyword: String,
        navigatorData: JobsAutoCompleteData,
    ): Map<String, String>? {
        if (navigatorData.isFreeTextAllowed) {
            return mapOf(navigatorData.freeTextQueryParameter to keyword)
        }
        val firstMatchingItem = searchSuggestionsAdapter.items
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
        regularList: List<WhPianoProperty>,
        lastSearchList: List<WhPianoProperty>,
    ) {
        // Rows from earlier searches are tracked with the last-search properties instead of the
        // regular ones.
        if (!item.searchSuggestion.isLastSearchSuggestion) {
            pianoTracker.trackClick(regularList)
        } else { // Last Search Click Piano tracking
            pianoTracker.trackClick(lastSearchList)
        }
    }

    /**
     * Caches the state so onResumeScreen can redraw it. The idle state focuses the chosen field
     * and fetches its suggestions with the current keyword. ItemsListResult is drawn as profession
     * rows and ItemsResult as location rows. Errors show a message and leave the list unchanged.
     */
    private fun renderUiState(state: SearchSuggestionsResult?) {
        uiState = state
        when (state) {
            null -> {
                when (textFieldToFocus) {
                    JobSearchSuggestionTextField.PROFESSION -> {
                        focusInput(binding.professionInput)
                    }

                    JobSearchSuggestionTextField.LOCATION -> {
                        focusInput(binding.locationInput)
                    }
                }
                // Fetching starts only after focus has been requested for the same field.
                when (textFieldToFocus) {
                    JobSearchSuggestionTextField.LOCATION -> {
                        jobsLocationAutoCompleteData?.let { data ->
                            jobsSuggestionsUm.fetchLocationSuggestions(data.copy(term = locationKeyword))
                        }
                    }

                    JobSearchSuggestionTextField.PROFESSION -> {
                        jobsProfessionAutoCompleteData?.let { data ->
                            jobsSuggestionsUm.fetchProfessionSuggestions(data.copy(term = professionKeyword))
                        }
                    }
                }
            }

            is SearchSuggestionsResult.ItemsListResult -> {
                val suggestions = buildListItems(state.items, false)
                searchSuggestionsAdapter.setItems(suggestions)
            }

            is SearchSuggestionsResult.ItemsResult -> {
                val suggestions = buildListItems(state.items, true)
                searchSuggestionsAdapter.setItems(suggestions)
            }

            is SearchSuggestionsResult.ErrorResult -> showErrorMessage(state.errorMessage)
        }
    }

    /** Focuses the field and shows the keyboard for it. */
    private fun focusInput(input: EditText) {
        input.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(input, 0)
    }

    /**
     * Merges both maps into the base URL's query, with location entries overriding profession
     * entries of the same name. For each name, existing parameters are removed first, and a value
     * is added only if it is non-empty. For example, base ?q=old&loc=x with {q: "dev", loc: ""}
     * gives ?q=dev.
     */
    private fun getSearchListUrl(
        baseUrl: String,
        professionParameter: Map<String, String>,
        locationParameter: Map<String, String>
    ): String {
        val parameters = professionParameter + locationParameter
        var url: URL? = null
        val parsedUrl =
            try {
                // toHttpUrl throws IllegalArgumentException for text that is not an http or https
                // URL, such as an empty string, and that case is caught here.
                baseUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
        if (parsedUrl != null) {
            val builder = parsedUrl.newBuilder()
            for ((key, value) in parameters) {
                // Entries with an empty name are skipped entirely.
                val name = key.takeIf { GeneralUtils.isNotNullOrEmpty(it) }
                if (name != null) {
                    builder.removeAllQueryParameters(name)
                    if (GeneralUtils.isNotNullOrEmpty(value)) {
                        builder.addQueryParameter(name, value)
                    }
                }
            }
            url = builder.build().toUrl()
        }
        return url.toString()
    }
}
