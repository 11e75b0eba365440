package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The results of one search alert, with the link's query parameters that make up its search.
 */
@Parcelize
data class UserAlertListEntry(val alertId: Int, val query: Map<String, List<String>>) : Parcelable
