/*
 * Base screen that shows search suggestions and turns a chosen suggestion into navigation.
 * afterInflate switches the window to adjust-nothing input, restores subclass state, obtains the
 * use case model and lets the subclass configure the adapter. onResume renders the stored state,
 * then collects each new state from the model's channel, storing and rendering it. In the Initial
 * state, rendering shows the keyboard and requests suggestions. Loaded results fill the adapter. A
 * selected suggestion is trimmed and passed either to the subclass's navigateToSearch or to a
 * bundle-based screenFlow navigation.
 */
package at.syrodor.search_suggestions.base

import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.models.search.SearchSuggestionData
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.search_suggestions.R
import at.syrodor.search_suggestions.base.um.SearchSuggestionsState
import at.syrodor.search_suggestions.base.um.SearchSuggestionsUseCaseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import shared.core.adapter.list.SearchSuggestionsAdapter
import shared.core.adapter.list.state.SuggestionItemState
import shared.core.common.coroutines.CoroutineScopeHolder
import shared.core.common.coroutines.JobDelegate
import shared.core.common.extensions.isNotNullOrEmptyValue
import shared.core.common.extensions.isNullOrEmptyValue
import shared.core.common.extensions.isValidId
import shared.core.common.extensions.toArrayList
import shared.core.common.view.setKeyboardVisibility
import shared.core.error.showError
import shared.core.screenflow.ScreenFlow
import shared.core.screenflow.delegates.ScreenStateDelegates
import shared.core.suggestions.SearchSuggestionConfig
import shared.core.suggestions.params.SearchParams

abstract class BaseSearchSuggestionScreen(screenFlow: ScreenFlow) : Screen(screenFlow), CoroutineScopeHolder, SearchSuggestionsAdapter.WhListItemClickListener {

    override val job: Job by JobDelegate()

    /**
     * Starts as Initial, so the first renderState triggers the suggestion load; every state
     * received in onResume is written back here.
     */
    private var uiState: SearchSuggestionsState by ScreenStateDelegates.delegate(this, SearchSuggestionsState.Initial)

    /**
     * Assigned in afterInflate; onResume and renderState read it, so they must run after
     * afterInflate or the lateinit access throws.
     */
    lateinit var suggestionsUM: SearchSuggestionsUseCaseModel
    /**
     * Created on first use with this screen as its click listener.
     */
    private val searchSuggestionsAdapter by lazy { SearchSuggestionsAdapter(this) }

    // Soft input mode the window had before this screen, restored in onPrepare
    private val softInputMode: Int by ScreenStateDelegates.delegate(this, activity.window.attributes.softInputMode)

    private val searchSuggestionConfig: SearchSuggestionConfig by inject()

    abstract fun getSearchParams(): SearchParams
    abstract fun restoreState(bundle: Bundle)
    abstract fun onSuggestionItemClicked(item: SearchSuggestionItem, position: Int)
    abstract fun setupAdapter(adapter: SearchSuggestionsAdapter)
    abstract fun buildSearchListData(suggestion: SearchSuggestionData): SearchListData
    abstract fun navigateToSearch(config: SearchSuggestionConfig, suggestion: SearchSuggestionData, searchData: SearchListData)

    /**
     * Hides the keyboard and puts back the input mode that afterInflate replaced with
     * adjust-nothing.
     */
    override fun onPrepare() {
        toolbarDelegate.hideKeyboard(view.findViewById<EditText>(R.id.suggestionsSearchView))
        activity.window.setSoftInputMode(softInputMode)
        super.onPrepare()
    }

    /**
     * Cancels the whole job whatever the flag is, which also ends the state loop started in
     * onResume.
     */
    override fun cancelJobs(isCancelled: Boolean) {
        job.cancel()
    }

    /**
     * Rendering the stored state first shows the last known result right away. The loop then
     * suspends on the channel until each new state arrives, and it ends when the channel closes or
     * the job is cancelled.
     */
    override fun onResume(isFirst: Boolean) {
        super.onResume(isFirst)
        renderState(uiState)
        launch {
            for (state in suggestionsUM.stateChannel()) {
                uiState = state
                renderState(uiState)
            }
        }
    }

