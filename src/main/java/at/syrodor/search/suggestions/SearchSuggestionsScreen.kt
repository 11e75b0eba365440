/*
 * Shows search suggestions for text the user types, as a modal screen that holds the soft keyboard
 * still while it is open. afterInflate reads the init bundle, creates the use case model and wires
 * the views, and it must run before onResume, which renders the current state and then collects
 * new states from the model. Typed text reaches the model through debounce, and the results return
 * as states that fill the list. A submit, from the keyboard or a suggestion tap, goes either to
 * the search list screen or back through screenFlow with a result bundle.
 */
package at.syrodor.search.suggestions

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.R
import at.syrodor.adapter.WhListItem
import at.syrodor.convenience.debounce
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.search.list.openSearchListScreen
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.list.dataSource.SearchSuggestionData
import at.syrodor.whsvg.SvgImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.core.JobCoroutineScope
import lib.core.JobDelegate
import lib.core.decoration.ListDividerDecoration
import lib.core.inject.ServiceDelegate
import lib.core.list.ItemListAdapter
import lib.core.list.ListItemModel
import lib.core.messaging.ScreenMessaging
import lib.core.screen.Screen
import lib.core.screen.ScreenFlow
import lib.core.store.SearchConfigStore
import lib.core.util.AdsListUtils
import lib.core.util.StringResources
import lib.core.util.StringUtils
import lib.core.util.UriParams
import lib.core.util.UriUtils

/**
 * Acts as its own list callback, passing itself to ItemListAdapter, so row clicks arrive in
 * onItemClicked.
 */
