/*
 * Holds two image URL lists, an image scale type and three optional URLs for an ad, and copies
 * them across an Android Parcel. writeToParcel writes the six fields in a fixed order. The
 * secondary constructor reads them back in that same order, and CREATOR rebuilds instances through
 * it.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import common.core.parcel.ParcelHelper

data class AdInMotionInfo(
    val adInMotionThumbnailUrls: ArrayList<String>,
    val adInMotionHighResUrls: ArrayList<String>,
    val imageScaleType: ImageView.ScaleType,
    val adInMotionBdsUrlSwipe: String?,
    val adInMotionBdsUrlClick: String?,
    val adInMotionBdsUrlView: String?,
) : Parcelable {
    /**
     * Reads must stay in the writeToParcel order. The scale type comes back from its written text
     * through valueOf, which throws if that text is not the name of an enum constant.
     */
    constructor(parcelIn: Parcel) : this(
        ParcelHelper.readStringList(parcelIn) as ArrayList<String>,
        ParcelHelper.readStringList(parcelIn) as ArrayList<String>,
        ImageView.ScaleType.valueOf(parcelIn.readString()!!),
        parcelIn.readString(),
        parcelIn.readString(),
        parcelIn.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel leaves nothing written.
        parcel?.let {
            ParcelHelper.writeStringList(it, adInMotionThumbnailUrls)
            ParcelHelper.writeStringList(it, adInMotionHighResUrls)
            it.writeString(imageScaleType.toString())
            it.writeString(adInMotionBdsUrlSwipe)
            it.writeString(adInMotionBdsUrlClick)
            it.writeString(adInMotionBdsUrlView)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdInMotionInfo> =
            object : Parcelable.Creator<AdInMotionInfo> {
                override fun createFromParcel(parcel: Parcel): AdInMotionInfo {
                    return AdInMotionInfo(parcel)
                }

                override fun newArray(size: Int): Array<AdInMotionInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
