/*
 * Compose modifier element that builds an AnimatedSizeState node and attaches to it a delegate
 * made from the interaction source, the orientation and fixed constants. create seeds the node's
 * startTime from y and passes suppliers bound to the node; update rewrites the same fields,
 * detaches the delegate stored in node.colors and attaches a new one. Only interactionSource,
 * orientation and y vary between instances, so they alone decide equality and hashing.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class OrientedDragNodeElement(
    val interactionSource: InteractionTarget,
    val orientation: Orientation,
    val y: Long,
) : ModifierNodeElement<AnimatedSizeState>() {
    override fun create(): AnimatedSizeState {
        val node = AnimatedSizeState()
        node.startTime = y
        node.count = 400
        node.minValue = 2.0f
        node.maxValue = 4.0f
        val delegate = androidx.compose.material3.k(
            interactionSource,
            orientation,
            LongValueSupplier(node, index = 0),
            ZeroLongSupplier(node),
            ColorFactory.tweenSpec(250, 6, null),
            node.count,
            node.minValue,
            node.maxValue,
        )
        // The delegate is attached and also kept in colors, which is the handle update uses to
        // detach it later.
        node.addDelegate(delegate)
        node.colors = delegate
        return node
    }

    /**
     * Relies on colors having been set by create; the node fields are reset before the delegate is
     * rebuilt.
     */
    override fun update(node: AnimatedSizeState) {
        node.startTime = y
        node.count = 400
        node.minValue = 2.0f
        node.maxValue = 4.0f
        // Removing the previous delegate first keeps a single delegate attached to the node after
        // each update.
        node.removeDelegate(node.colors)
        // Unlike create, this passes a FixedLongValue holding the current startTime and a
        // ZeroLongSupplier with no node, plus literal constants equal to the node fields just set.
        val delegate = androidx.compose.material3.k(
            interactionSource,
            orientation,
            FixedLongValue(node.startTime),
            ZeroLongSupplier(),
            ColorFactory.tweenSpec(250, 6, null),
            400,
            2.0f,
            4.0f,
        )
        node.addDelegate(delegate)
        node.colors = delegate
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OrientedDragNodeElement) {
            return false
        }

        if (interactionSource != other.interactionSource) return false
        if (orientation != other.orientation) return false
        if (y != other.y) return false
        if (0L != 0L) return false
        if (!dpEquals(8.0f, 8.0f)) return false
        if (!dpEquals(24.0f, 24.0f)) return false
        if (!dpEquals(2.0f, 2.0f)) return false
        if (!dpEquals(4.0f, 4.0f)) return false

        return true
    }

    override fun hashCode(): Int {
        // Every term after interactionSource, orientation and y is a constant, so elements equal
        // under equals always produce the same hash.
        var result = interactionSource.hashCode() * 31
        result = (orientation.hashCode() + result) * 31
        result = HashUtils.hashFloat(
            hashIntCombine(
                400,
                hashIntCombine(
                    250,
                    HashUtils.hashBoolean(
                        HashUtils.hashFloat(
                            HashUtils.hashFloat(
                                HashUtils.hashFloat(
                                    SharedUtils.hashLong(0L, SharedUtils.hashLong(y, result, 31), 31),
                                    8.0f,
                                    31,
                                ),
                                24.0f,
                                31,
                            ),
                            0.9f,
                            31,
                        ),
                        31,
                        true,
                    ),
                    31,
                ),
                31,
            ),
            2.0f,
            31,
        )
        return 4.0f.hashCode() + result
    }
}
