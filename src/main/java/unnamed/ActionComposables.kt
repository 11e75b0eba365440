package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/**
 * Action rows (a made-up name that several files call for their own members; here the one the
 * search list's keyword toolbar calls).
 */
object ActionComposables {
    /**
     * A tappable row (while enabled) with its title over its text, and at its end an optional text
     * button in the action colour.
     */
    @JvmStatic
    @JvmName("actionRow")
    @Composable
    fun actionRow(
        title: String,
        text: String,
        onClick: () -> Unit,
        actionLabel: String?,
        onActionClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        actionColor: Color,
        enabled: Boolean,
    ) {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).clickable(enabled = enabled, onClick = onClick)) {
                Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (text.isNotEmpty()) {
                    Text(text, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            if (actionLabel != null && onActionClick != null) {
                TextButton(onClick = onActionClick) { Text(actionLabel, color = actionColor) }
            }
        }
    }
}
