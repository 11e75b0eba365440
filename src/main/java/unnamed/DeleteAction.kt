package unnamed

import at.syrodor.dto.common.widget.DismissActionDtoType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A header widget's delete action (DeleteAction on the wire, its elements those that
 * DeleteActionSerializer names): the request goes to deleteUrl and removes the widgets named by
 * widgetIds of the feature featureId; tagging data may be null.
 */
@Serializable
@SerialName("DeleteAction")
data class DeleteAction(
    val actionType: DismissActionDtoType,
    override val title: String,
    val deleteUrl: String,
    val widgetIds: List<String>,
    val featureId: String?,
    val taggingData: TaggingDataDto?,
) : HasTitleDto
