package unnamed

import kotlinx.serialization.Serializable

/**
 * A widget header's delete action: the delete request goes to url; text is shown with it.
 */
@Serializable
data class WidgetHeaderDeleteActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
    val text: String,
) : HasTitle
