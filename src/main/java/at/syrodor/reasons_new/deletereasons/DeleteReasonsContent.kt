/*
 * Draws the delete reasons screen only from its state object and sends every user input back as an
 * Action. A Scaffold holds the top bar and snackbar host. A scrolling column below it holds the
 * banner, the action header, one radio row per reason with an id, the footer and the accept
 * button. The chosen reason is read from `selectedReasonId`, so a tap changes the selection only
 * once the caller updates the state.
 */
package at.syrodor.reasons_new.deletereasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel.Action
import coil3.compose.AsyncImage
import unnamed.DeleteReasonsScreenState

/**
 * The delete reasons screen's content, which DeleteReasonsComposeScreenHost shows over the view
 * model's state: the header with its back button, the banner when one is given, the reasons to
 * choose one of, the footer, and the accept button, which sends only once a reason is chosen and
 * no request is in flight.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteReasonsScreen(
    uiState: DeleteReasonsScreenState,
    snackbarHostState: SnackbarHostState,
    performAction: (Action) -> Unit,
) {
    // The scaffold's padding is applied before the scroll, which keeps the content clear of the
    // top bar. The inner 16 dp padding lies inside the scroll area and scrolls with the content.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(uiState.header.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = { performAction(Action.OnBackClick) }) {
                        Icon(painterResource(R.drawable.ic_arrow_back_black_24), contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Copied to a local so that the null check can smart-cast it. The banner needs
            // `showBanner` too, and each of its image, title and text is drawn only if present.
            val banner = uiState.banner
            if (uiState.showBanner && banner != null) {
                banner.imageUrl?.let { AsyncImage(it, contentDescription = null) }
                banner.title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                banner.text?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            }
            uiState.actionHeader?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            uiState.reasons.forEach { reason ->
                val id = reason.id ?: return@forEach
                // With no id selected, no row is selected; if two reasons share an id, both show
                // as selected.
                val selected = id == uiState.selectedReasonId
                // The row and its radio button send the same action, so a tap anywhere on the row
                // chooses the reason.
                Row(
                    Modifier.fillMaxWidth().selectable(selected) { performAction(Action.OnReasonSelected(id)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selected, onClick = { performAction(Action.OnReasonSelected(id)) })
                    Text(reason.description.orEmpty())
                }
            }
            uiState.footer?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            // For example, with reason "2" chosen and nothing submitting, the button is enabled.
            // While a request is running it is disabled, so a second tap cannot send again.
            Button(
                onClick = { performAction(Action.OnAcceptClick) },
                enabled = uiState.selectedReasonId != null && !uiState.isSubmitting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A missing label leaves the button with empty text.
                Text(uiState.acceptButtonText.orEmpty())
            }
        }
    }
}
