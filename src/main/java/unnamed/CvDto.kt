/*
 * Serializable payload carrying a single backend UUID string.
 */
package unnamed

@kotlinx.serialization.Serializable
data class CvDto(
    val backendUuid: String
)
