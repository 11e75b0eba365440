/*
 * Holds a path and a multi-valued query map, which defaults to empty.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobSearchEntry(
    val path: String,
    val query: Map<String, List<String>> = HashMap()
) : Parcelable
