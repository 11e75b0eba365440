/*
 * Moshi model holding two optional string lists, read from the JSON keys target_dfp and
 * appnexus_adserver.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Activations(
    @Json(name = "target_dfp")
    val targetDfp: List<String>?,
    @Json(name = "appnexus_adserver")
    val appnexusAdserver: List<String>?
)
