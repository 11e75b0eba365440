/*
 * Holds the identity list sent as the audience-matching request body.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AudienceMatchingRequestBody(
    val identities: List<Identity>
)
