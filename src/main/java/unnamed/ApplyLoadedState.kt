/*
 * Wraps a loaded filter container as a filter action whose equality, hash code and text form all
 * depend on that container alone.
 */
package unnamed

class ApplyLoadedState(
    val filterContainer: FilterContainerModel
) : FilterAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApplyLoadedState) return false

        if (this.filterContainer != other.filterContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return filterContainer.hashCode()
    }

    override fun toString(): String {
        return "ApplyLoadedState(filterContainer=$filterContainer)"
    }
}
