package unnamed

import kotlinx.serialization.Serializable

/**
 * The ad insertion host's destination of the multi-select sheet, carrying only its arguments; like
 * the other dedicated destinations, it is always shown full screen.
 */
@Serializable
data class AdInsertionMultiSelectDestination(
    val arguments: AdInsertionMultiSelectArguments,
) : AdInsertionHostItem
