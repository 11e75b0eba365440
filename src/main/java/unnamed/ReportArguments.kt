/*
 * A serializable argument bundle of three required strings and an optional reportUrl.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportArguments(
    val reportReasonUrl: String,
    val reportUrl: String?,
    val title: String,
    val subTitle: String
)
