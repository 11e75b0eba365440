package at.syrodor.search_list_new.entries.keywordsuggestions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.searchablemultiselect.ui.hideKeyboardWhenScrollInProgressEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.KeywordSuggestionsArguments
import unnamed.KeywordSuggestionsScreenState
import unnamed.LocalAppTheme
import unnamed.LocalHostViewModelStoreOwner
import unnamed.LocalScreenContext
import unnamed.SearchNavigator3
import unnamed.rememberTabState

@Composable
fun KeywordSuggestionsComposeScreen(
    state: KeywordSuggestionsScreenState,
    onAction: (KeywordSuggestionsViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val searchTerm = state.searchTerm
    val textToolbar = LocalTextToolbar.current
    // keyboard
    val focusRequester = remember { FocusRequester() }
    // scroll
    val scrollState = rememberTabState()
    // input field
    val textFieldState = rememberTextFieldState(searchTerm)
    // on search action
    val onActionState = rememberUpdatedState(onAction)

    // Pushes state changes into the field but only when the term really changes, so the user's own
    // typing is not reset on every recomposition.
    LaunchedEffect(searchTerm) {
        textFieldState.setTextAndPlaceCursorAtEnd(text = state.searchTerm)
    }

    // Keyed on the field state so the collector starts once; each distinct text, including the
    // initial one, becomes a SearchTermUpdate.
    LaunchedEffect(textFieldState) {
        snapshotFlow { textFieldState.text.toString() }
            .collect { searchTerm ->
                onActionState.value(KeywordSuggestionsViewModel.Action.SearchTermUpdate(searchTerm))
            }
    }

    // open keyboard
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Scrolling the list drops focus and the text toolbar so the keyboard does not cover the
    // suggestions.
    hideKeyboardWhenScrollInProgressEffect(scrollState) {
        focusRequester.freeFocus()
        textToolbar.hide()
    }

    Surface(
        modifier = modifier,
        color = LocalAppTheme.current.colors.background,
    ) {
        Column {
            SearchableMultiselectScreenComponents(
                state = state,
                scrollState = scrollState,
                focusRequester = focusRequester,
                textFieldState = textFieldState,
                textToolbar = textToolbar,
                onAction = onAction,
            )
        }
    }
}

@Composable
fun KeywordSuggestionsScreenHost(
    searchNavigator: SearchNavigator3,
    searchParams: KeywordSuggestionsArguments,
) {
    val viewModelStoreOwner = LocalHostViewModelStoreOwner.current
    // Resolved from the host's store owner so the search state is shared with the surrounding
    // search flow, not scoped to this screen.
    val searchHostViewModel = koinViewModel<SearchHostViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    val keywordSuggestionsViewModel = koinViewModel<KeywordSuggestionsViewModel> {
        // Order matters: Koin matches these to the arguments and the vertical (the request type of
        // the suggestions and of the recent keywords) of the view model constructor.
        parametersOf(searchParams, searchHostViewModel.verticalId)
    }
    val screenContext = LocalScreenContext.current
    val keywordSuggestionsUiState by keywordSuggestionsViewModel.uiState.collectAsStateWithLifecycle()

    FlowEffect(keywordSuggestionsViewModel.navigationEvents) { effect ->
        searchNavigator.navigate(effect, screenContext)
    }

    KeywordSuggestionsComposeScreen(
        state = keywordSuggestionsUiState,
        onAction = keywordSuggestionsViewModel::onAction,
    )
}
