package unnamed

import kotlinx.serialization.Serializable

/**
 * A widget header's hide action, sent to url.
 */
@Serializable
data class WidgetHeaderHideActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val url: String,
) : HasTitle
