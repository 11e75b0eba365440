/*
 * Parcelable payload pairing a decoded query string with an advert ID.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailWithListEntry(val queryStringDecoded: String, val advertDetailId: String) : Parcelable
