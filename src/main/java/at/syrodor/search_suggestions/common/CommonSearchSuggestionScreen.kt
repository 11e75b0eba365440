/*
 * Runs a search screen where the user types a query, sees autocomplete suggestions and then moves
 * on to a search list. onInitArguments copies bundle arguments into cached properties, gets the
 * use case model and wires the input, list and buttons, so it relies on createView having already
 * set binding. Typed text is debounced and passed to fetchSearchSuggestions. While the screen is
 * resumed, a coroutine reads each state from stateChannel, stores it in uiState and renders it,
 * and every pause cancels the job. A chosen title or submitted text goes through
 * navigateToSearchList, which either opens the search list or hands a result bundle back through
 * onBackClicked.
 */
package at.syrodor.search_suggestions.common

import unnamed.ViewUtils5
import app.ui.widget.shapes.RectangleShapeBuilder
import unnamed.showErrorMessage
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchSuggestion
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search_suggestions.R
import at.syrodor.search_suggestions.base.SearchSuggestionItem
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsState
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsUseCaseModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import org.koin.core.component.inject
import unnamed.DimensionUtils
import unnamed.JobDelegate
import unnamed.ScreenCommonSearchSuggestionBinding
import unnamed.EmptySuggestionParcelable
import unnamed.GeneralUtils
import unnamed.JobCoroutineScope
import unnamed.ListItemAdapter
import unnamed.ScreenNavigator
import unnamed.SearchNavigator
import unnamed.KeyboardHider
import unnamed.addSearchParameters
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import at.syrodor.convenience.debounce
import unnamed.WhListItemClickListener

/**
 * Screen that displays autocomplete suggestions.
 */
class CommonSearchSuggestionScreen(screenFlow: ScreenNavigator) : BaseScreen(screenFlow), JobCoroutineScope, WhListItemClickListener {

    private var autoCompleteUrl: String? by CachedPropertyDelegate<String?>(this)
    /**
     * The default of 5 matches the fallback that onInitArguments uses when the bundle has no
     * vertical id.
     */
    private var verticalId: Int by CachedPropertyDelegate<Int>(this).apply { value = 5 }
    private var searchListBaseUrl: String? by CachedPropertyDelegate<String?>(this)
    private var navigatorParameterName: String? by CachedPropertyDelegate<String?>(this)
    /**
     * The default hint comes from a string resource and is replaced only when the arguments carry
     * a hint.
     */
    private var searchHint: String by CachedPropertyDelegate<String>(this).apply { value = getString(R.string.uat2_common_default_search_hint) }

    /**
     * Starts as EmptySuggestionParcelable, which renderState treats as the signal to focus the
     * input, show the keyboard and fetch suggestions for searchTerm.
     */
    private var uiState: SearchSuggestionsState by CachedPropertyDelegate<SearchSuggestionsState>(this).apply { value = EmptySuggestionParcelable }

    /**
     * This is a plain field, not a cached one. It is set only from arguments and is used for the
     * initial input text and the first fetch.
     */
    private var searchTerm: String = ""
    private lateinit var suggestionsUM: SearchSuggestionsUseCaseModel
    private lateinit var searchSuggestionsAdapter: ListItemAdapter

    private lateinit var binding: ScreenCommonSearchSuggestionBinding

    /**
     * onPauseScreen cancels this job on every pause.
     */
    override val job: Job by JobDelegate()

    /**
     * This never changes, so shouldShowToolbar always returns true.
     */
    private val isBackButtonVisible = true

    private val navigationLauncher: SearchNavigator by inject()

