/*
 * Describes one report reason. When the constructor is called, locale defaults to the default
 * locale and additional text defaults to empty, not null.
 */
package com.oblera.domain.messaging.repositories.model.api

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ReportReasonApiResult(
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String,
        @SerializedName("locale") var locale: String = Locale.getDefault().toString(),
        @SerializedName("additional_text") var additionalText: String? = ""
)
