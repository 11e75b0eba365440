/*
 * Creates or updates a tenant profile, depending on whether the model already carries a profile
 * uuid, and maps the service response back to a model. Updates go to an item URL built from the
 * collection URL. New profiles go to the chat endpoint from the context links when an exchange
 * uuid is given, and otherwise to the collection URL itself.
 */
package at.syrodor.data.repositories.tenantprofile

import android.net.Uri
import at.syrodor.models.user.UserContextLinks
import at.syrodor.network_new.services.TenantProfileService
import unnamed.CreateTenantProfileFromChatRequestDto
import unnamed.TenantProfileMapper
import unnamed.TenantProfileModel
import unnamed.RentalRequestMapper
import unnamed.TenantProfileRequestDto
import unnamed.withoutQueryParameter

internal suspend fun upsertTenantProfile(
      tenantProfileService: TenantProfileService,
      tenantProfileUrl: String,
      tenantProfile: TenantProfileModel,
      exchangeUuid: String?,
      contextLinks: UserContextLinks?,
      requestMapper: RentalRequestMapper,
      responseMapper: TenantProfileMapper,
      fetchTenantUuid: suspend () -> String?,
  ): TenantProfileModel? {
      val profileUuid = tenantProfile.profileUuid
      return if (profileUuid != null) {
          // This builds the same URL shape as deletion: the tenantUuid query parameter is removed
          // and the profile uuid becomes the last path segment.
          val updateUrl = Uri.parse(tenantProfileUrl)
              .withoutQueryParameter("tenantUuid")
              .buildUpon()
              .appendPath(profileUuid)
              .toString()
          responseMapper.map(
              tenantProfileService.updateTenantProfile(updateUrl, requestMapper.map(tenantProfile) as TenantProfileRequestDto),
          )
      } else {
          // The tenant uuid is only looked up when a new profile has to be created
          val tenantUuid = fetchTenantUuid()
          // When the lookup returns null, the model keeps the tenant uuid it already has instead
          // of losing it.
          val profileToCreate = tenantProfile.copy(
              tenantUuid = tenantUuid ?: tenantProfile.tenantUuid,
          )
          // With an exchange uuid, the mapped profile is wrapped together with that uuid in a chat
          // request sent to the edit link, which must be present and not blank.
          val response = if (exchangeUuid != null) {
              val editTenantProfileUrl = contextLinks?.editTenantProfileBffLink
              TenantProfileRepositoryImpl.requireNotBlank(
                  editTenantProfileUrl,
                  "Tenant profile from chat url",
              )
              tenantProfileService.createTenantProfileFromChat(
                  editTenantProfileUrl,
                  CreateTenantProfileFromChatRequestDto(
                      exchangeUuid = exchangeUuid,
                      tenantProfile = requestMapper.map(profileToCreate) as TenantProfileRequestDto,
                  ),
              )
          } else {
              tenantProfileService.createTenantProfile(
                  url = tenantProfileUrl,
                  requestBody = requestMapper.map(profileToCreate) as TenantProfileRequestDto,
              )
          }
          responseMapper.map(response)
      }
  }
