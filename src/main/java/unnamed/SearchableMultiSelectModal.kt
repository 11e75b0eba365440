package unnamed

import kotlinx.serialization.Serializable

/**
 * The arguments are private, so only the serialized form exposes them.
 */
@Serializable
data class SearchableMultiSelectModal(
    private val arguments: SearchableMultiSelectModalArguments
) : Destination
