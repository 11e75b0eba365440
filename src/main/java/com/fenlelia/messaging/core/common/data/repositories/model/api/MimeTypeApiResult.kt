/*
 * Gson-mapped result pairing a MIME type with its file extensions; both default to null.
 */
package com.fenlelia.messaging.core.common.data.repositories.model.api

import com.google.gson.annotations.SerializedName

class MimeTypeApiResult(
    @SerializedName("mimeType") val mimeType: String? = null,
    @SerializedName("extensions") val extensions: List<String>? = null,
)
