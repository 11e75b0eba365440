/*
 * Private helper that passes a preview action straight to the view model's performAction and
 * returns its result.
 */
package at.syrodor.tenant_profile_new.features.tenantprofile_preview.ui

import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel
import unnamed.TenantProfilePreviewAction

private fun TenantProfilePreviewActionForwarder(
    viewModel: TenantProfilePreviewViewModel,
    action: TenantProfilePreviewAction,
) = viewModel.performAction(action)
