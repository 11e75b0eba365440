package com.welredor.android.event.api.model

import unnamed.AdapterGenerated
import unnamed.Json

/**
 * Both lists are null when the server omits them.
 */
@AdapterGenerated(generateAdapter = true)
data class Activations(
    @Json(name = "target_dfp")
    val targetDfp: List<String>?,
    @Json(name = "appnexus_adserver")
    val appnexusAdserver: List<String>?
)
