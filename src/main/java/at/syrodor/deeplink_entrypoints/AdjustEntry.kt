/*
 * Parcelable deep-link payload carrying a single URL string.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdjustEntry(val url: String) : Parcelable
