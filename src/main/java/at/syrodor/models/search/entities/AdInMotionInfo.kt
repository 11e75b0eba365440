/*
 * Data class holding thumbnail and high-resolution image URLs, the image scale type and optional
 * swipe, click and view URLs, passable as Parcelable or Serializable.
 */
package at.syrodor.models.search.entities

import android.os.Parcelable
import android.widget.ImageView
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdInMotionInfo(
    val adInMotionThumbnailUrls: ArrayList<String>,
    val adInMotionHighResUrls: ArrayList<String>,
    val imageScaleType: ImageView.ScaleType,
    val adInMotionBdsUrlSwipe: String?,
    val adInMotionBdsUrlClick: String?,
    val adInMotionBdsUrlView: String?,
): Parcelable, Serializable
