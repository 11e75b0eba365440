package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link that no entry point matched; url is the whole link text.
 */
@Parcelize
data class UnknownEntry(val url: String) : Parcelable
