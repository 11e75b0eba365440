// Stand-in for the welredor segment-tracking SDK's error API (its core has no file in the tree and the
// registry doesn't serve it). There is no collection server.
package com.welredor.android.errorreporting.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ErrorApi {
    @POST("errors")
    fun sendErrors(@Body errors: List<Map<String, Any?>>): Completable
}
