// The app's alert dialog as its Java callers call it: material3's AlertDialog with the confirm action as a
// text button of the given text (and a dismiss text button where a dismiss text is given), the title and
// the text content; and the text of a confirm dialog: its message with the details (a debug text) beneath
// where given, selectable where the dialog says so.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AlertDialogs {
    @Composable
    @JvmStatic
    fun AlertDialog(
        onDismissRequest: () -> Unit,
        confirmText: String,
        onConfirm: () -> Unit,
        modifier: Modifier,
        dismissText: String? = null,
        onDismiss: (() -> Unit)? = null,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = onConfirm) { Text(text = confirmText) }
            },
            modifier = modifier,
            dismissButton = dismissText?.let { label ->
                { TextButton(onClick = onDismiss ?: onDismissRequest) { Text(text = label) } }
            },
            title = title,
            text = text,
        )
    }

    @Composable
    @JvmStatic
    fun DetailsText(message: String, textSelectable: Boolean, details: String?) {
        val texts: @Composable () -> Unit = {
            Column {
                Text(text = message)
                if (!details.isNullOrEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    Text(text = details, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        if (textSelectable) SelectionContainer { texts() } else texts()
    }
}
