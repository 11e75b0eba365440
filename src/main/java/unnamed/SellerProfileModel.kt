package unnamed

import java.util.ArrayList

/**
 * Seller profile screen data; widgets is a mutable ArrayList shared with whoever holds it.
 */
data class SellerProfileModel(
    val metaData: ArgumentType,
    val navigationHeader: NavigationHeaderModel?,
    val widgets: ArrayList<Widget>,
    val filterContainerModel: FilterContainerModel?,
    val taggingData: TaggingData?,
    val resetAllAction: SimpleActionModel?
)
