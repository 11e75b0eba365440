/*
 * Segmentation reply carrying three string lists: cohorts, gam and xandrSsp.
 */
package com.welredor.android.classificationmodels.api.model

import unnamed.AdapterGenerated

@AdapterGenerated(generateAdapter = true)
internal data class ClmSegmentationResponse(
    val cohorts: List<String>,
    val gam: List<String>,
    val xandrSsp: List<String>,
)
