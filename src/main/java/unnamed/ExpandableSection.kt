// The filter overview's category row (the category tree filter), written from its caller ListItemRenderer2:
// the title, the selected category's ancestors in small text above the selected category, a tap opens the
// category tree and, while a category is selected, a text button with the reset label clears it. Java
// callers drop the R8 mask.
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

object ExpandableSection {
    @Composable
    @JvmStatic
    fun categoryOverview(
        title: String, hasSelection: Boolean, onClick: () -> Unit, resetLabel: String, onReset: () -> Unit,
        modifier: Modifier?, selectedCategoryLabel: String?, selectedCategoryAncestorsLabel: String?
    ) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().background(MaterialTheme.colorScheme.surface).clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (!selectedCategoryAncestorsLabel.isNullOrEmpty()) {
                    Text(
                        selectedCategoryAncestorsLabel, style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                }
                if (!selectedCategoryLabel.isNullOrEmpty()) {
                    Text(
                        selectedCategoryLabel, style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 2, overflow = TextOverflow.Ellipsis
                    )
                }
            }
            if (hasSelection) {
                TextButton(onClick = onReset) { Text(resetLabel) }
            }
        }
    }
}
