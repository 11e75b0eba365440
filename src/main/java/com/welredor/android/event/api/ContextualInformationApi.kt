/*
 * Declares a Retrofit service with two suspending calls: a GET that fetches a ContextualState for
 * a page URL sent as a query parameter, and a POST that sends a ContextualInformationRequest body
 * and returns ContextualInformation.
 */
package com.welredor.android.event.api

import com.welredor.android.event.api.model.ContextualInformation
import com.welredor.android.event.api.model.ContextualInformationRequest
import com.welredor.android.event.api.model.ContextualState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContextualInformationApi {

    @GET("/ctx/v1/state")
    suspend fun getState(@Query("url") url: String): ContextualState

    @POST("/ctx/v1/segment")
    suspend fun getContextualInformation(@Body contextualInformationRequest: ContextualInformationRequest): ContextualInformation
}
