/*
 * Renders the whole tenant profile UI from three states and three action callbacks, keeping no
 * state of its own beyond scroll positions and the text field states it is handed. A tab click
 * only sends SelectTab with the tab's index; the content switches once the screen state comes back
 * with the new selectedTab. Both tabs pick their content in the same precedence, loading first,
 * then error, then content, through the shared Loading and ErrorWithRetry helpers.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import at.syrodor.tenant_profile_new.R
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileScreenState
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState
import unnamed.ExchangeItem
import unnamed.ExchangesTabAction
import unnamed.TenantProfileExchangesTabState

/**
 * The tenant profile screen that TenantProfileComposeScreenHost draws (no file held it; written from
 * the host's call and the states and actions of its three view models): a top bar with back, the
 * profile and exchanges tabs, and the selected tab's content. The profile tab shows loading, the load
 * error with retry, or the form with its save, preview and delete buttons and the delete dialog; the
 * exchanges tab shows loading, the error with retry, the empty text or the exchanges.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TenantProfileScreen(
    screenState: TenantProfileScreenState,
    onScreenAction: (TenantProfileViewModel.Action) -> Unit,
    tabState: TenantProfileTabState,
    onTabAction: (TenantProfileTabViewModel.Action) -> Unit,
    exchangesTabState: TenantProfileExchangesTabState,
    onExchangesAction: (ExchangesTabAction) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Snackbars from the host's shared SnackbarHostState show inside this Scaffold, and the
    // content column is padded by the Scaffold's insets so it sits below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.tenant_profile_title)) },
                navigationIcon = {
                    TextButton(onClick = { onScreenAction(TenantProfileViewModel.Action.BackClick) }) { Text("<") }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The highlighted tab follows tabIndex, which must match the order the two Tab calls
            // below are written in: PROFILE 0, EXCHANGES 1.
            TabRow(selectedTabIndex = screenState.selectedTab.tabIndex) {
                Tab(
                    selected = screenState.selectedTab == TenantProfileScreenState.SelectedTabState.PROFILE,
                    onClick = { onScreenAction(TenantProfileViewModel.Action.SelectTab(TenantProfileScreenState.SelectedTabState.PROFILE.tabIndex)) },
                    text = { Text(stringResource(R.string.tenant_profile_tab_profile)) },
                )
                // With exchangesCount 3 the label is the exchanges title followed by " (3)"; a
                // count of 0 shows " (0)", and null shows the title alone.
                Tab(
                    selected = screenState.selectedTab == TenantProfileScreenState.SelectedTabState.EXCHANGES,
                    onClick = { onScreenAction(TenantProfileViewModel.Action.SelectTab(TenantProfileScreenState.SelectedTabState.EXCHANGES.tabIndex)) },
                    // The count shows once it is known.
                    text = {
                        Text(stringResource(R.string.tenant_profile_tab_exchanges) + (screenState.exchangesCount?.let { " ($it)" } ?: ""))
                    },
                )
            }
            // The when is exhaustive over the tab states, so a new tab state needs a branch here
            // as well as a Tab above.
            when (screenState.selectedTab) {
                TenantProfileScreenState.SelectedTabState.PROFILE -> ProfileTab(tabState, onTabAction)
                TenantProfileScreenState.SelectedTabState.EXCHANGES -> ExchangesTab(exchangesTabState, onExchangesAction)
            }
        }
    }
}

/**
 * Shows the profile tab: loading wins over an error, and the form appears only when neither is
 * set; the delete dialog is drawn after the when, so it can appear over any of the three.
 */
