package unnamed

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

/**
 * A modal host item that carries nothing but its filter arguments.
 */
@Serializable
data class SingleSelectFilterModal(
    val arguments: SingleSelectFilterArguments
) : AdInsertionHostItem, NavKey
