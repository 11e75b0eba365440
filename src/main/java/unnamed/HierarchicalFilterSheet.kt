/*
 * Draws the hierarchical filter's bottom sheet from a HierarchicalFilterState and turns every tap
 * into an Action passed to eventHandler, never changing state itself. The header row always shows,
 * then one of three bodies: a spinner during the initial load, the error with a retry button, or
 * the option groups. Each option can carry a child filter row that opens or clears that child. The
 * apply button shows only when auto-apply is off. A dismiss request does nothing in this
 * composable.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.search_list_new.R
import at.syrodor.search_list_new.entries.hierarchicalfilter.HierarchicalFilterViewModel.Action

/**
 * The hierarchical filter's sheet: its title and reset, the option groups with a checkbox per
 * option and the child filter's selection under it (opened or cleared from there), and the apply
 * button, which auto-apply leaves out. While the first load runs it shows a spinner, after a
 * failed one the error with a reload button.
 */
@Composable
fun HierarchicalFilterSheet(
    filterUiModel: HierarchicalFilterState,
    eventHandler: (Action) -> Unit,
    isAutoApplyEnabled: Boolean,
    sheetState: SheetState,
    modifier: Modifier?,
) {
    // The filter supplies both the header title and reset button and the option groups listed
    // below.
    val filter = filterUiModel.filter
    ModalBottomSheet(onDismissRequest = {}, modifier = modifier ?: Modifier, sheetState = sheetState) {
        // The title takes the remaining width through weight, and the reset button appears only
        // when the overview has one; tapping it sends ClearAllClick.
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(filter.overview.title, Modifier.weight(1f))
            filter.overview.resetButton?.let { reset ->
                TextButton(onClick = { eventHandler(Action.ClearAllClick) }) { Text(reset.title) }
            }
        }
        // Read once into a local so that the error branch can use it as non-null.
        val error = filterUiModel.initialLoadingErrorState
        // The order of the branches matters: loading wins over an error, so the spinner shows even
        // if an error is also set, and the options show only when there is neither.
        when {
            filterUiModel.isInitialLoading -> Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) {
                CircularProgressIndicator()
            }
            error != null -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(error.title)
                Text(error.message)
                TextButton(onClick = { eventHandler(Action.ReloadClick) }) { Text(stringResource(R.string.retry)) }
            }
            else -> LazyColumn(Modifier.weight(1f, fill = false)) {
                // Each group adds an optional title item and then one item per option to the same
                // lazy list.
                filter.optionGroups.forEach { group ->
                    group.title?.let { title -> item { Text(title, Modifier.padding(16.dp, 8.dp)) } }
                    items(group.options) { option ->
                        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The checkbox only mirrors option.isSelected; it sends
                                // ParentFilterCheckedChange with the new value, so the mark
                                // changes only once the caller passes back updated state.
                                Checkbox(
                                    checked = option.isSelected,
                                    onCheckedChange = { eventHandler(Action.ParentFilterCheckedChange(option, it)) }
                                )
                                Text(option.label, Modifier.weight(1f))
                                // The hit count label appears only when the option has one.
                                option.hitsLabel?.let { Text(it) }
                            }
                            // The child row appears only for options with a child filter; its text
                            // is childSelectionTitle, or the child filter's overview title when
                            // that is null, and tapping it sends ChildFilterClick.
                            if (option.childFilter != null) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        option.childSelectionTitle ?: option.childFilter.overview.title,
                                        Modifier.weight(1f).clickable { eventHandler(Action.ChildFilterClick(option)) }.padding(8.dp)
                                    )
                                    // The delete button appears only when childSelectionTitle is
                                    // non-null and sends ClearMultiSelectFilterClick for that
                                    // option.
                                    if (option.childSelectionTitle != null) {
                                        TextButton(onClick = { eventHandler(Action.ClearMultiSelectFilterClick(option)) }) { Text(stringResource(R.string.delete)) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Auto-apply leaves the button out. While isApplyButtonLoading is set, it is disabled and
        // shows a spinner instead of its label, so taps during loading send nothing.
        if (!isAutoApplyEnabled) {
            Button(
                onClick = { eventHandler(Action.ButtonGroup.ApplyClick) },
                enabled = !filterUiModel.isApplyButtonLoading,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                if (filterUiModel.isApplyButtonLoading) CircularProgressIndicator() else Text(stringResource(R.string.common_apply))
            }
        }
    }
}
