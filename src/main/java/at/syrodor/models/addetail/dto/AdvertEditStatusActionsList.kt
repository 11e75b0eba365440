/*
 * Serializable holder for an advert's status and its context links, with ids that identify the
 * activate, deactivate, delete and finish links. isAdvertActive holds only for statusId 50.
 */
package at.syrodor.models.addetail.dto

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class AdvertEditStatusActionsList(
    var contextLinkList: ContextLinkList = ContextLinkList(),
    var statusId: Int = 0,
    var statusName: String = "",
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable after the class
         * is changed.
         */
        private const val serialVersionUID = 7536373589642567432L
        const val AD_ACTIVATE_LINK_ID = "4"
        const val AD_DEACTIVATE_LINK_ID = "2"
        const val AD_DELETE_LINK_ID = "3"
        const val AD_FINISH_LINK_ID = "5"
    }

    val isAdvertActive: Boolean get() = statusId == 50
}
