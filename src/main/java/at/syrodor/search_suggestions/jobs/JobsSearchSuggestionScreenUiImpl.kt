/*
 * Builds the job search suggestion screen: a profession field, a city field and a suggestion list.
 * createView must run first because it sets rootView, which every other method reads through
 * findViewById. bindSearchSuggestions then attaches the adapter and prepares both fields.
 * Debounced typing, focus changes, clear and close clicks and keyboard actions all become calls on
 * the listener. updateSearchText and updateProfessionText write a chosen suggestion back into a
 * field.
 */
package at.syrodor.search_suggestions.jobs

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.convenience.platform.view.debounceTextChanges
import at.syrodor.search_suggestions.R
import at.syrodor.search_suggestions.base.SearchSuggestionItem
import at.syrodor.whsvg.SvgImageView
import app.core.search.adapter.SearchSuggestionsAdapter
import app.core.convenience.extensions.dpToPixel
import app.core.convenience.extensions.resolveColor
import app.core.convenience.extensions.resolveString
import app.core.suggestions.screen.SearchSuggestionsListener
import app.core.suggestions.screen.SearchSuggestionsScreenUi
import app.core.decoration.ListItemDecoration
import kotlinx.coroutines.CoroutineScope

class JobsSearchSuggestionScreenUiImpl(
    private val context: Context,
    private val listener: SearchSuggestionsListener,
    private val screenCoroutineScope: CoroutineScope
) : SearchSuggestionsScreenUi {

    /**
     * Set only in createView; calling any other method before it throws because the lateinit field
     * is still uninitialized.
     */
    private lateinit var rootView: View

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        // Inflated with attachToRoot false so the caller decides where the view is added; the same
        // view is kept in rootView and returned.
        rootView = inflater.inflate(
            R.layout.screen_jobs_search_suggestions,
            parent, false
        )
        return rootView
    }

    /**
     * Targets the city field for a city suggestion and the profession field otherwise, then fills
     * that field with the suggestion's title.
     */
    override fun updateSearchText(item: SearchSuggestionItem) {
        (if (item.isCityItem) rootView.findViewById<EditText>(R.id.suggestionsCitySearchView) else rootView.findViewById(
            R.id.suggestionsSearchView
        )).also {
            // A null title clears the field. For example, title "Nurse" sets the text "Nurse" and
            // then setSelection(5) puts the caret at the end.
            val searchText = item.searchSuggestion.title ?: ""
            it.setText(searchText)
            it.setSelection(searchText.length)
        }
    }

    /**
     * Fills the profession field with the chosen title, then moves focus to the city field so the
     * user goes on to enter the location.
     */
    override fun updateProfessionText(item: SearchSuggestionItem) {
        rootView.findViewById<EditText>(R.id.suggestionsSearchView)
            .setText(item.searchSuggestion.title ?: "")
        rootView.findViewById<EditText>(R.id.suggestionsCitySearchView).requestFocus()
    }

    override fun bindSearchSuggestions(
        searchSuggestionsAdapter: SearchSuggestionsAdapter, professionSearchTerm: String, locationSearchTerm: String
    ) {
        // Sets up the list first, then the profession field and then the city field, each
        // prefilled with its initial term.
        setupSuggestionList(searchSuggestionsAdapter)
        setupProfessionSearchSuggestionView(professionSearchTerm)
        setupLocationSearchSuggestionView(locationSearchTerm)
    }

    private fun setupLocationSearchSuggestionView(locationSearchTerm: String) {
        // Gives the city toolbar background a white rectangle whose 3 dp corner radius is
        // converted to pixels for this context.
        rootView.findViewById<View>(R.id.searchCitySuggestionToolbarBackground).background = ShapeFactory.createRectangle {
            fillColor = context.resolveColor(at.syrodor.common_resources.R.color.wh_white)
            radius = context.dpToPixel(3.0f)
        }

        rootView.findViewById<SvgImageView>(R.id.searchCityClearButton).apply {
            // Clears the city text, notifies the listener and then refocuses the field so the user
            // can type again at once.
            setOnClickListener {
                rootView.findViewById<EditText>(R.id.suggestionsCitySearchView).setText("")
                listener.onLocationCleared()
                rootView.findViewById<EditText>(R.id.suggestionsCitySearchView).requestFocus()
            }
        }
        setupLocationEditText(locationSearchTerm)
    }

    private fun setupLocationEditText(locationSearchTerm: String) {
        rootView.findViewById<EditText>(R.id.suggestionsCitySearchView).apply {
            // With an empty term the field's text is left as it is and the hint shows; otherwise
            // the caret is placed after the last character.
            if (locationSearchTerm.isNotEmpty()) {
                setText(locationSearchTerm)
                setSelection(locationSearchTerm.length)
            }

            // The outer class is named here because inside apply a bare context would resolve to
            // the EditText's own context.
            hint = this@JobsSearchSuggestionScreenUiImpl.context.resolveString(R.string.search_suggestion_jobs_searchview_city_hint)

            // Sends each debounced text change to the listener, with the debouncing running in the
            // screen's coroutine scope.
            debounceTextChanges(screenCoroutineScope) {
                listener.onLocationTextChanged(it.toString())
            }

            // Only gaining focus is reported, together with the current city text; unlike the
            // profession field, losing focus is ignored.
            setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        listener.onLocationFocused(this.text.toString())
                    }
                }

            setOnEditorActionListener { textView, actionId, keyEvent ->
                if (listOf<Int>(EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT).contains(actionId) || keyEvent?.action == KeyEvent.ACTION_DOWN) {
                    // The profession text is trimmed but the city text is passed as typed; either
                    // value is null if its text can't be read.
                    val query = rootView.findViewById<EditText>(R.id.suggestionsSearchView)?.text?.toString()?.trim()
                    val city = textView?.text?.toString()

                    listener.onLocationSearchSubmitted(query, city)
                }
                // Returning false leaves the action unconsumed, so the system still applies its
                // default handling for it.
                false
            }

        }
    }

    private fun setupProfessionSearchSuggestionView(professionSearchTerm: String) {
        rootView.findViewById<View>(R.id.searchSuggestionToolbarBackground).background = ShapeFactory.createRectangle {
            fillColor = context.resolveColor(at.syrodor.common_resources.R.color.wh_white)
            radius = context.dpToPixel(3.0f)
        }

        rootView.findViewById<SvgImageView>(R.id.searchClearButton).apply {
            setOnClickListener {
                rootView.findViewById<EditText>(R.id.suggestionsSearchView).setText("")
                listener.onProfessionCleared()
                rootView.findViewById<EditText>(R.id.suggestionsSearchView).requestFocus()
            }
        }

        // The close button only tells the listener; it doesn't change either field.
        rootView.findViewById<SvgImageView>(R.id.searchCloseButton).apply {
            setOnClickListener {
                listener.onCloseClicked()
            }
        }
        setupProfessionEditText(professionSearchTerm)
    }

    private fun setupProfessionEditText(professionSearchTerm: String) {
        rootView.findViewById<EditText>(R.id.suggestionsSearchView).apply {
            if (professionSearchTerm.isNotEmpty()) {
                setText(professionSearchTerm)
                setSelection(professionSearchTerm.length)
            }

            hint = this@JobsSearchSuggestionScreenUiImpl.context.resolveString(R.string.search_suggestion_jobs_searchview_hint)

            debounceTextChanges(screenCoroutineScope) {
                listener.onProfessionTextChanged(it.toString())
            }

            // Reads the trimmed city text on every focus change and sends it with the profession
            // text, for both gaining and losing focus.
            setOnFocusChangeListener { _, hasFocus ->
                    val city = rootView.findViewById<EditText>(R.id.suggestionsCitySearchView)?.text?.toString()?.trim()
                    if (hasFocus) {
                        listener.onProfessionFocused(this.text.toString(), city)
                    } else {
                        listener.onProfessionFocusLost(this.text.toString(), city)
                    }
                }
            setOnEditorActionListener { textView, actionId, keyEvent ->
                if (EditorInfo.IME_ACTION_NEXT == actionId || keyEvent?.action == KeyEvent.ACTION_DOWN) {
                    val profession = textView?.text?.toString()?.trim()
                    val city = rootView.findViewById<EditText>(R.id.suggestionsCitySearchView)?.text?.toString()?.trim()
                    listener.onProfessionSubmitted(profession, city)
                    rootView.findViewById<EditText>(R.id.suggestionsCitySearchView).requestFocus()
                }
                false
            }
        }
    }

    private fun setupSuggestionList(adapter: SearchSuggestionsAdapter) {
        rootView.findViewById<RecyclerView>(R.id.suggestionListView).apply {
            // The layout manager is set before the decoration is added because the decoration's
            // orientation is read back from it.
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            context.apply {
                // The decoration draws dividers along the orientation of the LinearLayoutManager
                // set just above.
                addItemDecoration(
                    ListItemDecoration(
                        context,
                        (layoutManager as LinearLayoutManager).orientation
                    )
                )
            }
        }
    }

}