@Composable
private fun ProfileTab(state: TenantProfileTabState, onAction: (TenantProfileTabViewModel.Action) -> Unit) {
    // Read once into a local so the null check and the use in the branch see the same value.
    val error = state.errorState
    when {
        state.isLoading -> Loading()
        // The title and message come from the error held inside ErrorState, and the button sends
        // Retry.
        error != null -> ErrorWithRetry(error.error.title, error.error.message) { onAction(TenantProfileTabViewModel.Action.Retry) }
        else -> Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val form = state.form
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per GenderState entry in declaration order; at most one is selected,
                // and none while gender is null.
                TenantProfileTabState.GenderState.entries.forEach { gender ->
                    FilterChip(
                        selected = form.gender == gender,
                        onClick = { onAction(TenantProfileTabViewModel.Action.GenderSelect(gender)) },
                        label = { Text(stringResource(gender.labelRes)) },
                    )
                }
            }
            // The field edits form.firstName in place, as the TextFieldState holds the text, so
            // typing sends no action to the view model.
            BasicTextField(state = form.firstName, modifier = Modifier.fillMaxWidth(), textStyle = MaterialTheme.typography.bodyLarge)
            form.firstNameError?.let { Text(stringResource(it.messageRes), color = MaterialTheme.colorScheme.error) }
            // Disabled while isSubmitting is set, so repeated taps during a save send no further
            // SaveClick.
            Button(
                onClick = { onAction(TenantProfileTabViewModel.Action.SaveClick) },
                enabled = !state.isSubmitting,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.tenant_profile_save)) }
            TextButton(onClick = { onAction(TenantProfileTabViewModel.Action.PreviewClick) }) {
                Text(stringResource(R.string.tenant_profile_preview))
            }
            // Deleting needs a stored profile, which the button state follows.
            if (state.isButtonEnabled) {
                // Disabled rather than hidden while isDeleting is set, so no second DeleteClick is
                // sent during a delete.
                TextButton(onClick = { onAction(TenantProfileTabViewModel.Action.DeleteClick) }, enabled = !state.isDeleting) {
                    Text(stringResource(R.string.tenant_profile_delete))
                }
            }
        }
    }
    // The dialog only reports choices; it closes only once the view model clears
    // isDeleteDialogVisible.
    if (state.isDeleteDialogVisible) {
        // Tapping outside or pressing back sends the same DeleteDialogDismiss as the cancel
        // button.
        AlertDialog(
            onDismissRequest = { onAction(TenantProfileTabViewModel.Action.DeleteDialogDismiss) },
            confirmButton = {
                TextButton(onClick = { onAction(TenantProfileTabViewModel.Action.DeleteDialogConfirm) }) {
                    Text(stringResource(R.string.tenant_profile_delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { onAction(TenantProfileTabViewModel.Action.DeleteDialogDismiss) }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            text = { Text(stringResource(R.string.tenant_profile_delete)) },
        )
    }
}

/**
 * Shows the exchanges tab: loading, then error, then the empty text, then the list; the empty
 * check comes after the error check, so an error with no items still shows retry.
 */
@Composable
private fun ExchangesTab(state: TenantProfileExchangesTabState, onAction: (ExchangesTabAction) -> Unit) {
    val error = state.error
    when {
        state.isLoading -> Loading()
        // The view model's Retry is sent through the ExchangesTabAction callback, so it is one of
        // that type's actions.
        error != null -> ErrorWithRetry(error.title, error.message) { onAction(TenantProfileExchangesTabViewModel.Action.Retry) }
        state.isEmpty -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.tenant_profile_tab_exchanges))
        }
        else -> LazyColumn(Modifier.fillMaxSize()) {
            // Keys tie each row to its item when the list changes; they must be unique, as
            // LazyColumn throws on a duplicate key.
            items(state.items, key = { it.key }) { item ->
                if (item is ExchangeItem) {
                    // Items that are not an ExchangeItem get a slot under their key but draw
                    // nothing; a tap on a row sends its exchangeId.
                    Text(
                        item.title,
                        Modifier.fillMaxWidth()
                            .clickable { onAction(TenantProfileExchangesTabViewModel.Action.ExchangeItemClick(item.exchangeId)) }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun Loading() {
    // Fills the space it is given and centres the indicator; both tabs use it while isLoading is
    // set.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * Shared error view: title and message centred, with a button labelled by the platform's OK string
 * that calls onRetry.
 */
@Composable
private fun ErrorWithRetry(title: String, message: String, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(message)
        Button(onClick = onRetry) { Text(stringResource(android.R.string.ok)) }
    }
}
