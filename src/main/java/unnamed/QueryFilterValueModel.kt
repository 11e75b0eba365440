package unnamed

import android.os.Parcelable
import at.syrodor.ad_detail.contact.VirtualPhoneSuccess
import kotlinx.parcelize.Parcelize

/**
 * The ad reply send's pending state: the sending state while a send runs (empty otherwise), saved
 * with the screen so that a restored model sends again.
 */
@Parcelize
data class QueryFilterValueModel(val sending: VirtualPhoneSuccess? = null) : Parcelable {
    fun isNotEmpty(): Boolean = sending != null
}
