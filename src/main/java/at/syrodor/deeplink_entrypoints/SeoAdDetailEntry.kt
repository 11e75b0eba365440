/*
 * Holds a path and a multi-valued query map; an omitted query becomes an empty HashMap.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeoAdDetailEntry(
    val path: String,
    val query: Map<String, List<String>> = HashMap()
) : Parcelable
