/*
 * Concurrent camera graph ids, each paired with a camera id.
 */
package unnamed

data class ConcurrentCameraGraphs(
    val cameraGraphIds: Set<String>,
    val cameraIds: Set<String>
) {
    init {
        // Fewer than two graphs throws IllegalStateException.
        check(cameraGraphIds.size > 1)
        check(cameraGraphIds.size == cameraIds.size)
    }
}
