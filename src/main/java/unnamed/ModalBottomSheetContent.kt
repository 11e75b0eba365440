/*
 * Lays out the searchable multi-select filter in a Scaffold, with the filter content in the body
 * and a full-width apply button in the bottom bar. The button and the content both send their
 * actions to the same onEvent callback, so the caller handles every action of the sheet in one
 * place. isSheetState is only handed on to the content. The file-wide opt-in covers the
 * experimental Material 3 API that SheetState belongs to.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel.Action
import at.syrodor.search_list_new.entries.searchablemultiselect.ui.searchableMultiSelectFilterContent

/**
 * The searchable multi-select filter's sheet: the filter content (with its title when [isSheetState], as a modal of its own shows it)
 * above the apply button bar, as the radius location search sheet lays out its own.
 */
@Composable
internal fun ModalBottomSheetContent(
    state: SearchableMultiSelectFilterScreenState,
    isSheetState: Boolean,
    sheetState: SheetState,
    onEvent: (Action) -> Unit,
    modifier: Modifier?
) {
    // The body gets the Scaffold's inner padding, which keeps space for the bottom bar so the
    // content does not sit under the button. In the bar, the background comes before the padding
    // and inset modifiers, so the colour also fills the 16 dp and the navigation bar area.
    Scaffold(
        modifier = modifier ?: Modifier,
        bottomBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(16.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars)
            ) {
                // The click only sends ApplyClick, and the onEvent handler decides what applying
                // means.
                Button(onClick = { onEvent(Action.ButtonGroup.ApplyClick) }, modifier = Modifier.fillMaxWidth()) {
                    // The label comes from a string resource, so it follows the current locale.
                    Text(stringResource(2131952732))
                }
            }
        },
        contentWindowInsets = WindowInsets.safeContent,
    ) { padding ->
        searchableMultiSelectFilterContent(isSheetState, state, onEvent, Modifier.padding(padding))
    }
}
