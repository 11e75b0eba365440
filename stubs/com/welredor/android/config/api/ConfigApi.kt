// Stand-in for the welredor segment-tracking SDK's configuration API on its CDN (its core has no file in
// the tree and the registry doesn't serve it). There is no CDN here.
package com.welredor.android.config.api

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigApi {
    @GET("{projectId}/configuration.json")
    fun configuration(@Path("projectId") projectId: String): Single<SdkConfiguration>
}
