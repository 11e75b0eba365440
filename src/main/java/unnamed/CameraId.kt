/*
 * Wraps a camera id string, rejecting empty or whitespace-only values at construction; printed as
 * "CameraId-" plus the value.
 */
package unnamed

@JvmInline
value class CameraId(
    val value: String,
) {
    init {
        if (value.isBlank()) {
            Checks2.throwIllegalArgument("CameraId cannot be null or blank!")
        }
    }

    override fun toString() = "CameraId-$value"
}
