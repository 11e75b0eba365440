/*
 * Carries the texts, icon, optional context links and product id of a hint for one category,
 * serializable so it can be passed whole.
 */
package at.syrodor.aza.model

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
) : Serializable {
    companion object {
        const val CATEGORY_SELECTION_HINT_TYPE = "POPUP"
    }
}
