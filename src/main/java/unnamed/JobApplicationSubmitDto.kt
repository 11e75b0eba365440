package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply to a submitted job application.
 */
@Serializable
data class JobApplicationSubmitDto(val confirmation: Boolean = false)
