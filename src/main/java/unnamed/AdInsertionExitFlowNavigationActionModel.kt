/*
 * Serializable titled action that leaves the ad insertion flow.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionExitFlowNavigationActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?
) : Titled {
    /**
     * Builds the action with no tagging data.
     */
    constructor(title: String) : this(title, null)
}
