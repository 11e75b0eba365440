/*
 * Groups a seller profile's metadata, optional header, mutable widget list, optional filters,
 * tagging data and reset action.
 */
package unnamed

import java.util.ArrayList

data class SellerProfileModel(
    val metaData: ArgumentType,
    val navigationHeader: NavigationHeaderModel?,
    val widgets: ArrayList<WidgetModel>,
    val filterContainerModel: FilterContainerModel?,
    val taggingData: TaggingDataModel?,
    val resetAllAction: SimpleActionModel?
)
