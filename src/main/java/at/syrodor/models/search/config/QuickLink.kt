/*
 * Holds a name, count, search links and SVG and PNG icon URLs, and is parcelable through Parcelize
 * as well as serializable.
 */
package at.syrodor.models.search.config

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickLink(
    val name: String,
    val count: Int,
    val searchLink: String,
    val searchApiUri: String,
    val iconUrlSvg: String,
    val iconUrlPng: String
) : Parcelable, Serializable
