/*
 * Groups a location search screen's title, text input, result rows, no-result and loading flags,
 * optional search field and selected id into one data class value.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldState

data class AdInsertionSearchAustriaLocationScreenState(
    val title: String,
    val textFieldState: TextFieldState,
    val items: List<Keyed2>,
    val isNoResultVisible: Boolean,
    val searchField: SearchFieldState?,
    val selectedLocationId: Int?,
    val isLoading: Boolean,
)
