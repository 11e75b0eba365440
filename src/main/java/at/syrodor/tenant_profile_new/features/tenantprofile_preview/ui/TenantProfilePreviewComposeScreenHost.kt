package at.syrodor.tenant_profile_new.features.tenantprofile_preview.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import at.syrodor.multistackscreenflow.fragment.FlowEffect
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel
import unnamed.TenantProfilePreviewEvent
import unnamed.UiHelpers

/**
 * Hosts the tenant profile preview: back events of the view model leave the screen, its state
 * is drawn by the preview scaffold, and the scaffold's actions go back to the view model.
 */
@Composable
fun TenantProfilePreviewComposeScreenHost(
    viewModel: TenantProfilePreviewViewModel,
    onNavigateBack: () -> Unit,
) {
    FlowEffect(viewModel.events) { event ->
        when (event) {
            TenantProfilePreviewEvent.NavigateBack -> onNavigateBack()
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    UiHelpers.ScaffoldContent(state, viewModel::performAction, null, currentComposer, 0)
}
