/*
 * Reacts to focus changes on the two search text fields of the jobs suggestion screen, the field
 * chosen by kind. Gaining focus logs a user action and pushes the field's current text into the
 * use case model through a copy of the screen's current suggestion state. Losing focus on the
 * profession field stores the keyword and derived query parameters in the screen's suggestion
 * data, while the location field ignores focus loss. holder must be a JobsSearchSuggestionHolder
 * whose screen is a JobsSearchSuggestionScreen, and extra must be the EditText.
 */
package unnamed

import at.syrodor.whlog.WhLogger
import android.view.View
import android.widget.EditText
import at.syrodor.search_suggestions.base.usecasemodel.JobsSearchSuggestionsUseCaseModel
import at.syrodor.search_suggestions.jobs.JobsSearchSuggestionScreen
import at.syrodor.whlog.LogCategory

class SearchFieldFocusListener(
    val kind: Int,
    val holder: Any?,
    val extra: Any?,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // Kind 0 is the location field, any other kind the profession field (the mortgage
                // own-funds field has its own listener in MortgageWidgetBinder).
                val h = holder as JobsSearchSuggestionHolder
                val editText = extra as EditText
                if (hasFocus) {
                    val screen = h.screen as JobsSearchSuggestionScreen
                    val text = editText.text.toString()
                    WhLogger.log(LogCategory.USER_ACTION, screen, "onLocationEditTextFocused called")
                    val skeleton = screen.locationSuggestionState()
                    // With no current location state, nothing is sent; the text only reaches the
                    // use case model inside a copy of that state.
                    if (skeleton != null) {
                        val um: JobsSearchSuggestionsUseCaseModel = screen.jobsSuggestionsUm
                        um.updateLocation(skeleton.copy(locationValue = text))
                    }
                }
            }
            else -> {
                val h = holder as JobsSearchSuggestionHolder
                val editText = extra as EditText
                if (hasFocus) {
                    val screen = h.screen as JobsSearchSuggestionScreen
                    val text = editText.text.toString()
                    WhLogger.log(LogCategory.USER_ACTION, screen, "onProfessionEditTextFocused called")
                    val skeleton = screen.professionSuggestionState()
                    // As for location, a missing profession state means the focused text is not
                    // sent anywhere.
                    if (skeleton != null) {
                        val um: JobsSearchSuggestionsUseCaseModel = screen.jobsSuggestionsUm
                        um.updateProfession(skeleton.copy(locationValue = text))
                    }
                } else {
                    val screen = h.screen as JobsSearchSuggestionScreen
                    val text = editText.text.toString()
                    // Example: blank text stores that text as the keyword and clears the
                    // parameters. If a profession state exists, the block below then overwrites
                    // both with values computed from the same text.
                    if (text.isBlank()) {
                        val data = screen.suggestionData()
                        data.professionKeyword = text
                        data.professionSearchQueryParameters = null
                    }
                    // With no profession state, a non-blank text changes nothing in the suggestion
                    // data.
                    val skeleton = screen.professionSuggestionState()
                    if (skeleton != null) {
                        val params = screen.professionQueryParameters(text, skeleton)
                        val data = screen.suggestionData()
                        data.professionKeyword = text
                        data.professionSearchQueryParameters = params
                    }
                }
            }
        }
    }
}
