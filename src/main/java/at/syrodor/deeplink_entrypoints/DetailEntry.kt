/*
 * Parcelable advert-detail deep-link payload; isIsa can change and defaults to false.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailEntry(val advertDetailId: String, var isIsa: Boolean = false) : Parcelable
