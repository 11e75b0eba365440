/*
 * Loads the expanded tenant profile from the link held in the user's context links and maps the
 * response to the model returned to callers.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.models.user.UserContextLinks
import at.syrodor.network_new.services.TenantProfileService
import unnamed.TenantProfileExpanded2
import unnamed.TenantProfileExpandedMapper

internal suspend fun getTenantProfileExpanded(
      tenantProfileService: TenantProfileService,
      contextLinks: UserContextLinks?,
      mapper: TenantProfileExpandedMapper,
  ): TenantProfileExpanded2 {
      // The safe call lets null context links reach the blank check below, so both cases fail with
      // the same message.
      val expandedTenantProfileUrl = contextLinks?.expandedTenantProfileLink
      TenantProfileRepositoryImpl.requireNotBlank(expandedTenantProfileUrl, "Tenant profile expanded url")
      return mapper.map(
          tenantProfileService.getTenantProfileExpanded(expandedTenantProfileUrl),
      )
  }
