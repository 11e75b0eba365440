package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The tagging data of the job application form in its older shape: the raw Pulse events and
 * Segment data, each optional.
 */
@Serializable
data class TaggingData3(
    val jobsPulseEvents: JsonObject? = null,
    val segmentData: JsonObject? = null,
)
