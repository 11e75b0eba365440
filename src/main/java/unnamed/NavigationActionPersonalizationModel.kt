/*
 * A serializable titled navigation action that carries optional tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NavigationActionPersonalizationModel(
    override val title: String,
    val taggingData: TaggingDataModel?
) : Titled
