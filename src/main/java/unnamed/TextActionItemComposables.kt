/*
 * Renders only the parts that are present: each null text is skipped and a null action label
 * removes the button, so onClick and enabled then have no effect. The impression is reported from
 * a LaunchedEffect keyed on id, so it fires when the card first enters composition and again only
 * if the id changes or the card leaves and returns.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A text item with an action (WidgetRenderer's made-up LocationPicker.showPicker): its title,
 * subtitle and text over its action button, with the medium spacing below; once it shows, its id
 * goes to onImpression.
 */
object TextActionItemComposables {

    @JvmStatic
    @Composable
    fun TextActionCard(
        id: String,
        title: String?,
        subtitle: String?,
        text: String?,
        actionLabel: String?,
        onClick: () -> Unit,
        onImpression: (String) -> Unit,
        enabled: Boolean,
        modifier: Modifier,
    ) {
        // Recomposition with the same id does not report again.
        LaunchedEffect(id) { onImpression(id) }
        // No top padding; the 4 dp gap applies only between the children actually emitted.
        Column(
            modifier = modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            if (title != null) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
            }
            if (subtitle != null) {
                Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
            }
            if (text != null) {
                Text(text = text, style = MaterialTheme.typography.bodySmall)
            }
            if (actionLabel != null) {
                // enabled only greys out and blocks this button; the texts above render the same
                // either way.
                TextButton(onClick = onClick, enabled = enabled) {
                    Text(text = actionLabel)
                }
            }
        }
    }
}
