/*
 * Extends the platform SearchView so that it restyles the inner text field and magnifier icon,
 * fills the dropdown with stored keyword history or a given list, and passes typed text, keyboard
 * actions and suggestion clicks to a QueryListener along with the base URL and parameter name from
 * navigatorUrlInfo. Callers must assign searchKeyWordsStore, navigatorUrlInfo and queryListener
 * before setupSearchView, because the listeners it installs and the suggestion setup read them.
 * setupSearchView registers the query listener first, then applies styling and the editor-action
 * handler, then optionally builds the suggestions adapter. The coroutine job lives until the view
 * is detached.
 */
package at.syrodor.search

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RawRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import at.syrodor.filter.items.NavigatorUrlInfo
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SVGGlide
import com.caverock.androidsvg.SVG
import com.oblera.domain.messaging.ui.R
import kotlinx.coroutines.Job
import shared.core.CoroutineScreen
import shared.core.JobHolder
import shared.core.logging.AppLogger
import shared.core.store.KeywordHistoryStore
import shared.core.suggestions.CoroutineContextProvider
import shared.core.svg.DrawableFactory
import shared.core.svg.PinDrawable
import shared.core.utils.getDimensionPixelSize
import shared.core.utils.hasText
import shared.core.utils.hide
import shared.core.utils.setCursorColor

