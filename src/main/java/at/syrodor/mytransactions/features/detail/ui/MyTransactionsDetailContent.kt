/*
 * Draws the transaction detail screen in Compose from a MyTransactionsDetailScreenState and
 * reports the back button, retry and every detail button as an Action through onAction; it changes
 * no state itself. detailScreen puts a spinner, an error view or the details inside a Scaffold
 * whose snackbar host uses the caller's SnackbarHostState. details lays out the ad header, the
 * state line and one full-width button for each link the details carry, each made by action.
 */
package at.syrodor.mytransactions.features.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.R
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel.Action
import coil3.compose.AsyncImage
import unnamed.DetailsModel2
import unnamed.ErrorViews
import unnamed.LoadedState2
import unnamed.MyTransactionsDetailScreenState

/** The transaction detail screen's content, which its compose host shows over the view model's state. */
object MyTransactionsDetailContent {
    /**
     * Loading wins over an error, an error (with its retry) over the details; the snackbar host
     * shows the view model's messages.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun detailScreen(state: MyTransactionsDetailScreenState, onAction: (Action) -> Unit, snackbarHostState: SnackbarHostState, modifier: Modifier?) {
        // A null modifier falls back to the empty Modifier.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.mytransactions_detail_title)) },
                    navigationIcon = {
                        IconButton(onClick = { onAction(Action.BackClick) }) {
                            // With a null contentDescription the icon has no label of its own.
                            Icon(painterResource(R.drawable.ic_arrow_back_black_24), contentDescription = null)
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                // Copied into locals so the null checks in the when below smart-cast them inside
                // their branches.
                val error = state.error
                val loaded = state.viewState
                // When none of the branches matches, the box stays empty.
                when {
                    state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    error != null -> {
                        val message = error.errorMessage
                        // An offline error gets the offline view, which shows no title or text
                        // from the message; any other error shows its own title and message.
                        if (message.isOfflineErrorMessage) {
                            // Both error views send the same Action.Retry, so the receiver cannot
                            // tell which one was tapped.
                            ErrorViews.offlineError(0, 0, androidx.compose.runtime.currentComposer, Modifier.align(Alignment.Center), null) { onAction(Action.Retry) }
                        } else {
                            ErrorViews.errorMessage(
                                0, 0, androidx.compose.runtime.currentComposer, Modifier.align(Alignment.Center), message.title, message.message, null,
                            ) { onAction(Action.Retry) }
                        }
                    }
                    // Reached only when the screen is not loading and there is no error.
                    loaded != null -> details(loaded, onAction)
                }
            }
        }
    }

    /** The ad, the transaction's state, its shipment and the actions that the details offer. */
    @Composable
    private fun details(loaded: LoadedState2, onAction: (Action) -> Unit) {
        val details: DetailsModel2 = loaded.details
        // The column scrolls because how many buttons it holds depends on which links the details
        // carry.
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(details.adImageUrl, contentDescription = null, modifier = Modifier.size(72.dp))
                Column(Modifier.padding(start = 12.dp)) {
                    Text(details.adTitle, style = MaterialTheme.typography.titleMedium)
                    Text(details.adPrice, style = MaterialTheme.typography.bodyMedium)
                    // The code line appears only when the ad has a code.
                    details.adSyrodorCode?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            Text(details.adSubheadingText, style = MaterialTheme.typography.bodyMedium)
            (loaded.stateBanner?.text ?: details.currentTransactionState.description).let {
                // A banner text on the loaded state replaces the current transaction state's
                // description; without a banner the description shows.
                Text(it, style = MaterialTheme.typography.titleSmall)
            }
            // Of the shipment information, only the carrier name is shown.
            details.shipmentInformation?.let { Text(it.carrierName, style = MaterialTheme.typography.bodyMedium) }
            Text(details.chatInformation.heading, style = MaterialTheme.typography.bodySmall)
            // Each optional link below adds its button only when it is present. The buttons always
            // come in this order: tracking, invoice, label, claim, message, help.
            details.shipmentTrackingUrl?.let { url ->
                action(R.string.mytransactions_buyerfeedbackreminder_item_shipment_tracking) { onAction(Action.OpenShipmentTrackingClick(url)) }
            }
            details.invoiceDownloadUrl?.let { url ->
                action(R.string.mytransactions_detail_download_invoice) { onAction(Action.DownloadInvoiceClick(url)) }
            }
            details.printLabelDownloadUrl?.let { url ->
                action(R.string.mytransactions_detail_download_label) { onAction(Action.DownloadPrintLabelClick(url)) }
            }
            // While the claim is loading, a spinner takes the claim button's place, so the button
            // cannot be tapped during that time.
            details.buyerProtectionPlusClaim?.let { claim ->
                if (loaded.isBuyerProtectionPlusClaimLoading) {
                    CircularProgressIndicator()
                } else {
                    // Only the claim's url goes with the action, not the whole claim.
                    action(R.string.mytransactions_detail_claim) { onAction(Action.BuyerProtectionPlusClaimClick(claim.url)) }
                }
            }
            // The whole conversation data goes with SendMessageClick.
            details.chatConversationData?.let { data ->
                action(R.string.mytransactions_detail_send_message) { onAction(Action.SendMessageClick(data)) }
            }
            // The help url comes from the loaded state, not from the details model.
            loaded.helpUrl?.let { url ->
                action(R.string.mytransactions_detail_item_help) { onAction(Action.OpenHelpClick(url)) }
            }
        }
    }

    /**
     * text is a string resource id, resolved with stringResource.
     */
    @Composable
    private fun action(text: Int, onClick: () -> Unit) {
        // Every action button fills the width, so the buttons line up in one column.
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(text)) }
    }
}
