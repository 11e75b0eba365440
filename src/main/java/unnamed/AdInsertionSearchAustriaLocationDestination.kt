/*
 * Serializable host item that wraps one set of location-search arguments.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionSearchAustriaLocationDestination(
    val arguments: AdInsertionSearchAustriaLocationArguments
) : AdInsertionHostItem
