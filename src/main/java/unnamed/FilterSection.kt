// The filter overview's row of a filter that opens its own screen (multi-select, searchable multi-select,
// segmented multi-select, radius location and single-select filters), written from its caller
// ListItemRenderer2: the filter's title with its selected options under it; a tap opens the filter, and
// while something is selected a text button with the reset label clears it. Java callers drop the R8 mask.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

object FilterSection {
    @Composable
    @JvmStatic
    fun overview(
        title: String, hasSelection: Boolean, onClick: () -> Unit, resetLabel: String, onReset: () -> Unit,
        modifier: Modifier?, subtitle: String?
    ) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface).clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                        subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2, overflow = TextOverflow.Ellipsis
                    )
                }
            }
            if (hasSelection) {
                TextButton(onClick = onReset) { Text(resetLabel) }
            }
        }
    }
}
