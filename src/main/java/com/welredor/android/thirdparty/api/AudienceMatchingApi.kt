package com.welredor.android.thirdparty.api

import com.welredor.android.thirdparty.api.model.AudienceMatchingRequestBody
import com.welredor.android.thirdparty.api.model.AudienceMatchingResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AudienceMatchingApi {

    /**
     * Both methods post to the same path. The first returns a Single and the second suspends. Keep the
     * two paths identical so either call reaches the same endpoint.
     */
    @POST("/audience-matching/v1/id/{welredorId}/audiences")
    fun getAudienceMatching(
        @Path("welredorId") welredorId: String,
        @Body body: AudienceMatchingRequestBody
    ): Single<AudienceMatchingResponse>

    @POST("/audience-matching/v1/id/{welredorId}/audiences")
    suspend fun getAudienceMatchingSuspend(
        @Path("welredorId") welredorId: String,
        @Body body: AudienceMatchingRequestBody
    ): AudienceMatchingResponse
}
