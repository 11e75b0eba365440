package unnamed

import kotlinx.serialization.Serializable

/**
 * A widget header's hide action: it hides the feature featureId.
 */
@Serializable
data class WidgetHeaderHideActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val featureId: String,
) : HasTitle
