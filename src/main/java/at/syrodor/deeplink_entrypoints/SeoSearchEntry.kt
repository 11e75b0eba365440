/*
 * Holds a path and a multi-valued query map; callers may omit the query, leaving it empty.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeoSearchEntry(
    val path: String,
    val query: Map<String, List<String>> = HashMap()
) : Parcelable
