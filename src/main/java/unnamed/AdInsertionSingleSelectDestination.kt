package unnamed

import kotlinx.serialization.Serializable

/**
 * The arguments are private, so only the serialized form exposes them.
 */
@Serializable
data class AdInsertionSingleSelectDestination(
    private val arguments: AdInsertionSingleSelectArguments
) : AdInsertionHostItem
