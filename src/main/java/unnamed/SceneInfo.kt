/*
 * Wraps a single SlotItem scene as a BaseMarker subtype with value equality.
 */
package unnamed

data class SceneInfo(
    val scene: SlotItem
) : BaseMarker()
