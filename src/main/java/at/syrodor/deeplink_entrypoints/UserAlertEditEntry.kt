package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The edit screen of one search alert; userAlertId -1 means no alert is given, alertType names the
 * kind of alert (for example "jobs_search_agent").
 */
@Parcelize
data class UserAlertEditEntry(val userAlertId: Long, val alertType: String?) : Parcelable
