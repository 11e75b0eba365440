package unnamed

import kotlinx.serialization.Serializable

/**
 * Widgets are typed as Any, so each entry needs serialization handling not expressed here.
 */
@Serializable
data class JobApplicationSuccessDto(
    val widgets: List<Any>
)
