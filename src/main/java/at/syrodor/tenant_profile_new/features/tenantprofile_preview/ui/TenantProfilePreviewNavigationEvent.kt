/*
 * Maps a preview event to navigation; NavigateBack invokes the onNavigateBack callback.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile_preview.ui

import unnamed.TenantProfilePreviewEvent

private fun handleNavigationEvent(event: TenantProfilePreviewEvent, onNavigateBack: () -> Unit) {
    when (event) {
        TenantProfilePreviewEvent.NavigateBack -> onNavigateBack()
    }
}
