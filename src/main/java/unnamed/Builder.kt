package unnamed

import java.util.Collections

/**
 * Builder for a tracked event.
 */
data class Builder(
    val name: String,
    val properties: Set<TrackingProperty>,
) {
    /**
     * Creates the event from this builder; the name must not be blank.
     */
    fun build(): StringSetSnapshot {
        check(name.isNotBlank()) { "Event name should be filled" }
        // The set is a read-only view; changes to the original set still show through.
        return StringSetSnapshot(
            name,
            Collections.unmodifiableSet(properties)
        )
    }
}
