/*
 * Shows the segmented multi-select filter as one column in which each interaction becomes a
 * SegmentedMultiSelectAction sent through onAction. Everything shown is read from the screen
 * state. Scrolling the chips row back to its start is a flag-and-acknowledge handshake run by two
 * effects placed before the layout. The option list takes the remaining height, which keeps the
 * apply button at the bottom.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package at.syrodor.search_list_new.entries.segmentedmultiselect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.search_list_new.R
import at.syrodor.search_list_new.entries.segmentedmultiselect.invokeLatestResetScrollPosition
import at.syrodor.search_list_new.entries.segmentedmultiselect.resetChipsRowScroll
import unnamed.SegmentedMultiSelectAction
import unnamed.SegmentedMultiSelectScreenState

/**
 * The segmented multi-select filter's screen: its title with the clear action, the
 * personalisation banner, the segments, the chips of the selected options (a tap deselects), the
 * options of the selected segment as checkboxes, and the apply button.
 */
@Composable
fun SegmentedMultiSelectScreen(
    state: SegmentedMultiSelectScreenState,
    onAction: (SegmentedMultiSelectAction) -> Unit,
    modifier: Modifier?,
) {
    // The chips row state is remembered here, above the conditional LazyRow. It lives on while the
    // row is absent because nothing is selected, and the reset effects can take it as a key.
    val chipsRowState = rememberLazyListState()
    // A newly selected option goes to the front of the chips, so the row scrolls back to it once
    // (the chips content's two effects: the scroll, keyed on the flag and the row's state, and the
    // latest done callback, keyed on the flag).
    val resetScrollPosition = state.resetSelectedOptionsScrollPosition
    // The done callback is read through this state, so the effect keyed only on the flag still
    // calls the latest onAction.
    val latestResetScrollPosition = rememberUpdatedState<() -> Unit> { onAction(MarkResetScrollPositionDone) }
    // The effect restarts whenever the flag or the row state changes.
    LaunchedEffect(resetScrollPosition, chipsRowState) { resetChipsRowScroll(resetScrollPosition, chipsRowState) }
    LaunchedEffect(resetScrollPosition) { invokeLatestResetScrollPosition(resetScrollPosition, latestResetScrollPosition) }
    Column(modifier ?: Modifier) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(state.title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { onAction(ClearClick) }) { Text(stringResource(R.string.delete)) }
        }
        // clickable comes before padding, so the padded area is tappable too.
        state.topBanner?.let { banner ->
            Column(Modifier.fillMaxWidth().clickable { onAction(PersonalizationBannerClick) }.padding(16.dp)) {
                Text(banner.title, style = MaterialTheme.typography.titleSmall)
                Text(banner.body)
            }
        }
        // With one segment no row appears, and the list below still picks its options by
        // selectedSegmentIndex.
        if (state.segments.size > 1) {
            SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // itemShape gives each button its position-based shape within the row of
                // state.segments.size buttons.
                state.segments.forEachIndexed { index, segment ->
                    SegmentedButton(
                        index == state.selectedSegmentIndex,
                        { onAction(SegmentChange(index)) },
                        SegmentedButtonDefaults.itemShape(index, state.segments.size),
                    ) { Text(segment.label) }
                }
            }
        }
        if (state.selectedOptions.isNotEmpty()) {
            LazyRow(
                Modifier.fillMaxWidth(),
                state = chipsRowState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Chips are keyed by value, so the values must be unique. Duplicate keys make the
                // lazy row throw.
                items(state.selectedOptions, key = { it.value }) { option ->
                    InputChip(
                        selected = true,
                        onClick = { onAction(ChipDeselect(option.value)) },
                        label = { Text(option.selectedLabel) },
                    )
                }
            }
        }
        // An out-of-range index, or having no segments, gives an empty list instead of a crash.
        // For example, with 2 segments and index 2, no options are shown.
        val options = state.segments.getOrNull(state.selectedSegmentIndex)?.options.orEmpty()
        LazyColumn(Modifier.weight(1f)) {
            items(options, key = { it.value }) { option ->
                Row(
                    Modifier.fillMaxWidth().clickable { onAction(OptionSelect(option, !option.isSelected)) }.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = option.isSelected, onCheckedChange = { onAction(OptionSelect(option, it)) })
                    Text(option.label, Modifier.weight(1f))
                    // The hits label appears only when hitsLabel is non-null.
                    option.hitsLabel?.let { Text(it) }
                }
            }
        }
        // The button is disabled while loading, even when enabled is true. For example, enabled =
        // true with loading = true leaves it disabled.
        Button(
            onClick = { onAction(ApplyClick) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = state.applyButton.enabled && !state.applyButton.loading,
        ) { Text(state.applyButton.text) }
    }
}
