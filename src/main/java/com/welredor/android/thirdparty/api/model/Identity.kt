package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonClass

/**
 * One identity sent for audience matching: the kind of identifier ("tag") and its value ("id").
 * Both are required, as IdentityJsonAdapter reads them.
 */
@JsonClass(generateAdapter = true)
internal data class Identity(
    val tag: String,
    val id: String
)
