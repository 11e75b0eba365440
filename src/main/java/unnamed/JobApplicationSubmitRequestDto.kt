/*
 * Serializable request body for a job application: the offer id, a mutable list of possibly null
 * attachments, an optional message and a send-copy flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class JobApplicationSubmitRequestDto(
    val jobOfferId: Long?,
    val attachments: MutableList<Attachments?>,
    val message: String?,
    val sendCopy: Boolean
)
