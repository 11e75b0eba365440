package unnamed

import kotlinx.serialization.Serializable

/**
 * Navigation target carrying the arguments for the search config modal.
 */
@Serializable
data class SearchConfigModal(val arguments: SearchConfigModalArguments) : Destination
