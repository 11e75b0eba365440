/*
 * Draws the multi-select filter sheet from a screen state and reports each tap as an Action
 * through onAction, holding no state of its own. Header, optional banner, scrolling option groups
 * and apply button are stacked in one Column. A tapped option does not change here; it sends
 * FilterOptionSelect, and the row only looks different once a new state arrives.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.search_list_new.R
import at.syrodor.search_list_new.entries.multiselectfilter.MultiSelectFilterViewModel.Action

/**
 * The multi-select filter's sheet: its title with the clear action, the personalisation banner,
 * the option groups under their titles as checkbox rows, and the apply button.
 */
@Composable
internal fun MultiSelectFilterModalHostSheet(
    state: MultiSelectFilterScreenState,
    onAction: (Action) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the plain Modifier.
    Column(modifier ?: Modifier) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(state.title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { onAction(Action.ClearClick) }) { Text(stringResource(R.string.delete)) }
        }
        // The banner appears only when topBanner is non-null, and a tap anywhere on it sends
        // PersonalizationBannerClick.
        state.topBanner?.let { banner ->
            Column(Modifier.fillMaxWidth().clickable { onAction(Action.PersonalizationBannerClick) }.padding(16.dp)) {
                Text(banner.title, style = MaterialTheme.typography.titleSmall)
                Text(banner.body)
            }
        }
        // weight(1f) gives the list only the height left after the header, banner and button, so
        // the apply button stays on screen however many options there are.
        LazyColumn(Modifier.weight(1f)) {
            state.filterOptionsGroups.forEach { group ->
                group.title?.let { title ->
                    item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
                }
                // A row tap sends the opposite of the current isSelected: a selected option sends
                // FilterOptionSelect(option, false). The checkbox instead sends the value it
                // reports.
                items(group.options) { option ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onAction(Action.FilterOptionSelect(option, !option.isSelected)) }
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = option.isSelected, onCheckedChange = { onAction(Action.FilterOptionSelect(option, it)) })
                        Text(option.label, Modifier.weight(1f))
                        // The hits label is drawn only when the option has one.
                        option.hitsLabel?.let { Text(it) }
                    }
                }
            }
        }
        Button(
            onClick = { onAction(Action.ButtonGroup.ApplyClick) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.common_apply)) }
    }
}
