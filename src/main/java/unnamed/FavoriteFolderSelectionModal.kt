/*
 * Serializable host item that carries the arguments for folder selection.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteFolderSelectionModal(
    val arguments : FavoriteFolderSelectionArguments
) : AdInsertionHostItem
