/*
 * Record pairing an id and a referrer with event and segment counts.
 */
package unnamed

internal data class MetricContextEntity(
    val id: Long,
    val eventCount: Int,
    val segmentCount: Int,
    val referrer: String,
)
