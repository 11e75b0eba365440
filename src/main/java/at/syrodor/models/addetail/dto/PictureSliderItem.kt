/*
 * Holds three nullable strings for one picture slider entry and moves them through a Parcel. The
 * write and read sides must share one field order: reference URL, description, then similar-image
 * search URL.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class PictureSliderItem(
	val referenceImageUrl: String?,
	val description: String?,
	val similarImageSearchUrl: String?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(referenceImageUrl)
		out.writeString(description)
		out.writeString(similarImageSearchUrl)
	}

	class Creator : Parcelable.Creator<PictureSliderItem> {
		/**
		 * Kotlin evaluates arguments left to right, so the three positional reads fill the
		 * constructor parameters in the order they were written.
		 */
		override fun createFromParcel(parcel: Parcel): PictureSliderItem {
			return PictureSliderItem(
				parcel.readString(), parcel.readString(), parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<PictureSliderItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PictureSliderItem> = Creator()
	}
}
