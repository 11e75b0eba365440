@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package at.syrodor.search_list_new.entries.searchconfigmodal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.SearchConfigModalAction
import unnamed.SearchConfigModalScreenState
import unnamed.SearchConfigOptionState

/**
 * The search config modal's screen: its title, the segments with the options of the selected one,
 * then one titled group per section; a tap on an option picks it, one on a segment shows its
 * options (the header, segment and section items of the decompiled list).
 */
@Composable
fun SearchConfigModalScreen(
    state: SearchConfigModalScreenState,
    onAction: (SearchConfigModalAction) -> Unit,
    modifier: Modifier?,
) {
    val selectedId = state.selectedOption.id
    LazyColumn(modifier ?: Modifier) {
        item {
            Text(state.overview.title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        }
        item {
            Column {
                if (state.segmentOptionsLabels.isNotEmpty()) {
                    SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        state.segmentOptionsLabels.forEachIndexed { index, label ->
                            SegmentedButton(
                                index == state.selectedLabelIndex,
                                { onAction(SegmentSelect(index)) },
                                SegmentedButtonDefaults.itemShape(index, state.segmentOptionsLabels.size),
                            ) { Text(label) }
                        }
                    }
                }
                SearchConfigOptions(state.segmentOptions, selectedId, onAction)
            }
        }
        items(state.sectionGroupOptions, key = { it.id }) { group ->
            Column {
                Text(group.label, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleSmall)
                SearchConfigOptions(group.options, selectedId, onAction)
            }
        }
    }
}

@Composable
private fun SearchConfigOptions(
    options: List<SearchConfigOptionState>,
    selectedId: String,
    onAction: (SearchConfigModalAction) -> Unit,
) {
    options.forEach { option ->
        Row(
            Modifier.fillMaxWidth().clickable { onAction(CategorySelect(option)) }.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = option.id == selectedId, onClick = { onAction(CategorySelect(option)) })
            Text(option.title)
        }
    }
}
