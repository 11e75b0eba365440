/*
 * Holds an ad status id and name with the context links attached to it, and is saved through Java
 * serialization; its companion collects numeric status codes and link id strings as constants.
 */
package at.syrodor.addetail.dto

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class AdvertEditStatusActionsList : Serializable{
    var statusId: Int = 0
    var statusName: String = ""
    var contextLinkList: ContextLinkList = ContextLinkList()


    companion object {
        // Status Ads
        const val AD_STATUS_NOT_COMPLETE: Int = 10
        const val AD_STATUS_WAITING_AUTOMATIC_CONTROL = 30
        const val AD_STATUS_WAITING_CONTROL_INACTIVE = 31
        const val AD_STATUS_ACTIVE = 50
        const val AD_STATUS_ACTIVE_PASSIVE = 51
        const val AD_STATUS_REJECTED: Int = 80
        const val AD_STATUS_WAITING_MANUAL_CONTROL: Int = 90
        const val AD_STATUS_SOLD: Int = 120

        // Links
        const val AD_DEACTIVATE_LINK_ID = "2"
        const val AD_DELETE_LINK_ID = "3"
        const val AD_ACTIVATE_LINK_ID = "4"
        const val AD_FINISH_LINK_ID = "5"

        // The range is inclusive, so it holds 60, 61, 62 and 63.
        val statusIdRange: IntRange = 60..63

        // Java serialization compares this id on read, so changing it makes streams written
        // earlier unreadable.
        const val serialVersionUID = 7536373589642567432L
    }
}
