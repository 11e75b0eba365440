// Stand-in for the welredor segment-tracking SDK's lookalike models API on its CDN (its core has no file
// in the tree and the registry doesn't serve it). There is no CDN here.
package com.welredor.android.lookalike.api

import com.welredor.android.lookalike.api.model.LookalikeData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface LookalikeDataApi {
    @GET("{projectId}/lookalike.json")
    fun lookalikeData(@Path("projectId") projectId: String): Single<LookalikeData>
}
