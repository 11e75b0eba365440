/*
 * Declares a Retrofit call that POSTs a request body listing cohorts to /clm/v1/segment and
 * suspends until the segmentation response arrives.
 */
package com.welredor.android.classificationmodels.api

import com.welredor.android.classificationmodels.api.model.ClmSegmentationRequest
import com.welredor.android.classificationmodels.api.model.ClmSegmentationResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ClmSegmentationApi {
    @POST("/clm/v1/segment")
    suspend fun getClassificationModelSegments(@Body clmSegmentationRequest: ClmSegmentationRequest): ClmSegmentationResponse
}
