// Stand-in for the welredor segment-tracking SDK's metric API (its core has no file in the tree and the
// registry doesn't serve it). There is no collection server.
package com.welredor.android.metrics.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface MetricApi {
    @POST("metrics")
    fun sendMetrics(@Body metrics: List<Map<String, Any?>>): Completable
}
