/*
 * Serializable destination that carries multi-page arguments into the ad insertion host.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionMultiPageFormDestination (
    val arguments: MultiPageArguments,

) : AdInsertionHostItem
