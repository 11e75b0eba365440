// Stand-in for the welredor segment-tracking SDK's script API on its CDN (its core has no file in the
// tree and the registry doesn't serve it). There is no CDN here.
package com.welredor.android.engine.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ScriptApi {
    @GET("{projectId}/script.js")
    fun script(@Path("projectId") projectId: String): Single<String>
}
