/*
 * Carries status text and descriptions for a seller's ads plus optional context links, with Parcel
 * support generated by @Parcelize.
 */
package at.syrodor.models.feed.widgets

import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedMyAdsInfoModel(
    val status: String?,
    val statusDescription: String?,
    val visitDescription: String?,
    val favoritesDescription: String?,
    val expiredDescription: String?,
    val contextLinkList: ContextLinkList?
) : Parcelable
