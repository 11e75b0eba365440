package unnamed

import kotlinx.serialization.Serializable

/**
 * A modal host item that carries nothing but its filter arguments.
 */
@Serializable
data class SingleSelectFilterModal(
    val arguments: SingleSelectFilterArguments
) : AdInsertionHostItem
