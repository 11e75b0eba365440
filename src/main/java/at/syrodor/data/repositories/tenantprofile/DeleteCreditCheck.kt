/*
 * Forwards a delete request for a credit check to the service, using the URL exactly as the caller
 * supplies it.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.network_new.services.TenantProfileService

internal suspend fun deleteCreditCheck(
      tenantProfileService: TenantProfileService,
      deleteCreditCheckUrl: String,
  ) {
      tenantProfileService.deleteCreditCheck(deleteCreditCheckUrl)
  }
