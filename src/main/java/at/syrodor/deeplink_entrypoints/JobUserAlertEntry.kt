/*
 * Holds an Int alert identifier and its multi-valued query map, both required.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobUserAlertEntry(val alertID: Int, val query: Map<String, List<String>>) : Parcelable
