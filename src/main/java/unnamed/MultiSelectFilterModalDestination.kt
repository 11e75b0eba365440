package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class MultiSelectFilterModalDestination(
    val arguments: MultiSelectFilterArguments,
): AdInsertionHostItem {
    /**
     * Prints the shorter name MultiSelectFilterModal, not the class name.
     */
    override fun toString(): String = "MultiSelectFilterModal(arguments=$arguments)"
}
