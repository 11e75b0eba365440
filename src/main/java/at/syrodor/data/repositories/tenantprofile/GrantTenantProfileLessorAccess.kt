/*
 * Sends the request that grants a lessor access to a tenant profile, using the supplied URL
 * unchanged.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.network_new.services.TenantProfileService

internal suspend fun grantTenantProfileLessorAccess(
      tenantProfileService: TenantProfileService,
      grantLessorAccessUrl: String,
  ) {
      tenantProfileService.grantTenantProfileLessorAccess(grantLessorAccessUrl)
  }
