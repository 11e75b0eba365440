/*
 * Holds two token-refresh calls that return Retrofit Call objects instead of suspending. Callers
 * must run them with execute or enqueue, so they can also be used as blocking calls outside
 * coroutines.
 */
package at.syrodor.network_new.services

import at.syrodor.models.applicationdata.ApplicationData
import at.syrodor.models.applicationdata.ApplicationTokenRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url
import at.syrodor.models.account_security.TokenResponseData

interface AuthService {

    @POST
    fun updateApplicationToken(
        @Url url: String,
        @Body body: ApplicationTokenRequestData?
    ): Call<ApplicationData>

    /**
     * Each map entry becomes one URL-encoded form field in the request body.
     */
    @FormUrlEncoded
    @POST
    fun updateRefreshToken(
        @Url url: String,
        @FieldMap params: Map<String, String>
    ): Call<TokenResponseData>
}
