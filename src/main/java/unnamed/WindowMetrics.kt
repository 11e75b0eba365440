/*
 * Holds window bounds and density with value-based equality. The secondary constructor wraps a
 * Rect in a WindowRect and then delegates to the primary constructor.
 */
package unnamed

import android.graphics.Rect

public class WindowMetrics(bounds: WindowRect, density: Float) {
    /**
     * Bounds can be read only through this getter over a private val, so it cannot be reassigned.
     */
    private val _bounds: WindowRect = bounds
    public val bounds: WindowRect get() = _bounds

    public val density: Float

    /**
     * Constructs a window metrics instance with the [bounds] of the window and [density].
     */
    public constructor(bounds: Rect, density: Float) : this(WindowRect(bounds), density)

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This compares exact classes, so an instance of a subclass never equals a plain
        // WindowMetrics.
        if (other == null || this::class != other::class) {
            return false
        }
        other as WindowMetrics

        if (_bounds != other._bounds) {
            return false
        }
        if (density != other.density) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    public override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }

    init {
        // density is declared without an initializer and assigned once here, so it stays read-only
        // afterwards.
        this.density = density
    }
}
