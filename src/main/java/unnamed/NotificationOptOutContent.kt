/*
 * Renders the opt-out settings from a single NotificationOptOutScreenState and reports every input
 * as an Action through onAction; it keeps no state of its own. The back button is always shown.
 * Below it, global loading takes precedence over the load error, and the load error over the form.
 * The save error dialog is emitted outside the column, so it can appear over any of those three
 * states.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.user_profile.optoutnotification.NotificationOptOutViewModel.Action
import at.syrodor.user_profile.optoutnotification.ToggleType

/**
 * The notification settings: a back button, while loading a progress indicator, on a failed load
 * its message with a reload button; else one switch per [ToggleType] with the state's value, the
 * search agents entry and the save button (a progress while saving). A failed save shows its
 * message in a dialog whose button clears it.
 */
@Composable
fun NotificationOptOutContent(
    onAction: (NotificationOptOutAction) -> Unit,
    state: NotificationOptOutScreenState,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = { onAction(Action.BackClick) }) {
            Icon(painter = painterResource(R.drawable.ic_c_back), contentDescription = null)
        }
        // The local copy lets the null check narrow the type, so loadError.message can be read
        // below.
        val loadError = state.getUserErrorMessage
        when {
            // Loading is checked first, so a load error that is already set stays hidden until
            // isGlobalLoading turns false.
            state.isGlobalLoading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            loadError != null -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = loadError.message)
                Button(onClick = { onAction(Action.ReloadClick) }) { Text(text = stringResource(R.string.retry)) }
            }
            else -> Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
                // Each label resource is paired with one ToggleType. A mismatched pair would show
                // one setting's text while sending a change for another. The five switches always
                // appear in this order.
                OptOutToggle(R.string.notification_opt_out_tips, state.receiveTipsTricks, ToggleType.PUSH_TIPS, onAction)
                OptOutToggle(R.string.notification_opt_out_trends, state.receiveTrendsProductNews, ToggleType.PUSH_TRENDS, onAction)
                OptOutToggle(R.string.notification_opt_out_personal_updates, state.receivePersonalUpdates, ToggleType.PUSH_PERSONAL_UPDATES, onAction)
                OptOutToggle(R.string.notification_opt_out_email_chat, state.receiveEmailForChat, ToggleType.EMAIL_CHAT, onAction)
                OptOutToggle(R.string.onboarding_newsletter, state.receiveNewsletter, ToggleType.EMAIL_NEWSLETTER, onAction)
                TextButton(onClick = { onAction(Action.SearchAgentBannerClick) }) {
                    Text(text = stringResource(R.string.notification_channel_alert_name))
                }
                // While a save runs, the button is replaced by a progress indicator, so no second
                // SaveClick can be sent until isSaveButtonLoading turns false again.
                if (state.isSaveButtonLoading) {
                    CircularProgressIndicator()
                } else {
                    Button(onClick = { onAction(Action.SaveClick) }, modifier = Modifier.fillMaxWidth()) {
                        Text(text = stringResource(R.string.save))
                    }
                }
            }
        }
    }
    // Both a dismissal (back or a tap outside) and the OK button send ErrorDialogButtonClick. The
    // dialog stays on screen until the state's saveUserErrorMessage becomes null.
    state.saveUserErrorMessage?.let { error ->
        AlertDialog(
            onDismissRequest = { onAction(Action.ErrorDialogButtonClick) },
            confirmButton = {
                TextButton(onClick = { onAction(Action.ErrorDialogButtonClick) }) { Text(text = stringResource(R.string.dialog_ok)) }
            },
            text = { Text(text = error.message) },
        )
    }
}

/**
 * label is a string resource id. The weighted text takes the width the switch leaves, so all
 * switches line up at the row's end.
 */
@Composable
private fun OptOutToggle(label: Int, checked: Boolean, type: ToggleType, onAction: (NotificationOptOutAction) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(label), modifier = Modifier.weight(1f))
        // The switch is controlled. It reports the requested value with its ToggleType, and it
        // only flips once the view model puts that value into the state.
        Switch(checked = checked, onCheckedChange = { onAction(Action.ToggleChanged(type, it)) })
    }
}
