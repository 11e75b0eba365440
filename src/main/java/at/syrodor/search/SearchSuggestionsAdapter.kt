/*
 * Feeds a search view's suggestion list from two sources: a fixed list while the query is empty,
 * and autocomplete results fetched from a URL while the user types. Each cursor holds only "_id"
 * rows, and a row's position indexes into the list that belongs to that cursor. The adapter's
 * methods therefore decide which list applies by comparing the cursor by identity. Typing goes
 * through runQueryOnBackgroundThread, which restarts a delay timer. When the timer fires, the
 * request runs on the io scheduler, and the result replaces the autocomplete list and cursor on
 * the main thread.
 */
package at.syrodor.search

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.cursoradapter.widget.CursorAdapter
import app.core.StateBinder
import app.core.StateHolder
import app.core.log.AppLogger
import app.core.ui.SearchSuggestionListener
import app.core.util.StringResources
import app.core.util.StringUtils
import app.core.util.alignWithSuggestionIcon
import app.core.util.findView
import app.core.util.hide
import app.core.util.show
import at.syrodor.R
import at.syrodor.whlog.LogCategory
import at.syrodor.whsvg.SvgImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.StringTokenizer
import java.util.Timer
import java.util.TimerTask

class SearchSuggestionsAdapter(
        context: Context,
        private var searchSuggestions: List<SearchSuggestion>?,
        private val suggestionsUrl: String?,
        val listener: SearchSuggestionListener?) : CursorAdapter(context, null, 0), StateHolder {

    override var superCalled: Boolean = false
    override var stateBundle: Bundle = Bundle()
    override val stateVariables = HashMap<String, StateBinder<*>> ()

    /**
     * Latest autocomplete results, null until a fetch has delivered.
     */
    private var autoCompleteTerms by newObservable<List<SearchSuggestion>?>(null)
    /**
     * Term that produced autoCompleteTerms, so highlighting matches the shown results rather than
     * the current input.
     */
    private var searchTerm by newObservable<String?>(null)


    private val suggestionsCursor = buildCursor(searchSuggestions)
    /**
     * Reassigned on every fetch; its identity is what marks rows as autocomplete rows.
     */
    private var autoCompleteCursor = buildCursor(autoCompleteTerms)
    /**
     * Zero-row cursor returned while a fetch is pending or when no URL is set.
     */
    private val emptyCursor = buildCursor(null)

    /**
     * Starts disposed so the first dispose() call is a no-op.
     */
    private var disposable: Disposable = Disposables.disposed()
    private var refreshTimer: Timer? = null

    override fun gatherState() {
        super.gatherState()
        // Cancels any in-flight request once state is gathered; super runs first.
        disposable.dispose()
    }

    override fun newView(context: Context?, cursor: Cursor?, parent: ViewGroup?): View {
        return LayoutInflater.from(context!!).inflate(R.layout.list_item_search_suggestion, parent, false)
    }

    /**
     * Rows carry only an index, 0 through lastIndex; a null or empty list gives a cursor with no
     * rows.
     */
    fun buildCursor(list: List<SearchSuggestion>?): MatrixCursor {
        val cursor = MatrixCursor(arrayOf("_id"))

        list?.let {
            for (i in 0..it.lastIndex) {
                cursor.addRow(arrayOf(i))
            }
        }
        return cursor
    }

    override fun convertToString(cursor: Cursor?): CharSequence? {
        var title: String? = null
        // Any cursor other than autoCompleteCursor, including emptyCursor, reads from
        // searchSuggestions; an out-of-range position leaves the result null.
        cursor?.also { c -> (if (c == autoCompleteCursor) autoCompleteTerms else searchSuggestions)?.let {suggestions ->
                val maxIndex = suggestions.lastIndex
                if (c.position >= 0 && maxIndex >= c.position){
                    title = suggestions[c.position].title
                }
            }
        }
        return title
    }

    fun getSuggestion(i: Int): SearchSuggestion? {
        var searchSuggestionCandidate: SearchSuggestion? = null
        // Uses the adapter's current cursor; when it matches either known cursor, the matching
        // list must be non-null or the !! throws.
        when (cursor) {
            suggestionsCursor -> {
                if (isValidIndex(searchSuggestions!!, i)) {
                    searchSuggestionCandidate = searchSuggestions!![i]
                }

            }
            autoCompleteCursor -> {
                if (isValidIndex(autoCompleteTerms!!, i)) {
                    searchSuggestionCandidate = autoCompleteTerms!![i]
                }
            }
        }
        return searchSuggestionCandidate
    }

    private fun isValidIndex(list: List<SearchSuggestion>, i: Int): Boolean {
        return i < list.size
    }

    override fun bindView(view: View, context: Context?, cursor: Cursor) {
        // Shared row binder: a non-empty line2 gives a two-line row with the icon hidden,
        // otherwise a single line with the icon shown, which passes the title back to the listener
        // on click.
        val bindSuggestion: (CharSequence?, String?, Boolean) -> Unit = { title, line2, showIcon ->
            //Set the title
            (view.findView<TextView>(R.id.item_sugg_title).apply {
                text = title ?: ""
            }.layoutParams as ConstraintLayout.LayoutParams).also {
                view.findView<View>(R.id.item_sugg_dummy_anchor_icon).alignWithSuggestionIcon(showIcon)
                if (StringUtils.isNotEmpty(line2)) {
                    // Two-line rows drop the bottom margin so the second line sits directly under
                    // the title.
                    it.topMargin = StringResources.dpToPx(8)
                    it.bottomMargin = StringResources.dpToPx(0)
                    view.findView<TextView>(R.id.item_sugg_line_2).apply {
                        text = line2?.trim()
                    }
                    view.findView<View>(R.id.item_sugg_suggestion_icon).hide()
                    view.findView<View>(R.id.item_sugg_line_2).show()
                } else {
                    it.topMargin = StringResources.dpToPx(8)
                    it.bottomMargin = StringResources.dpToPx(8)

                    view.findView<View>(R.id.item_sugg_line_2).hide()
                    view.findView<SvgImageView>(R.id.item_sugg_suggestion_icon).apply {
                        show()
                        setOnClickListener {
                            listener?.onSuggestionsViewClick(title?.toString() ?: "")
                        }
                    }
                }
            }
        }

        val position = cursor.position
        // emptyCursor has no rows, so in practice the else branch binds only autocomplete rows.
        when (cursor) {
            suggestionsCursor -> {
                searchSuggestions?.takeIf { isValidIndex(it, position) }?.get(position)?.also {
                    bindSuggestion(it.title, it.line2, it.showSuggestionIcon)
                }

            }
            else -> {
                autoCompleteTerms?.takeIf { isValidIndex(it, position) }?.get(position)?.also {
                    // The highlighted title keeps its spans when it reaches the view, and the icon
                    // is always hidden for autocomplete rows.
                    bindSuggestion(highlightMatches(this.searchTerm, it.title ?: ""), it.line2, false)
                }
            }
        }
    }

    /**
     * Bolds each item word that starts with a query word, case-insensitively, for the query word's
     * length. Example: query "ber wi", item "Berlin Wien": "Berlin" matches at 0, so 0..3 is bold;
     * "Wien" matches at 7, so 7..9 is bold. The start comes from the first occurrence of the word
     * in the whole title, so a repeated word bolds only its first occurrence. A null searchTerm
     * yields an empty text.
     */
    private fun highlightMatches(searchTerm: String?, autoCompleteTerm: String): SpannableString {

        searchTerm?.let {
                try {
                    val searchTerms = splitTerms(it, " ")
                    val itemTerms = splitTerms(autoCompleteTerm, " ")

                    val spannable = SpannableString(autoCompleteTerm)
                    for (actionTerm in itemTerms.filterNotNull()) {
                        for (queryTerm in searchTerms) {
                            if (queryTerm != null && actionTerm.startsWith(queryTerm, true)) {
                                val matchStartIndex = autoCompleteTerm.indexOf(actionTerm, ignoreCase = true)
                                spannable.setSpan(StyleSpan(Typeface.BOLD), matchStartIndex, matchStartIndex + queryTerm.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    return spannable
                } catch (e: Exception) {
                    AppLogger.warning(LogCategory.APP, this, e, "formatting failed: searchTerm = ${it.trim()}; autoCompleteTerm = $autoCompleteTerm")
                    return SpannableString(autoCompleteTerm)
                }
            }
        return SpannableString("")
    }

    /**
     * StringTokenizer treats each delimiter character as a separator and skips runs of them, so no
     * empty tokens appear. The array is sized by countTokens, so every slot is filled.
     */
    private fun splitTerms(word: String, delimiter: String): Array<String?> {

        val st = StringTokenizer(word, delimiter)
        var i = 0
        val listedItems = arrayOfNulls<String>(st.countTokens())
        while (st.hasMoreElements()) {
            val s = st.nextToken()
            listedItems[i] = s
            i++
        }
        return listedItems
    }

    override fun runQueryOnBackgroundThread(sequence: CharSequence?): Cursor {

        //if we have no search text, just return the default cursor
        if (sequence == null || sequence.isEmpty()) {
            refreshTimer?.cancel()
            // Cancelling the timer stops a pending fetch from replacing the default list after the
            // text was cleared.
            return suggestionsCursor
        }
        suggestionsUrl?.let { url ->
            disposable.dispose()
            val term = sequence.toString()

            // fetch only after the input has been idle for a short delay
            refreshTimer?.cancel()
            // Each keystroke replaces the timer, so only input left idle for AUTOCOMPLETE_DELAY ms
            // triggers a request.
            refreshTimer = Timer().also {
                it.schedule(object : TimerTask() {
                    override fun run() {
                        fetchSearchSuggestions(term, url)
                    }
                }, AUTOCOMPLETE_DELAY)
            }
        }
        // Blank list while the fetch is pending; the results arrive later through changeCursor,
        // not through this return value.
        return emptyCursor
    }

    private fun fetchSearchSuggestions(term: String, url: String) {
        // subscribeOn puts the blocking request on the io scheduler wherever it sits in the chain;
        // observeOn delivers results on the main thread, where the adapter may be changed.
        disposable = Observable.create(AutoCompleteSubscriber(url, term))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ autoCompleteItems ->
                    searchTerm = term
                    // Items with an empty phrase are dropped; the category name becomes line2 and
                    // the category id becomes categoryId.
                    val newAutoCompleteTerms = autoCompleteItems.asSequence().filter { StringUtils.isNotEmpty(it.phrase) }.map { SearchSuggestion(it.phrase, it.category?.name, it.category?.id) }.toList()
                    autoCompleteTerms = newAutoCompleteTerms
                    // The list and cursor are replaced together so row positions stay valid for
                    // the new results.
                    autoCompleteCursor = buildCursor(newAutoCompleteTerms)
                    changeCursor(autoCompleteCursor)
                }, { e ->
                    AppLogger.error(LogCategory.APP, this, e, "error getting autoComplete results")
                })
    }
}

/**
 * Idle time in milliseconds before an autocomplete request is sent.
 */
private const val AUTOCOMPLETE_DELAY: Long = 345
