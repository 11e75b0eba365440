/*
 * Reads the number of tenant profile exchanges from the statistics endpoint named in the user's
 * context links.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.models.user.UserContextLinks
import at.syrodor.network_new.services.TenantProfileService

internal suspend fun fetchTenantProfileExchangesCount(
      tenantProfileService: TenantProfileService,
      contextLinks: UserContextLinks?,
  ): Int {
      val tenantExchangeStatsUrl = contextLinks?.getTenantExchangeStatsLink()
      // A null contextLinks also yields a null URL here, so this one check rejects both a missing
      // link object and a blank link before any request is made.
      TenantProfileRepositoryImpl.requireNotBlank(tenantExchangeStatsUrl, "Tenant profile exchange statistics url")
      return tenantProfileService.getTenantProfileExchangeStatistics(tenantExchangeStatsUrl).count
  }
