package unnamed

import at.syrodor.models_new.common.widget.ColorModelType
import at.syrodor.models_new.filter.CategoryTreeNodeBehaviorModelType

/**
 * One node of the category tree filter: the value it selects, its label and look, and whether a
 * click fetches the next level or applies the filter.
 */
data class CategoryTreeNodeModel(
    val id: String,
    val value: String,
    val label: String,
    val icon: ImageModel?,
    val textColor: ColorModelType?,
    val indented: Boolean,
    val selected: Boolean,
    val hitsLabel: String?,
    val altText: String?,
    val behavior: CategoryTreeNodeBehaviorModelType,
)
