package unnamed

import kotlinx.serialization.Serializable

/**
 * The single-select sheet of a field, with the arguments that the page hands it.
 */
@Serializable
data class AdInsertionSingleSelectDestination(
    val arguments: AdInsertionSingleSelectArguments
) : AdInsertionHostItem