    /**
     * A null suggestion is ignored. Trimming happens before buildSearchListData, so the list data
     * and navigation both see the trimmed keywords.
     */
    fun onSuggestionSelected(suggestion: SearchSuggestionData?) {
        suggestion ?: return
        val trimmedSuggestionData = trimKeywords(suggestion)
        val searchListData = buildSearchListData(trimmedSuggestionData)
        val searchParams = getSearchParams()
        // With no filter navigator value, the subclass decides how to navigate. Otherwise the data
        // travels in a bundle, and SUGGESTED_VALUES is null unless suggestions are loaded.
        if (searchParams.filterNavigatorValue.isNullOrEmptyValue()) {
            navigateToSearch(searchSuggestionConfig, trimmedSuggestionData, searchListData)
        } else {
            screenFlow.navigateTo(Bundle().apply {
                putParcelable("SEARCH_SUGGESTION_DATA", trimmedSuggestionData)
                putParcelable("SEARCHLIST_DATA", searchListData)
                putString("FILTER_NAVIGATOR_PARAMETER_NAME", searchParams.filterNavigatorParameterName)
                putSerializable("SUGGESTED_VALUES", getSuggestedValues())
            })
        }
    }

    /**
     * Yields null outside the Loaded state. Otherwise it keeps only items with a non-empty
     * category and a valid category id. For example, three loaded items where one has an empty
     * category give a list of two.
     */
    fun getSuggestedValues(): ArrayList<SearchSuggestion>? =
        (uiState as? SearchSuggestionsState.SearchSuggestionsLoaded)
            ?.items
            ?.filter { it.category.isNotNullOrEmptyValue() && it.categoryId.isValidId() }
            ?.toArrayList()

    /**
     * Changes the passed object in place and returns that same instance. Null keywords stay null.
     */
    fun trimKeywords(suggestionData: SearchSuggestionData): SearchSuggestionData {
        suggestionData.typedKeyword = suggestionData.typedKeyword?.trim()
        suggestionData.typedCityKeyword = suggestionData.typedCityKeyword?.trim()
        return suggestionData
    }

    /**
     * The Initial branch only starts the load. Its result comes back through the channel and is
     * rendered by the loop in onResume. Loaded items are wrapped with the state's isCityRequest
     * flag.
     */
    fun renderState(state: SearchSuggestionsState) {
        when (state) {
            is SearchSuggestionsState.Initial -> {
                setKeyboardVisibility(true, view.findViewById<EditText>(R.id.suggestionsSearchView))
                with(getSearchParams()) {
                    suggestionsUM.loadSuggestions(suggestionType, keyword, cityKeyword, searchUrl)
                }
            }
            is SearchSuggestionsState.SearchSuggestionsLoaded -> {
                with(state) {
                    val suggestionItems =
                        items.map { SearchSuggestionItem(it, isCityRequest) }
                    searchSuggestionsAdapter.setItems(suggestionItems)
                }
            }
            is SearchSuggestionsState.Error -> {
                showError(state.errorMessage)
            }
        }
    }

    override fun setUpStateToolbar() {
    }

    /**
     * restoreState runs before the model is created, so subclass state is in place first. The
     * model factory receives the screen's stateBundle.
     */
    override fun afterInflate(stateBundle: Bundle?) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        stateBundle?.let { restoreState(it) }
        suggestionsUM = getViewModel(SearchSuggestionsUseCaseModel::class.java) { SearchSuggestionsUseCaseModel(this.stateBundle) }
        setupAdapter(searchSuggestionsAdapter)
    }

    /**
     * Clicks on items of any other type are dropped.
     */
    override fun onItemClicked(item: WhListItem<out SuggestionItemState>, position: Int) {
        if (item is SearchSuggestionItem) onSuggestionItemClicked(item, position)
    }

    /**
     * Property setup and long clicks are intentionally no-ops here.
     */
    override fun setItemProperties(item: WhListItem<out SuggestionItemState>) {}

    override fun onItemLongClicked(item: WhListItem<out SuggestionItemState>, position: Int) {}
}
