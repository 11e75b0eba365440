/*
 * Wire form of one report reason.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

import java.util.Locale
import kw.b_2

/**
 * locale defaults to the device's default Locale string, such as en_US; additionalText defaults to
 * empty but may be null.
 */
data class ReportReasonApiResult(@field:b_2("id") val id: String,
                                 @field:b_2("text") val text: String,
                                 @field:b_2("locale") var locale: String = Locale.getDefault().toString(),
                                 @field:b_2("additional_text") var additionalText: String? = "")
