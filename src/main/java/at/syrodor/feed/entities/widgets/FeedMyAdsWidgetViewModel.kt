/*
 * Holds the display data for a single "my ads" feed widget and can be passed in a Parcel between
 * Android components.
 */
package at.syrodor.feed.entities.widgets

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedMyAdsWidgetViewModel(
    val title: String,
    val status: FeedMyAdsWidgetStatus,
    val statusText: String?,
    val viewsText: String?,
    val favoritesText: String?,
    val expiredInfoText: String?,
    val imageUrl: String?
) : Parcelable
