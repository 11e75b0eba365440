/*
 * Reject reason text with an optional link label and URL, all nullable.
 */
package unnamed

data class RejectReasonModel(
    val description: String?,
    val linkText: String?,
    val linkUrl: String?,
)
