/*
 * Loads one page of tenant profile exchanges from a page URL the caller supplies and converts the
 * response with the given mapper, with no URL checks or paging logic of its own.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.network_new.services.TenantProfileService
import unnamed.TenantProfileExchangeListPageModel
import unnamed.TenantProfileExchangeListPageMapper

internal suspend fun getTenantProfileExchangeListPage(
      tenantProfileService: TenantProfileService,
      tenantProfileExchangeListPageUrl: String,
      mapper: TenantProfileExchangeListPageMapper,
  ): TenantProfileExchangeListPageModel {
      return mapper.map(tenantProfileService.getTenantProfileExchangeListPage(tenantProfileExchangeListPageUrl))
  }
