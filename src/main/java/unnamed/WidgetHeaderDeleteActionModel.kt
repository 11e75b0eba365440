package unnamed

import kotlinx.serialization.Serializable

/**
 * A widget header's delete action: the delete request goes to url and removes the widgets widgetIds
 * of the feature featureId.
 */
@Serializable
data class WidgetHeaderDeleteActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
    val widgetIds: List<String>,
    val featureId: String?,
) : HasTitle
