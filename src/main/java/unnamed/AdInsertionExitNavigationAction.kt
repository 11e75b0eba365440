/*
 * Serializable navigation action that carries the title required by Titled and optional tagging
 * data, which defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionExitNavigationAction(override val title: String, val taggingData: TaggingDataModel? = null) : Titled {

    override fun toString() = "AdInsertionExitFlowAndGoToVerticalSelectionNavigationActionModel(title=$title, taggingData=$taggingData)"
}