class WHSearchViewWidget @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.searchViewStyle
) : SearchView(ctx, attrs, defStyleAttr), CoroutineContextProvider, CoroutineScreen {

    /**
     * Looked up lazily and cached after the first access; nullable because findViewById returns
     * null when the inner layout lacks this id.
     */
    private val searchText: AutoCompleteTextView? by lazy {
        findViewById<AutoCompleteTextView>(R.id.search_src_text)
    }

    private val searchEditFrame: LinearLayout? by lazy {
        findViewById<LinearLayout>(R.id.search_edit_frame)
    }

    /**
     * These three lateinit properties throw if they are read before assignment, and every listener
     * below reads navigatorUrlInfo and queryListener.
     */
    lateinit var searchKeyWordsStore: KeywordHistoryStore
    lateinit var navigatorUrlInfo: NavigatorUrlInfo
    lateinit var queryListener: QueryListener

    /**
     * Cancelled in onDetachedFromWindow, so coroutines started on this screen do not outlive the
     * view.
     */
    override val job: Job by JobHolder()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
    }

    /**
     * Passing false to setQuery only fills in the field; it does not submit, so onQueryTextSubmit
     * is not triggered here.
     */
    override fun onSuggestionsViewClick(keyword: String) {
        setQuery(keyword, false)
    }

    /**
     * Only the suggestion step is optional; when allowLocalSearch is false the platform dropdown
     * keeps whatever adapter it already had.
     */
    fun setupSearchView(hint: String, selectedTab: Int, language: String?,
                        showSearchLoop: Boolean = false, viewAnchor: Int = 0,
                        allowLocalSearch: Boolean = true, pinUrl: String? = null,
                        dropDownSuggestions: List<String>? = null) {
        setupSearchViewListeners()
        setupSearchViewHacks(hint, showSearchLoop, viewAnchor, pinUrl)
        if (allowLocalSearch) setupSearchSuggestions(selectedTab, language, dropDownSuggestions)
    }

    private fun setupSearchViewHacks(hint: String, showSearchLoop: Boolean,
                                     viewAnchor: Int, pinUrl: String?) {
        // A viewAnchor of 0 keeps the default layout. Otherwise the edit frame takes that id and
        // the dropdown anchors to it, so the list opens under the frame instead of under the text
        // field alone.
        if (viewAnchor != 0 && searchEditFrame != null) {
            searchEditFrame?.run {
                id = viewAnchor
                searchText?.dropDownAnchor = id
            }
        }
        searchText?.run {
            threshold = 0
            this.hint = hint
            // AutoCompleteTextView has no queryHint, so inside run this and setIconifiedByDefault
            // resolve to the enclosing SearchView. That keeps the search view expanded instead of
            // collapsed to an icon.
            queryHint = hint
            setHintTextColor(ContextCompat.getColor(context, R.color.Grey700))
            setCursorColor(ContextCompat.getColor(context, R.color.Grey700))
            setTextColor(ContextCompat.getColor(context, R.color.Grey900))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimensionPixelSize(R.dimen.svg_suggestion_text_size).toFloat())
            setIconifiedByDefault(false)
            // Each focus change reaches the listener, including the ones caused by clearFocus in
            // the search paths below.
            onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> queryListener.onFocusChanged(hasFocus) }
            (this@WHSearchViewWidget.findViewById<ImageView>(R.id.search_mag_icon))?.run {
                if (showSearchLoop) {
                    adjustViewBounds = true
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    this.layoutParams = layoutParams
                    if (hasText(pinUrl)) {
                        SVGGlide.load(context, pinUrl, singleColorStateList(this), null)
                    } else setImageDrawable(getSearchViewSvgIcon(context, R.raw.ic_nav_pin_straight))
                } else hide(this)
            }
            // Search runs a category search with the trimmed text and no title or category, and it
            // drops focus first. Next runs a keyword search instead. Any other action returns
            // false, so the default editor handling still applies.
            setOnEditorActionListener { v, actionId, _ ->
                val searchValue = v?.text?.toString()?.trim()
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clearFocus()
                    AppLogger.log(LogCategory.DEBUG, this, "starting search with baseurl ${navigatorUrlInfo.baseUrl}")
                    queryListener.onCategorySearch(
                            baseUrl = navigatorUrlInfo.baseUrl,
                            parameterName = navigatorUrlInfo.parameterName,
                            title = null,
                            categoryId = null,
                            fromDropdown = false,
                            keyword = searchValue)
                    return@setOnEditorActionListener true
                }
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    queryListener.onKeywordSearch(
                            baseUrl = navigatorUrlInfo.baseUrl,
                            parameterName = navigatorUrlInfo.parameterName,
                            keyword = searchValue)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Returns the callback that SVGGlide invokes with the loaded SVG. It wraps the SVG in a
     * Grey700 PinDrawable of the search-view height, sets that on the image view and returns true.
     */
    private fun singleColorStateList(imageView: ImageView) = { it: SVG ->
        PinDrawable(imageView.context.resources, it, height = getDimensionPixelSize(imageView.context, R.dimen.svg_search_view))
                .apply {
                    setIconColor(ContextCompat.getColor(imageView.context, R.color.Grey700))
                }.run { imageView.setImageDrawable(this); true }
    }

    /**
     * The bundled icon uses the same dimension for both sides, so it is square.
     */
    private fun getSearchViewSvgIcon(context: Context, @RawRes drawableId: Int): PinDrawable {
        val svg = DrawableFactory.load(drawableId, context.resources)
        val size = context.resources.getDimensionPixelSize(R.dimen.svg_search_view)
        return PinDrawable(context.resources, svg, size, size).apply {
            setIconColor(ContextCompat.getColor(context, R.color.Grey700))
        }
    }

    /**
     * Any width the caller sets is replaced with MATCH_PARENT before the parent sees the params;
     * null params are passed through as they are.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        super.setLayoutParams(params)
    }

    /**
     * A null or empty dropDownSuggestions falls back to the stored history for the selected tab,
     * with isHistory left at its default. Otherwise each given string becomes a suggestion with
     * isHistory set to false. The language reaches the adapter only when selectedTab is 5; for
     * every other tab it is null.
     */
    fun setupSearchSuggestions(selectedTab: Int, language: String?, dropDownSuggestions: List<String>? = null) {
        val suggestions = arrayListOf<SearchSuggestion>()
        if (dropDownSuggestions.isNullOrEmpty()) {
            val shortList = searchKeyWordsStore.getKeywordHistory(selectedTab)
            shortList.forEach {
                val keyword = it.keyword
                suggestions.add(SearchSuggestion(title = keyword))
            }
        } else dropDownSuggestions.forEach {
            suggestions.add(SearchSuggestion(title = it, isHistory = false))
        }
        suggestionsAdapter = SearchSuggestionsAdapter(context, suggestions,
                language.takeIf { selectedTab == 5 }, this)
        setOnSuggestionListener(object : OnSuggestionListener {
            // Returning true tells SearchView the selection is handled, so it skips its own
            // handling of a highlighted row.
            override fun onSuggestionSelect(position: Int): Boolean = true

            // The adapter set above is always a SearchSuggestionsAdapter, so the cast holds as
            // long as nothing replaces it. The search keyword is the current query text, not the
            // clicked title. If getSuggestion returns null nothing is searched, yet true is still
            // returned, so SearchView's default click action never runs.
            override fun onSuggestionClick(position: Int): Boolean {
                (suggestionsAdapter as SearchSuggestionsAdapter)
                        .getSuggestion(position)?.run {
                            queryListener.onCategorySearch(
                                    baseUrl = navigatorUrlInfo.baseUrl,
                                    parameterName = navigatorUrlInfo.parameterName,
                                    title = title,
                                    categoryId = categoryId,
                                    fromDropdown = true,
                                    keyword = this@WHSearchViewWidget.query.toString())
                            searchText?.clearFocus()
                        }
                return true
            }
        })
    }

    private fun setupSearchViewListeners() {
        setOnQueryTextListener(object : OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // imeOptions chooses the mode. With Next, every text change sends a keyword
                // search. Otherwise every change, including one to empty text, clears focus and
                // sends a category search.
                if (imeOptions == EditorInfo.IME_ACTION_NEXT) {
                    queryListener.onKeywordSearch(
                            baseUrl = navigatorUrlInfo.baseUrl,
                            parameterName = navigatorUrlInfo.parameterName,
                            keyword = newText)
                } else {
                    clearFocus()
                    AppLogger.log(LogCategory.DEBUG, this, "starting search with baseurl ${navigatorUrlInfo.baseUrl}")
                    queryListener.onCategorySearch(
                            baseUrl = navigatorUrlInfo.baseUrl,
                            parameterName = navigatorUrlInfo.parameterName,
                            title = null,
                            categoryId = null,
                            fromDropdown = false,
                            keyword = newText)
                }
                return true
            }

            // The query goes out untrimmed, unlike the editor-action path. Returning true stops
            // SearchView's default submit behaviour.
            override fun onQueryTextSubmit(query: String?): Boolean {
                queryListener.onQuerySubmitted(navigatorUrlInfo.baseUrl, navigatorUrlInfo.parameterName, query)
                return true
            }
        })
    }

    /**
     * Receives every search event from this widget; baseUrl and parameterName always come from
     * navigatorUrlInfo.
     */
    interface QueryListener {
        fun onKeywordSearch(baseUrl: String, parameterName: String, keyword: String?)
        fun onCategorySearch(baseUrl: String, parameterName: String, title: String?, categoryId: Int?, fromDropdown: Boolean, keyword: String?)
        fun onFocusChanged(hasFocus: Boolean)
        fun onQuerySubmitted(baseUrl: String, parameterName: String, query: String?)
    }

    /**
     * Public string keys for other code; nothing in this class reads them.
     */
    companion object {
        const val CHOSEN_KEYWORD = "chosenKeyword"
        const val CHOSEN_CATEGORY = "chosenCategoryId"
        const val KEYWORD = "keyword"
        const val ATTRIBUTE_TREE = "ATTRIBUTE_TREE"
        const val FILTER_CATEGORY = "filterCategoryId"
        const val ATTRIBUTE_TREE_ID = "attributeTreeId"
        const val TYPED_KEYWORD = "typedKeyword"
    }
}
