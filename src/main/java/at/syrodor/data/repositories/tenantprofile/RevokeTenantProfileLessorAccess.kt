/*
 * Revokes a lessor's access to a tenant profile by filling an exchange uuid into a templated
 * access link and sending the request.
 */
package at.syrodor.data.repositories.tenantprofile

import at.syrodor.models.user.UserContextLinks
import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.whlog.WhLogger

internal suspend fun revokeTenantProfileLessorAccess(
      tenantProfileService: TenantProfileService,
      exchangeUuid: String,
      contextLinks: UserContextLinks?,
  ) {
      val tenantProfileAccessUrl = contextLinks?.getTenantProfileAccessLink()
      TenantProfileRepositoryImpl.requireNotBlank(tenantProfileAccessUrl, "Tenant profile access url")
      // Every occurrence is replaced, so .../access/:exchangeUuid with uuid abc becomes
      // .../access/abc.
      val exchangeUuidPlaceholder = ":exchangeUuid"
      // Without the placeholder the request would go to the unfilled template, so the error is
      // logged and thrown instead.
      if (!tenantProfileAccessUrl.contains(exchangeUuidPlaceholder)) {
          val exception = IllegalStateException("Tenant profile access url exchangeUuid placeholder not found")
          WhLogger.logException(exception)
          throw exception
      }
      val revokeUrl = tenantProfileAccessUrl.replace(exchangeUuidPlaceholder, exchangeUuid)
      tenantProfileService.revokeTenantProfileLessorAccess(revokeUrl)
  }
