/*
 * Fetches the tenant profile list at the given URL and converts only its first entry into a model.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.network_new.services.TenantProfileService
import unnamed.TenantProfileModel
import unnamed.TenantProfileMapper

internal suspend fun getTenantProfile(
      tenantProfileService: TenantProfileService,
      tenantProfileUrl: String,
      mapper: TenantProfileMapper,
  ): TenantProfileModel? {
      // An empty response gives null instead of an error, and any entries after the first are
      // ignored.
      val tenantProfileDto = tenantProfileService.getTenantProfile(tenantProfileUrl).firstOrNull()
              ?: return null
      return mapper.map(tenantProfileDto)
  }