class SearchSuggestionsScreen(screenFlow: ScreenFlow) :
    Screen(screenFlow), JobCoroutineScope, ItemListAdapter.SearchEntryLifecycle, ScreenMessaging {

    /**
     * Cancelled in onPause. The collection launched in onResume is started again on every resume.
     */
    override val job: Job by JobDelegate()

    override val hostActivity: AppCompatActivity = activity

    // saved state
    private var uiState: SearchSuggestionsState by savedState(SearchSuggestionsState.Initial)
    /**
     * Comes from the init bundle with a default of "", so a missing key gives an empty string
     * rather than null.
     */
    private var autoCompleteUrl: String? by savedState(null)
    /**
     * Falls back to DEFAULT_VERTICAL_ID when the init bundle has no vertical id. It is passed with
     * every fetch and every submit.
     */
    private var verticalId: Int by savedState(DEFAULT_VERTICAL_ID)
    /**
     * Null when the init bundle has no such list. It is forwarded unchanged to each fetch.
     */
    private var suggestedValues: List<String>? by savedState(null)
    /**
     * Decides which branch submitSearch takes: when present, a new search list screen opens;
     * otherwise the result goes back through screenFlow.
     */
    private var searchListBaseUrl: String? by savedState(null)
    private var navigatorParameterName: String? by savedState(null)
    /**
     * Unlike the fields above, this is a plain field. It is set only from the init bundle and
     * seeds the text field and the first fetch.
     */
    private var searchTerm = ""
    private var hint = StringResources.getString(R.string.search_queryHint)

    /**
     * Its rows are SearchSuggestionItem objects built in renderState, and clicks on them come back
     * to onItemClicked.
     */
    private val adapter = ItemListAdapter(this)

    // original soft input mode of the activity, restored when the screen closes
    private val softInputMode: Int by savedState(activity.window.attributes.softInputMode)

    private val searchConfigStore: SearchConfigStore by ServiceDelegate(
        SearchConfigStore::class.java,
        "NONE",
        true,
        null
    )

    /**
     * Assigned in afterInflate. onResume and renderState read it, so they must not run before
     * afterInflate.
     */
    private lateinit var suggestionsUM: SearchSuggestionsUseCaseModel

    /**
     * Looks the text field up from the root view it was given, so it works without a reference to
     * the screen.
     */
    class ClearTextListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            view.findViewById<EditText>(R.id.suggestionsSearchView).setText("")
        }
    }

    /**
     * Missing string keys give "" for the autocomplete url and search term, null for the list base
     * url and navigator name, and the query hint string for the hint.
     */
    fun readInitBundle(bundle: Bundle) {
        with(bundle) {
            autoCompleteUrl = getString(BUFFER_AUTOCOMPLETE_URL, "")
            verticalId = getInt(BUFFER_VERTICAL_ID, DEFAULT_VERTICAL_ID)
            suggestedValues = getStringArrayList(BUFFER_SUGGESTED_VALUES)
            searchTerm = getString(BUFFER_SEARCH_TERM, "")
            hint = getString(BUFFER_HINT, StringResources.getString(R.string.search_queryHint))
            searchListBaseUrl = getString(BUFFER_SEARCH_LIST_BASE_URL)
            navigatorParameterName = getString(BUFFER_FILTER_NAVIGATOR_PARAMETER_NAME)
        }
    }

    /**
     * Stops the state collection so that states are not rendered while the screen is paused.
     */
    override fun onPause(flag: Boolean) {
        job.cancel()
    }

    /**
     * Renders the stored state first, so an Initial state shows the keyboard and starts the first
     * fetch before collection begins.
     */
    override fun onResume(flag: Boolean) {
        super.onResume(flag)
        renderState(uiState)

        launch {
            // Stores each state before rendering it, so submitSearch and a later resume see the
            // latest one.
            for (state in suggestionsUM.stateFlow) {
                uiState = state
                renderState(uiState)
            }
        }
    }

    override fun onClose() {
        val searchTermView = view.findViewById<EditText>(R.id.suggestionsSearchView)
        // Hides the keyboard while the field can still be found, before the original input mode is
        // restored.
        hideKeyboard(searchTermView)
        // undo Modal trick
        activity.window.setSoftInputMode(softInputMode)
        super.onClose()
    }

    override fun afterInflate(bundle: Bundle?) {
        // Modal screen
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

        // Must come before the view setup below, which reads searchTerm and hint from these
        // values.
        bundle?.let { readInitBundle(it) }

        // The lambda builds the model only when initViewModel needs a new instance, and it passes
        // stateBundle to it.
        suggestionsUM = initViewModel(SearchSuggestionsUseCaseModel::class.java) {
            SearchSuggestionsUseCaseModel(stateBundle)
        }

        view.let { baseView ->

            baseView.findViewById<View>(R.id.searchSuggestionToolbarBackground).apply {
                background = ShapeFactory.buildGradientDrawable {
                    setSolidColor(StringResources.getColor(R.color.backgroundSearchSuggestionBox))
                    setCorners(StringResources.dpToPx(DEFAULT_SEARCH_BOX_CORNER_RADIUS))
                }
            }

            baseView.findViewById<SvgImageView>(R.id.searchClearButton)
                .setOnClickListener(ClearTextListener(baseView))

            baseView.findViewById<SvgImageView>(R.id.searchCloseButton)
                .setOnClickListener { screenFlow.go() }

            baseView.findViewById<RecyclerView>(R.id.suggestionListView).let {
                it.layoutManager = LinearLayoutManager(activity)
                it.adapter = adapter

                it.addItemDecoration(
                    ListDividerDecoration(
                        activity,
                        (it.layoutManager as LinearLayoutManager).orientation
                    )
                )
            }

            with(baseView.findViewById<EditText>(R.id.suggestionsSearchView)) {
                // Puts the cursor after a preset term so that typing continues at the end.
                if (searchTerm.isNotEmpty()) {
                    setText(searchTerm)
                    setSelection(searchTerm.length)
                }
                setHint(this@SearchSuggestionsScreen.hint)

                // fetch suggestions once the input has settled
                debounce(this@SearchSuggestionsScreen) {
                    suggestionsUM.fetchSearchSuggestions(
                        it.toString(),
                        verticalId,
                        autoCompleteUrl,
                        suggestedValues
                    )
                }

                // Submits on the search or next IME action, or on any key-down event such as a
                // hardware Enter. The text is trimmed, so "  bike " is sent as "bike".
                setOnEditorActionListener { textViewParam, actionId, event ->
                    if (actionId in listOf(
                            EditorInfo.IME_ACTION_SEARCH,
                            EditorInfo.IME_ACTION_NEXT
                        ) || (event != null && event.action == KeyEvent.ACTION_DOWN)
                    ) {
                        val searchTerm = textViewParam?.text?.toString()?.trim()

                        submitSearch(
                            SearchSuggestionData(
                                null,
                                searchTerm,
                                null,
                                false,
                                verticalId
                            )
                        )
                    }
                    // Returns false so the event is not consumed and normal editor handling still
                    // runs.
                    false
                }
            }
        }
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(
            R.layout.screen_search_suggestions,
            parent,
            false
        )
    }

    /**
     * Clicks on anything that is not a SearchSuggestionItem are ignored. A click on the row
     * submits the suggestion with its category, while the icon only copies the title into the
     * field.
     */
    override fun onItemClicked(item: WhListItem<out ListItemModel>, viewId: Int) {
        if (item !is SearchSuggestionItem) {
            return
        }
        when (viewId) {
            R.id.itemSearchResultsSuggestion -> {
                submitSearch(
                    SearchSuggestionData(
                        item.searchSuggestion.title,
                        null,
                        item.searchSuggestion.categoryId,
                        true,
                        verticalId
                    )
                )
            }
            R.id.itemUseSearchSuggestionIcon -> {
                val suggestionTitle = item.searchSuggestion.title.orEmpty()
                val searchTermView = view.findViewById<EditText>(R.id.suggestionsSearchView)
                // Puts the title into the field and the cursor at its end without submitting, so
                // the user can refine the query.
                searchTermView.setText(suggestionTitle)
                searchTermView.setSelection(suggestionTitle.length)
            }
        }
    }

    override fun onItemLongClicked(item: WhListItem<out ListItemModel>, viewId: Int) {}

    override fun setItemProperties(item: WhListItem<out ListItemModel>) {}

    override fun onRefresh() {}

    /**
     * Initial shows the keyboard and fetches for the initial search term. Loaded replaces the list
     * items, Error shows the message, and any other state changes nothing.
     */
    private fun renderState(uiState: SearchSuggestionsState) {
        when (uiState) {
            is SearchSuggestionsState.Initial -> {
                val searchTermView = view.findViewById<EditText>(R.id.suggestionsSearchView)
                StringResources.setKeyboardVisible(true, searchTermView)

                suggestionsUM.fetchSearchSuggestions(
                    searchTerm,
                    verticalId,
                    autoCompleteUrl,
                    suggestedValues
                )
            }
            is SearchSuggestionsState.SearchSuggestionsLoaded ->
                adapter.setItems(uiState.items.map { SearchSuggestionItem(it) })
            is SearchSuggestionsState.Error ->
                showErrorMessage(uiState.errorMessage)
            else -> {
            }
        }
    }

    /**
     * A typed submit carries typedKeyword with isSuggestionSelected false. A tapped suggestion
     * carries chosenKeyword and categoryId with isSuggestionSelected true.
     */
    private fun submitSearch(data: SearchSuggestionData) {
        if (UriUtils.isPresent(searchListBaseUrl)) {
            // new Ads2 search list
            val chosenKeywordAsParameter =
                if (data.isSuggestionSelected) {
                    // For a tapped suggestion titled "bike" the parameter is "bike"; a null
                    // keyword becomes "".
                    data.chosenKeyword.orEmpty()
                } else {
                    data.typedKeyword.orEmpty()
                }
            val listUrl = UriParams.buildSearchUri(
                Uri.parse(searchListBaseUrl),
                data.chosenKeyword,
                data.chosenCategoryId,
                null,
                chosenKeywordAsParameter,
                data.isSuggestionSelected
            ).toString()

            // REMOVE_CURRENT_AND_PUT takes this screen off the stack as the list screen opens.
            openSearchListScreen(
                SearchListData(
                    listUrl,
                    listConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                    searchConfigurationData = searchConfigStore.currentConfiguration(),
                    fromSearchSuggestion = true
                ),
                backStackStrategy = BackStackStrategy.REMOVE_CURRENT_AND_PUT,
                searchSuggestionData = data
            )
        } else {
            // old ads search
            screenFlow.go(
                Bundle().apply {
                    putParcelable(BUFFER_SEARCH_SUGGESTION_DATA, data)
                    (uiState as? SearchSuggestionsState.SearchSuggestionsLoaded)?.let {
                        putSerializable(
                            BUFFER_SUGGESTED_VALUES,
                            it.items.filter {
                                StringUtils.hasText(it.category) && UriUtils.isPresent(
                                    it.categoryId
                                )
                            }.let { list ->
                                AdsListUtils.toArrayList(list)
                            }
                        )
                    }
                    putString(BUFFER_FILTER_NAVIGATOR_PARAMETER_NAME, navigatorParameterName)
                }
            )
        }
    }

    companion object {

        /**
         * Given in dp and converted with dpToPx when the search box background is built.
         */
        internal const val DEFAULT_SEARCH_BOX_CORNER_RADIUS = 3f

        /**
         * These keys are read by readInitBundle, and several of them are written again by
         * submitSearch for the screen that receives the result.
         */
        const val BUFFER_AUTOCOMPLETE_URL = "AUTOCOMPLETE_URL"
        const val BUFFER_SEARCH_TERM = "SEARCH_TERM"
        const val BUFFER_HINT = "HINT"
        const val BUFFER_VERTICAL_ID = "VERTICAL_ID"
        const val BUFFER_SUGGESTED_VALUES = "SUGGESTED_VALUES"
        const val BUFFER_FILTER_NAVIGATOR_PARAMETER_NAME = "FILTER_NAVIGATOR_PARAMETER_NAME"
        const val BUFFER_SEARCH_LIST_BASE_URL = "SEARCH_LIST_BASE_URL"
        const val BUFFER_SEARCH_SUGGESTION_DATA = "SEARCH_SUGGESTION_DATA"

        /**
         * Used when the init bundle carries no vertical id.
         */
        private const val DEFAULT_VERTICAL_ID = 5
    }
}
