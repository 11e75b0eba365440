package unnamed

import at.syrodor.models_new.common.widget.BackgroundColorModelType

/**
 * Location permission widget: a title and the button that asks for the permission; the background
 * colour may be absent.
 */
data class LocationPermissionWidgetModel(
    override val id: String,
    val featureId: String?,
    override val taggingData: TaggingDataModel?,
    val title: String,
    val buttonText: String,
    val backgroundColor: BackgroundColorModelType?,
) : WidgetModel
