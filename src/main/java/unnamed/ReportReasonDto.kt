package unnamed

import kotlinx.serialization.Serializable

/**
 * One reason a user can pick when reporting; key and text are required, selfLink may be absent.
 */
@Serializable
data class ReportReasonDto(
    val key: String,
    val text: String,
    val selfLink: String?
)
