/*
 * Reads and saves user attribute preferences and filter preferences. The attribute save uses POST
 * and the filter save uses PUT, and neither returns a body.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import unnamed.SaveUserAttributesPreferenceRequestDto
import unnamed.TogglePreferenceRequestDto
import unnamed.UserAttributesPreferenceDto
import unnamed.UserFilterPreferenceDto

interface PersonalizationService {

    @GET
    suspend fun getUserAttributesPreference(@Url url: String): UserAttributesPreferenceDto

    @POST
    suspend fun saveUserAttributesPreference(
        @Url url: String,
        @Body request: SaveUserAttributesPreferenceRequestDto
    )

    @GET
    suspend fun getUserFilterPreferences(@Url url: String): UserFilterPreferenceDto

    /**
     * Returns Unit, so a caller that needs the updated preferences must call
     * getUserFilterPreferences again.
     */
    @PUT
    suspend fun saveUserFilterPreference(
        @Url url: String,
        @Body request: TogglePreferenceRequestDto
    )
}
