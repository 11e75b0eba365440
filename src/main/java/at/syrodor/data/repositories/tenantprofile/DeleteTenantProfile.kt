/*
 * Deletes one tenant profile by building its item URL from the profile collection URL and handing
 * that URL to the service.
 */
package at.syrodor.data.repositories.tenantprofile

import android.net.Uri
import at.syrodor.network_new.services.TenantProfileService
import unnamed.withoutQueryParameter

internal suspend fun deleteTenantProfile(
      tenantProfileService: TenantProfileService,
      tenantProfileUrl: String,
      profileUuid: String,
  ) {
      // The tenantUuid query parameter is dropped and the profile uuid is appended as a path
      // segment, so .../profiles?tenantUuid=t becomes .../profiles/p1 for uuid p1.
      val deleteUrl = Uri.parse(tenantProfileUrl)
          .withoutQueryParameter(
              "tenantUuid",
          )
          .buildUpon()
          .appendPath(profileUuid)
          .toString()
      tenantProfileService.deleteTenantProfile(deleteUrl)
  }
