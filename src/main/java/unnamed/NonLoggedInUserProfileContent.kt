package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel.Action

/**
 * The profile tab of a user who is not logged in: while loading a progress indicator; on an error
 * its message with a reload button; else the login button, the info and app rating entries and
 * the article links that the state holds (terms, imprint and privacy open in the internal web
 * view under their titles, the withdrawal asks for a login first, the jobs link opens outside
 * through [onOpenUrl]).
 */
@Composable
fun NonLoggedInUserProfileContent(
    state: NonLoggedInUserProfileScreenState,
    onAction: (Action) -> Unit,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier?,
) {
    val items = state.nonLoggedInUserProfileItems
    val error = state.errorMessage
    when {
        state.isLoading -> Box(modifier = (modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        error != null -> Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = error.message)
            Button(onClick = { onAction(Action.ReloadClick) }) { Text(text = stringResource(R.string.retry)) }
        }
        else -> Column(modifier = (modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Button(onClick = { onAction(Action.LoginClick) }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.onboarding_login))
            }
            ProfileEntry(stringResource(R.string.info_help)) { onAction(Action.InfoItemClick) }
            listOfNotNull(items?.termsAndConditionsItemData, items?.imprintItemData, items?.privacyPolicyItemData).forEach { item ->
                val title = stringResource(item.textResource)
                ProfileEntry(title) { onAction(Action.InternalWebViewItemClick(title, item.url)) }
            }
            items?.withdrawalItemData?.let { item ->
                ProfileEntry(stringResource(item.textResource)) { onAction(Action.WithdrawalItemClick(item.url)) }
            }
            items?.syrodorJobsItemData?.let { item ->
                ProfileEntry(stringResource(item.textResource)) { onOpenUrl(item.url) }
            }
            TextButton(onClick = { onAction(Action.AppRatingClick) }) {
                Text(text = stringResource(R.string.rating_followup_positive_button))
            }
        }
    }
}

@Composable
private fun ProfileEntry(title: String, onClick: () -> Unit) {
    Text(text = title, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
}
