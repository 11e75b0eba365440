/*
 * Serializable report payload with a required reason and optional email, name and message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportRequestDto(
   val reason: String,
   val emailAddress: String?,
   val firstName: String?,
   val lastName: String?,
   val message: String?,
)
