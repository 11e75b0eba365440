/*
 * A singleton back-click action for the preview screen whose toString gives the plain name
 * "BackClick".
 */
package at.syrodor.tenant_profile_new.features.tenantprofile_preview

import unnamed.TenantProfilePreviewAction

data object `TenantProfilePreviewViewModel$Action$BackClick` : TenantProfilePreviewAction {
    override fun toString(): String = "BackClick"
}
