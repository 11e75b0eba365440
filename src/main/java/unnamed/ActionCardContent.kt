// The content of ComposeHelpers.ActionCard: an optional unread dot, the tinted icon, the title with
// its optional subtitle, and the action as a text button when the card has one.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import at.syrodor.designsystem.icon.IconSize

/**
 * Builds, from plain values, a composable lambda that draws one action card row; nothing is
 * composed until the returned lambda is invoked inside a composition.
 */
object ActionCardContent {
    /**
     * Every parameter is captured by the returned lambda, so the card always draws the values
     * passed when of was called, not any later ones.
     */
    @JvmStatic
    fun of(
        showIndicator: Boolean,
        hasAction: Boolean,
        icon: Icon2?,
        title: String,
        subtitle: String?,
        onClick: (() -> Unit)?,
        actionLabel: String?,
        onAction: (() -> Unit)?,
    ): @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (showIndicator) {
                Box(Modifier.padding(end = 8.dp).size(8.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
            }
            if (icon != null) {
                // The tint is turned into an unsigned long and used as Color's packed value, so it
                // must already be in that packed form; the null content description leaves the
                // icon out of accessibility.
                Icon(painterResource(icon.iconRes), null, Modifier.padding(end = 16.dp).size(IconSize.MEDIUM.dp), Color(icon.tint.toULong()))
            }
            // weight(1f) gives the text column the width left after the dot, icon and button, so
            // the button keeps its width when titles are long.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) {
                    Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            // With hasAction true but a null label or null onAction, no button shows.
            if (hasAction && actionLabel != null && onAction != null) {
                TextButton(onClick = onAction) { Text(actionLabel) }
            }
        }
    }
}
