package at.syrodor.user_profile.profile

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import at.syrodor.R
import kotlinx.coroutines.launch

/**
 * The profile's easter egg dialog (its screen shows it after the seventh tap on the user data, while
 * the remote toggle allows it): one switch for the preference that turns on the new seller profile
 * and search list screens. The choice is handed to [onCheckedChange] (which stores it and closes the
 * dialog) on OK or when the dialog is dismissed. Java's entry.
 */
object EasterEggDialog {
    @JvmStatic
    @Composable
    fun render(show: Boolean, checked: Boolean, onCheckedChange: suspend (Boolean) -> Unit, modifier: Modifier?) {
        if (!show) return
        val scope = rememberCoroutineScope()
        var selected by remember(checked) { mutableStateOf(checked) }
        val apply = { scope.launch { onCheckedChange(selected) }; Unit }
        AlertDialog(
            onDismissRequest = apply,
            confirmButton = { TextButton(onClick = apply) { Text(stringResource(R.string.dialog_ok)) } },
            modifier = modifier ?: Modifier,
            title = { Text(stringResource(R.string.easter_egg_dialog_title)) },
            text = {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.easter_egg_dialog_toggle), Modifier.weight(1f))
                    Switch(checked = selected, onCheckedChange = { selected = it })
                }
            },
        )
    }
}
