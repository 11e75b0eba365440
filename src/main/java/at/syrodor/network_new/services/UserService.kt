/*
 * Reads user data, sets the share presence state with a bodiless PUT, and saves user details,
 * which returns the updated user data.
 */
package at.syrodor.network_new.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url
import unnamed.UserDataDto
import unnamed.UserDetailsDto

interface UserService {

    @GET
    suspend fun getUserData(@Url url: String): UserDataDto

    @PUT
    suspend fun saveSharePresenceState(@Url url: String)

    @PUT
    suspend fun saveUserData(
        @Url url: String,
        @Body requestBody: UserDetailsDto
    ): UserDataDto
}
