/*
 * Describes a named shadow through offsets, radius, blur, brush, packed color, blend mode and an
 * enabled flag, and stamps each instance with a sequence number. Equality and hashing use only the
 * nine style properties, so two styles with equal values compare equal even though their
 * instanceId values differ.
 */
package unnamed

import androidx.compose.ui.graphics.Brush

class ShadowStyle(
    val name: String,
    val offsetX: Float,
    val offsetY: Float,
    val radius: Float,
    val blurRadius: Float,
    val brush: Brush,
    val color: ULong,
    val blendMode: Int,
    val enabled: Boolean
) {
    val instanceId: Int

    init {
        // Post-increment under the companion lock: the first instance gets 0, the next gets 1, and
        // so on.
        instanceId = synchronized(lock) { instanceCount++ }
    }

    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        var instanceCount = 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowStyle) return false

        return name == other.name &&
                offsetX == other.offsetX &&
                offsetY == other.offsetY &&
                radius == other.radius &&
                blurRadius == other.blurRadius &&
                brush == other.brush &&
                color == other.color &&
                blendMode == other.blendMode &&
                enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + blurRadius.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + color.hashCode()
        // blendMode is already an Int, so it is added directly without calling hashCode.
        result = 31 * result + blendMode
        result = 31 * result + enabled.hashCode()
        return result
    }
}
