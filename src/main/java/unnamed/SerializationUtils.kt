package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The search config modal's option lists, which its section items (ChoiceItemRenderer, kind 7) and
 * segments item (SegmentedOptionsContent) draw.
 */
object SerializationUtils {

    /** A section: its label, then its options, the selected one marked; a tap picks an option. */
    @JvmStatic
    @Composable
    fun renderOptions(
        label: String,
        options: List<SearchConfigOptionState>,
        selectedId: String,
        onSelect: (Any?) -> Any?,
        modifier: Modifier?,
    ) {
        Column(modifier ?: Modifier) {
            Text(label, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.titleSmall)
            SearchConfigOptionRows(options, selectedId) { onSelect(it) }
        }
    }

    /** One row per option, the option whose id is [selectedId] marked. */
    @Composable
    fun SearchConfigOptionRows(
        options: List<SearchConfigOptionState>,
        selectedId: String,
        onSelect: (Any?) -> Unit,
    ) {
        options.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option.id == selectedId, onClick = { onSelect(option) })
                Text(option.title)
            }
        }
    }
}
