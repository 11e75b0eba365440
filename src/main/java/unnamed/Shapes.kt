/*
 * Holds a theme's corner shapes. Five are set through the constructor and default to
 * DefaultShapes, while three are always taken from DefaultShapes. Equality and hashCode cover all
 * eight shapes but not currentState, so instances that differ only in that mutable field compare
 * equal.
 */
package unnamed

class Shapes(
    val extraSmall: CornerShape = DefaultShapes.extraSmall,
    val small: CornerShape = DefaultShapes.small,
    val medium: CornerShape = DefaultShapes.medium,
    val large: CornerShape = DefaultShapes.large,

    val extraLarge: CornerShape = DefaultShapes.extraLarge,
) {
    /**
     * These three are not constructor parameters, so callers cannot customize them; each instance
     * takes whatever DefaultShapes holds when it is created.
     */
    val largeIncreased: CornerShape = DefaultShapes.largeIncreased

    val extralargeIncreased: CornerShape = DefaultShapes.extraLargeIncreased

    val extraExtraLarge: CornerShape = DefaultShapes.extraExtraLarge

    /**
     * Starts as null, can be changed at any time, and is left out of equals, hashCode and
     * toString.
     */
    var currentState: ShapesState? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extralargeIncreased != other.extralargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines all eight shapes with factor 31 in the same order as equals, so equal instances
        // always hash equally.
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extralargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, largeIncreased=$largeIncreased, extraLarge=$extraLarge, extralargeIncreased=$extralargeIncreased, extraExtraLarge=$extraExtraLarge)"
    }
}
