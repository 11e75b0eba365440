package unnamed

/**
 * Serializable payload that carries only a backend UUID.
 */
@SerializeWith
data class CvDto(
    val backendUuid: String
)
