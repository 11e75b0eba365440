/*
 * Serializable model of grouped upselling products with their context links and ad data; when no
 * ad data is given, a placeholder with empty strings and -1 values is used.
 */
package at.syrodor.models.upselling

import at.syrodor.models.common.ContextLinkList

import java.io.Serializable
import java.util.ArrayList

data class UpsellingProductsList(
    var upsellingProducts: @JvmSuppressWildcards ArrayList<UpsellingProductGroup>,
    var contextLinkList: @JvmSuppressWildcards ContextLinkList,
    var upsellingAdData: UpsellingAdData = UpsellingAdData("", "", -1, -1, "", "", false),
    var pageTitle: String?,
    var requireExactlyOneUpselling: Boolean
) : Serializable {
    /**
     * Recomputed on every read from the "paymentInit" link, so it follows any later reassignment
     * of contextLinkList.
     */
    val paymentLink: String?
        get() = contextLinkList.getUri("paymentInit")
}
