package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The upsellings of one advert.
 */
@Parcelize
data class UpsellingsEntry(val adId: String) : Parcelable