    override fun onInitArguments(arguments: Bundle?) {
        // With a null bundle, all cached defaults stay as they are and searchTerm stays empty.
        if (arguments != null) {
            with(arguments) {
                autoCompleteUrl = getString(BUNDLE_AUTOCOMPLETE_URL)
                verticalId = getInt(BUNDLE_VERTICAL_ID, 5)
                searchTerm = getString(BUNDLE_SEARCH_TERM, "")
                searchHint = getString(BUNDLE_HINT, getString(R.string.uat2_common_default_search_hint))
                searchListBaseUrl = getString(BUNDLE_SEARCH_LIST_BASE_URL)
                navigatorParameterName = getString(BUNDLE_FILTER_NAVIGATOR_PARAMETER_NAME)
            }
        }

        // Passes a factory that builds the model from initArgs, for the case where getUseCaseModel
        // needs a new instance.
        suggestionsUM = getUseCaseModel(SearchSuggestionsUseCaseModel::class.java) { SearchSuggestionsUseCaseModel(initArgs) }
        // This screen is the click listener, so taps on list items arrive in onItemClicked.
        searchSuggestionsAdapter = ListItemAdapter(this, null, null)

        val searchBackground = binding.searchBackground
        // Gives the search field a filled rectangle with 3 dp corners, in a color resolved from a
        // theme attribute.
        searchBackground.background = ViewUtils5.createShapeDrawable(RectangleShapeBuilder().apply {
            color = ViewUtils5.resolveColorAttr(searchBackground, 2130969282)
            cornerRadius = DimensionUtils.dpToPx(searchBackground, 3.0f)
        })
        binding.clearButton.setOnClickListener { binding.searchInput.setText("") }
        binding.backButton.setOnClickListener { screenFlow.onBackClicked(null) }

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = searchSuggestionsAdapter
        // The divider follows the layout manager's orientation, which is vertical for a default
        // LinearLayoutManager.
        val orientation = (recyclerView.layoutManager as LinearLayoutManager).orientation
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, orientation))

        val searchInput = binding.searchInput
        // Restores the incoming term with the cursor at its end. For example, "bike" puts the
        // selection at 4.
        if (searchTerm.isNotEmpty()) {
            searchInput.setText(searchTerm)
            searchInput.setSelection(searchTerm.length)
        }
        searchInput.hint = searchHint
        // Debounces typed text by 300 ms before it is handled
        searchInput.debounce(this, 300L) { text: CharSequence ->
            suggestionsUM.fetchSearchSuggestions(autoCompleteUrl, verticalId, text.toString())
        }
        searchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            // Search, Next, or any key-down event starts navigation. It returns false
            // even then, so the editor still applies its default handling.
            if (actionId in listOf(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT) || (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN)) {
                // Sends the trimmed typed text with isSuggestionSelected false, so
                // navigateToSearchList builds the keyword from typedKeyword.
                navigateToSearchList(CommonSearchSuggestionData(null, textView?.text?.toString(), null, false))
            }
            false
        }
    }

    override fun createView(layoutInflater: LayoutInflater, container: FrameLayout): View = ScreenCommonSearchSuggestionBinding.inflate(layoutInflater, container).also {
        // Storing the binding here is what lets onInitArguments and the render methods reach the
        // views.
        binding = it
        it.toolbar.applyTopInsets()
        binding.recyclerView.applyBottomInsets()
    }.root

    override fun bindViews() {}

    override fun shouldShowToolbar(): Boolean = isBackButtonVisible

    override fun onStartScreen() {
        // Hides the keyboard when the screen starts. Rendering the empty state later requests it
        // again.
        KeyboardHider(activity).hideSoftInput(binding.searchInput)
    }

    override fun onPauseScreen(isConfigChange: Boolean) {
        job.cancel(null)
    }

    override fun onResumeScreen(isConfigChange: Boolean) {
        super.onResumeScreen(isConfigChange)

        // Renders the cached state straight away, so a restored list or error shows before any new
        // emission arrives.
        renderState(uiState)

        // Re-render on every state emitted by the use case model
        launch {
            // The loop ends only when the channel closes or the coroutine is cancelled. The last
            // state received stays in uiState for the next resume.
            for (state in suggestionsUM.stateChannel) {
                uiState = state
                renderState(uiState)
            }
        }
    }

    override fun onItemClicked(item: WhListItem<*>, viewId: Int) {
        // Clicks on other item types, or on other views inside a suggestion, are ignored.
        if (item is SearchSuggestionItem) {
            when (viewId) {
                R.id.keword_suggestion_title -> {
                    // Carries title and category as the chosen values, leaves typed text null and
                    // marks the suggestion as selected.
                    val chosenSuggestion = CommonSearchSuggestionData(item.searchSuggestion.title,
                        null,
                        item.searchSuggestion.categoryId,
                        true)
                    navigateToSearchList(chosenSuggestion)
                }
                R.id.keyword_suggestion_icon_container -> {
                    // A null title becomes empty text. The input then shows the title with the
                    // cursor at its end, and no navigation takes place.
                    val text = item.searchSuggestion.title ?: ""
                    binding.searchInput.run {
                        setText(text)
                        setSelection(text.length)
                    }
                }
            }
        }
    }

    fun navigateToSearchList(whSearchSuggestion: CommonSearchSuggestionData) {
        // Trims the passed object in place, so the caller's instance and any bundled copy hold the
        // trimmed text.
        whSearchSuggestion.typedKeyword = whSearchSuggestion.typedKeyword?.trim()

        // A selected suggestion titled "Bike" gives "Bike". Typed text "  bike " gives "bike". A
        // missing value gives an empty keyword.
        val keyword = when {
            whSearchSuggestion.isSuggestionSelected -> whSearchSuggestion.chosenKeyword ?: ""
            else -> whSearchSuggestion.typedKeyword ?: ""
        }
        // A null base URL is parsed as an empty Uri, so the url is still built even when the
        // result path is taken below.
        val searchUri = Uri.parse(searchListBaseUrl.orEmpty())
        val url: String = searchUri.addSearchParameters(
            whSearchSuggestion.chosenKeyword, whSearchSuggestion.chosenCategoryId, null, keyword, whSearchSuggestion.isSuggestionSelected,
        ).toString()
        val searchListScreenData = SearchListData(
            baseUrl = url,
            listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
            saveResultToBds = false,
            verticalId = verticalId
        )
        if (GeneralUtils.isNotNullOrEmpty(searchListBaseUrl)) {
            // Opens the search list using the REMOVE_CURRENT_AND_PUT strategy and passes along the
            // suggestion data.
            navigationLauncher.openSearchList(screenFlow, searchListScreenData, BackStackStrategy.REMOVE_CURRENT_AND_PUT, whSearchSuggestion)
        } else {
            // Without a base URL, the search is handed back to the previous screen as a result
            // bundle.
            val mParams = Bundle()
            mParams.putParcelable(BUNDLE_COMMON_SEARCH_SUGGESTION_DATA, whSearchSuggestion)
            mParams.putParcelable(BUNDLE_SEARCHLIST_DATA, searchListScreenData)
            mParams.putString(BUNDLE_FILTER_NAVIGATOR_PARAMETER_NAME, navigatorParameterName)
            // Only a Suggestions state yields a list. Error and empty states put null under
            // BUNDLE_SUGGESTED_VALUES.
            val suggestedValues: ArrayList<SearchSuggestion>? = when(val state = uiState) {
                is SearchSuggestionsState.Suggestions -> {
                    val suggestions = state.items
                    // Keeps items that have a non-blank category and a categoryId. For example,
                    // three suggestions where one has a blank category give two.
                    ArrayList(suggestions.filter { GeneralUtils.isNotNullOrBlank(it.category) && it.categoryId != null })
                }
                else -> {
                    null
                }
            }
            mParams.putSerializable(BUNDLE_SUGGESTED_VALUES, suggestedValues)
            // Goes back and hands the bundle to the previous screen through onBackClicked.
            screenFlow.onBackClicked(mParams)
        }
    }

    fun renderState(state: SearchSuggestionsState) {
        when (state) {
            is EmptySuggestionParcelable -> {
                binding.searchInput.requestFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(binding.searchInput, 0)
                // The fetch runs each time the empty state is rendered, which includes every
                // resume until the first state arrives.
                suggestionsUM.fetchSearchSuggestions(autoCompleteUrl, verticalId, searchTerm)
            }
            is SearchSuggestionsState.Suggestions -> {
                // Replaces the whole list with one item per suggestion, in the same order.
                searchSuggestionsAdapter.setItems(state.items.map { SearchSuggestionItem(it, false) })
            }
            is SearchSuggestionsState.Error -> showErrorMessage(state.errorMessage)
        }
    }

    /**
     * The private keys name incoming arguments, while the internal keys name entries in the result
     * bundle built by navigateToSearchList.
     */
    companion object {
        private const val BUNDLE_VERTICAL_ID = "VERTICAL_ID"
        private const val BUNDLE_AUTOCOMPLETE_URL = "AUTOCOMPLETE_URL"
        private const val BUNDLE_SEARCH_TERM = "SEARCH_TERM"
        private const val BUNDLE_HINT = "HINT"
        private const val BUNDLE_SEARCH_LIST_BASE_URL = "SEARCH_LIST_BASE_URL"
        private const val BUNDLE_FILTER_NAVIGATOR_PARAMETER_NAME = "FILTER_NAVIGATOR_PARAMETER_NAME"

        internal const val BUNDLE_SEARCHLIST_DATA = "SEARCHLIST_DATA"
        internal const val BUNDLE_COMMON_SEARCH_SUGGESTION_DATA = "BUNDLE_COMMON_SEARCH_SUGGESTION_DATA"

        internal const val BUNDLE_SUGGESTED_VALUES = "SUGGESTED_VALUES"
    }

}
