/*
 * Scope handed to box content that carries the layout constraints and the density, and lets a
 * child ask for an alignment by adding an alignment element to its modifier.
 */
package unnamed

class BoxWithConstraintsScopeImpl(
    density: SubcomposeScope,
    val constraints: LayoutConstraints
) : ConstrainedBoxScope {
    /**
     * The SubcomposeScope argument is stored under its DensityConverter type, and equality and
     * hashing use this stored value.
     */
    val density: DensityConverter = density

    override fun align(modifier: ComposeModifier, alignment: BoxAlignment): ComposeModifier =
        modifier.then(BoxChildAlignment(alignment, false))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false
        return density == other.density && constraints == other.constraints
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraints)"
    }
}
