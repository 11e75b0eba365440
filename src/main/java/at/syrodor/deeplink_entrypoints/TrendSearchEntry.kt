/*
 * Parcelable trend search entry data: a path, multi-valued query parameters and an optional topic
 * id.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrendSearchEntry(
    val path: String,
    val query: Map<String, List<String>>,
    val topicID: String? = null,
) : Parcelable
