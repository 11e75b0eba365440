package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The response to a submitted report: the report number and the texts shown after it. Every
 * field may be null but is always written.
 */
@Serializable
@SerialName("at.syrodor.dto.report.ReportResponseDto")
data class AdRowSource(
    val reportNumberText: String?,
    val reportNumber: String?,
    val title: String?,
    val subtitle: String?,
    val promiseText: String?,
    val nextStepsText: String?,
    val moreInfoText: String?,
    val moreInfoLink: String?,
)
