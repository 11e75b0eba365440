// Stand-in for the welredor segment-tracking SDK's identify API (its core has no file in the tree and
// the registry doesn't serve it): posts the user's aliases by tag. There is no collection server.
package com.welredor.android.identify.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IdentifyApi {
    @POST("users/{userId}/aliases")
    fun identify(@Path("userId") userId: String, @Body aliases: Map<String, String>): Completable
}
