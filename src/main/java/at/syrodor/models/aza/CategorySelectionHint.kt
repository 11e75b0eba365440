/*
 * Holds a category hint's display texts and icon, its optional context links, and the ids of the
 * category and product it belongs to.
 */
package at.syrodor.models.aza

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class CategorySelectionHint(

    val categoryId: Int,
    val type: String,
    val icon: String,
    val headingText: String,
    val mainText: String,
    val buttonText: String,
    val contextLinkList: ContextLinkList?,
    val productId: Int
): Serializable {
    companion object {
        const val CATEGORY_SELECTION_HINT_TYPE = "POPUP"
    }
}
