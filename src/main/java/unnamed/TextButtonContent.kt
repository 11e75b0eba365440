// The content of ComposeHelpers.ButtonWithIcon (which TextButton runs), a selectable option row: the radio mark, the text with
// its optional secondary text, and the optional trailing content (e.g. an option's colours); the
// surface around it takes the click.
package unnamed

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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

object TextButtonContent {
    @JvmStatic
    fun of(
        trailingContent: (@Composable () -> Unit)?,
        text: AnnotatedString,
        secondaryText: String?,
        selected: Boolean,
    ): @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = null)
            Column(Modifier.weight(1f).padding(start = 16.dp)) {
                Text(text, style = MaterialTheme.typography.bodyLarge)
                if (secondaryText != null) {
                    Text(secondaryText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            trailingContent?.invoke()
        }
    }

    /** The row's semantics: it is read as a radio button. */
    @JvmStatic
    fun semantics(): (SemanticsPropertyReceiver) -> Unit = { it.role = Role.RadioButton }
}
