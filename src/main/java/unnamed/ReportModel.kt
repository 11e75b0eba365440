/*
 * Report input: a required reason plus optional contact name, email and message.
 */
package unnamed

internal data class ReportModel(
    val reason: String,
    val emailAddress: String?,
    val firstName: String?,
    val lastName: String?,
    val message: String?
)
