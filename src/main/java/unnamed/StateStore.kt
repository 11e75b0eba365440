package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The Austrian location search modal's screen state, held for its view model. */
class StateStore : StateHolder {
    /**
     * Starts with an empty query, empty result list and all flags off.
     */
    val state: MutableStateFlow<AdInsertionSearchAustriaLocationScreenState> = MutableStateFlow(
        AdInsertionSearchAustriaLocationScreenState("", TextFieldState(), emptyList(), false, null, null, false)
    )

    /**
     * Clears the list and shows the no-result notice, keeping the title, query, search field and
     * selection; update retries until no concurrent update slipped in between read and write.
     */
    fun resetState() {
        state.update { it.copy(items = emptyList(), isNoResultVisible = true, isLoading = false) }
    }
}
