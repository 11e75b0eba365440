// Stand-in for the welredor segment-tracking SDK's event API (its core has no file in the tree and the
// registry doesn't serve it): sends tracked events, fetches the user's events (since a time) and the
// device's geo information. There is no collection server.
package com.welredor.android.event.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {
    @POST("events")
    fun sendEvents(@Body events: List<Map<String, Any?>>): Completable

    @GET("users/{userId}/events")
    fun events(@Path("userId") userId: String, @Query("since") since: String?): Single<List<Map<String, Any?>>>

    @GET("geo")
    fun geoInformation(): Single<Map<String, Any?>>
}
