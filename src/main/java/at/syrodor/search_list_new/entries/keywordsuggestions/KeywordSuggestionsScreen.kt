/*
 * Draws the keyword suggestion screen and connects it to its view model.
 * KeywordSuggestionsScreenHost gets the view model through Koin, collects its ui state and turns
 * its navigation events into back navigation, a stored result or opening the search list.
 * KeywordSuggestionsComposeScreen keeps the text field and the state's search term in step in both
 * directions: each text change goes out as a SearchTermUpdate, and terms coming back from the
 * state are written into the field unless they are echoes of that typing.
 * SearchableMultiselectScreenComponents lays out the field row and the suggestion rows and sends
 * each tap as an action.
 */
package at.syrodor.search_list_new.entries.keywordsuggestions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import at.syrodor.R
import unnamed.ComposeHelpers3
import unnamed.ImageConfig
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.MaterialTheme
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
import unnamed.LocalHostViewModelStoreOwner
import unnamed.KeywordSuggestionsResult
import unnamed.LocalResultStore
import unnamed.NavigateBack
import unnamed.OpenSearchList
import unnamed.SearchNavigator3

@Composable
fun KeywordSuggestionsComposeScreen(
    state: KeywordSuggestionsScreenState,
    onAction: (KeywordSuggestionsViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val searchTerm = state.searchTerm
    // The toolbar is passed down to the field row and is also hidden by the scroll effect below.
    val textToolbar = LocalTextToolbar.current
    // keyboard
    val focusRequester = remember { FocusRequester() }
    // scroll
    val scrollState = rememberScrollState()
    // input field
    val textFieldState = rememberTextFieldState(searchTerm)
    // on search action
    val onActionState = rememberUpdatedState(onAction)
    // terms the field has sent that the state has not reflected back yet
    val sentTerms = remember { mutableListOf<String>() }

    // Pushes state changes into the field but only when the term really changes and is not an echo
    // of the field's own typing, so the user's own typing is not reset.
    LaunchedEffect(searchTerm) {
        // Example: typing sends "s" then "sh", so sentTerms is [s, sh]. When the state reports
        // "s", index 0 drops [s] and leaves [sh]. When it then reports "sh", the list empties and
        // the field is left alone. Dropping everything up to the match also discards older echoes
        // that the state skipped.
        val sentIndex = sentTerms.indexOf(searchTerm)
        if (sentIndex >= 0) {
            sentTerms.subList(0, sentIndex + 1).clear()
        } else if (textFieldState.text.toString() != searchTerm) {
            // A term that did not come from typing, such as the clear icon, a prefill or a chosen
            // search, replaces the field text. Any pending echoes are stale after that, so the
            // list is emptied first.
            sentTerms.clear()
            // Writing the field makes the snapshotFlow below emit this term as well, so it is sent
            // back as a SearchTermUpdate and recorded in sentTerms.
            textFieldState.setTextAndPlaceCursorAtEnd(text = searchTerm)
        }
    }

    // Keyed on the remembered field state, so this collection starts once and lasts as long as the
    // screen. snapshotFlow emits the current text first and then each distinct change, so the
    // initial term is also sent once. onActionState keeps the call pointed at the latest onAction
    // without restarting the collection.
    LaunchedEffect(textFieldState) {
        snapshotFlow { textFieldState.text.toString() }
            .collect { searchTerm ->
                sentTerms.add(searchTerm)
                onActionState.value(KeywordSuggestionsViewModel.Action.SearchTermUpdate(searchTerm))
            }
    }

    // open keyboard
    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition and relies on focusRequester being attached
        // to the field in SearchableMultiselectScreenComponents.
        focusRequester.requestFocus()
    }

    // The block passed to this effect releases the field's focus and hides the selection toolbar.
    // It shares scrollState with the suggestion column.
    hideKeyboardWhenScrollInProgressEffect(scrollState) {
        focusRequester.freeFocus()
        textToolbar.hide()
    }

    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.background,
    ) {
        Column {
            // The field's text lives in textFieldState, not in state, so the components read the
            // field's own text to decide on the hint and the clear icon.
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
    // The search host view model comes from the host's store owner, while the keyword view model
    // uses the default owner of this composition. Only the host's verticalId is read here.
    val viewModelStoreOwner = LocalHostViewModelStoreOwner.current
    val searchHostViewModel = koinViewModel<SearchHostViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    val keywordSuggestionsViewModel = koinViewModel<KeywordSuggestionsViewModel> {
        // Order matters: Koin matches these to the arguments and the vertical (the request type of
        // the suggestions and of the recent keywords) of the view model constructor.
        parametersOf(searchParams, searchHostViewModel.verticalId)
    }
    val resultStore = LocalResultStore.current
    // Collection pauses while the lifecycle is below started, and the screen recomposes with each
    // new state.
    val keywordSuggestionsUiState by keywordSuggestionsViewModel.uiState.collectAsStateWithLifecycle()

    FlowEffect(keywordSuggestionsViewModel.navigationEvents) { effect ->
        when (effect) {
            NavigateBack -> searchNavigator.navigateBack()
            // The chosen keyword goes back to the screen below under its result key.
            is KeywordSuggestionsResult -> {
                // The result is put into the store before navigateBack runs, so it is already
                // stored when the back navigation starts.
                resultStore.put(effect, "key.keyword_suggestions_result")
                searchNavigator.navigateBack()
            }
            is OpenSearchList -> searchNavigator.openSearchList(effect.searchUrl)
        }
    }

    KeywordSuggestionsComposeScreen(
        state = keywordSuggestionsUiState,
        onAction = keywordSuggestionsViewModel::performAction,
    )
}

/**
 * The keyword field over its suggestions (the Kotlin form of the decompiled content that
 * ComposeLambdaWrapper4 kind 6 and ComposeLambda9 kind 6 draw): back hides the keyboard and
 * leaves, the clear icon empties the term, the keyboard's search action searches the typed term,
 * a row hides the keyboard and selects its suggestion, a row's prefill icon puts its value into
 * the field. Rows are divided, except after the last.
 */
@Composable
internal fun SearchableMultiselectScreenComponents(
    state: KeywordSuggestionsScreenState,
    scrollState: ScrollState,
    focusRequester: FocusRequester,
    textFieldState: TextFieldState,
    textToolbar: TextToolbar,
    onAction: (KeywordSuggestionsViewModel.Action) -> Unit,
) {
    // This may be null when no software keyboard controller is available, which is why the calls
    // below use the safe-call operator.
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = Modifier.background(MaterialTheme.colorScheme.background).padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back action is sent first and then the keyboard is hidden.
        IconButton(onClick = {
            onAction(KeywordSuggestionsViewModel.Action.BackClick)
            keyboardController?.hide()
        }) {
            Icon(painterResource(R.drawable.ic_arrow_back_black_24), contentDescription = null)
        }
        // A single-line field bound to textFieldState. The keyboard's search key sends the field
        // text untrimmed, and the view model trims it.
        BasicTextField(
            state = textFieldState,
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            onKeyboardAction = {
                onAction(KeywordSuggestionsViewModel.Action.KeywordSearchButtonClick(textFieldState.text.toString()))
            },
            lineLimits = TextFieldLineLimits.SingleLine,
            decorator = { innerTextField ->
                if (textFieldState.text.isEmpty()) {
                    // The hint from state is drawn only while the field is empty, and it is drawn
                    // before the inner field.
                    Text(state.hint, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                innerTextField()
            },
        )
        // The clear icon does not edit the field. It sends an empty SearchTermUpdate, the view
        // model sets the term to empty, and the searchTerm effect then writes "" into the field
        // because that term differs from the field text and is not a pending echo.
        if (textFieldState.text.isNotEmpty()) {
            IconButton(onClick = { onAction(KeywordSuggestionsViewModel.Action.SearchTermUpdate("")) }) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = null)
            }
        }
    }
    // The bottom padding sits inside the scroll, so it follows the last row.
    Column(modifier = Modifier.verticalScroll(scrollState).padding(bottom = 16.dp)) {
        state.suggestions.forEachIndexed { index, option ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable {
                        keyboardController?.hide()
                        // The keyboard is hidden before the selection is sent. The view model then
                        // records the suggestion's title in history and navigates.
                        onAction(KeywordSuggestionsViewModel.Action.KeywordSuggestionSelected(option.searchAction))
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                option.icon?.let { SuggestionIcon(it) }
                Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    Text(option.label, color = MaterialTheme.colorScheme.onSurface)
                    option.subLabel?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                }
                // The property is copied into a local so the null check smart-casts it for the
                // click lambda.
                val prefillAction = option.prefillAction
                if (prefillAction != null) {
                    // A prefill goes the same way as the clear icon. The value becomes the state's
                    // search term, the field is rewritten to it and new suggestions are fetched,
                    // but no search is started.
                    IconButton(onClick = { onAction(KeywordSuggestionsViewModel.Action.SearchTermUpdate(prefillAction.value)) }) {
                        option.prefillIcon?.let { SuggestionIcon(it) }
                    }
                }
            }
            // Example: with three suggestions, dividers follow rows 0 and 1 only. With one
            // suggestion, there is no divider.
            if (index < state.suggestions.size - 1) {
                HorizontalDivider()
            }
        }
    }
}

/** A suggestion's icon: its local drawable when it names one, else its image url. */
@Composable
private fun SuggestionIcon(image: ImageConfig) {
    val resource = image.localImageResource
    if (resource != null) {
        Icon(painterResource(resource), contentDescription = image.accessibilityText)
    } else {
        // Without a local resource, the image is loaded from its url at a fixed 24 dp.
        ComposeHelpers3.UrlImage(image, Modifier.size(24.dp))
    }
}
