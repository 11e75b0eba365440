/*
 * Holds the list of lookalike models read through its generated Moshi adapter.
 */
package com.welredor.android.lookalike.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LookalikeData(val models: List<LookalikeModel>)
