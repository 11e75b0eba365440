/*
 * Connects the screen to its view models through Compose: states are collected only while the
 * lifecycle is at least started, and the scope and context captured here are the ones the snackbar
 * and effect collectors receive, tied to this composition.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.ui.TenantProfileScreen
import unnamed.NavigationAction
import unnamed.SnackbarEffect

/**
 * Hosts the tenant profile screen (the Kotlin form of the decompiled TenantProfileComposeScreenHostKt
 * beside it): the three view models' events go to their collectors, their snackbars to one host
 * state, and their states to the screen, whose actions go back to the view models.
 */
@Composable
fun TenantProfileComposeScreenHost(
    model: TenantProfileViewModel,
    tabModel: TenantProfileTabViewModel,
    exchangesTabModel: TenantProfileExchangesTabViewModel,
    onNavigateBack: () -> Unit,
    onOpenWebView: (String, String) -> Unit,
    onOpenBrowser: (String) -> Unit,
    onOpenAdvertDetail: (Long, String?) -> Unit,
    onOpenConversation: (String, String?) -> Unit,
) {
    val screenState by model.state.collectAsStateWithLifecycle()
    val tabState by tabModel.uiState.collectAsStateWithLifecycle()
    val exchangesTabState by exchangesTabModel.stateFlow.collectAsStateWithLifecycle()
    // Remembered so it survives recomposition; the screen's Scaffold shows it, and both tabs'
    // snackbars queue on this one host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Cancelled when the host leaves the composition, which also stops any snackbar launched
    // through it.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    FlowEffect(model.events) { collectBackNavigation(it, onNavigateBack) }
    // Only the profile tab's effects receive the context, together with the back, web view and
    // browser callbacks.
    FlowEffect(tabModel.eventFlow) { collectScreenEffect(it, context, onNavigateBack, onOpenWebView, onOpenBrowser) }
    FlowEffect(tabModel.snackbarFlow) { collectScreenEffectSnackbar(it, snackbarHostState, coroutineScope) }
    FlowEffect(exchangesTabModel.eventFlow) {
        // Events of any other type on the exchanges tab's event flow are dropped here.
        if (it is NavigationAction) {
            collectNavigationAction(it, onNavigateBack, onOpenAdvertDetail, onOpenConversation, onOpenWebView, model)
        }
    }
    FlowEffect(exchangesTabModel.snackbarFlow) {
        // Values on this flow that are not a SnackbarEffect are ignored.
        if (it is SnackbarEffect) collectSnackbarEffect(it, snackbarHostState, coroutineScope)
    }

    // The handler calls run on each recomposition with the current models; their results are the
    // callbacks through which the screen's actions reach each view model.
    TenantProfileScreen(
        screenState,
        TenantProfileViewModelActionHandler(model),
        tabState,
        TenantProfileTabActionHandler(tabModel),
        exchangesTabState,
        ExchangesTabActionHandler(exchangesTabModel),
        snackbarHostState,
    )
}
