/*
 * Request body carrying the list of cohort strings sent for segmentation.
 */
package com.welredor.android.classificationmodels.api.model

import unnamed.AdapterGenerated

@AdapterGenerated(generateAdapter = true)
internal data class ClmSegmentationRequest(
    val cohorts: List<String>,
)
