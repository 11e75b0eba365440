/*
 * Carries sold-reason data, two URLs and an ad id between Android components as a Parcelable.
 * CREATOR rebuilds an instance by reading fields in the order writeToParcel writes them. Both
 * strings are asserted non-null on read, so a parcel with null there throws.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.myads.SoldReasonListDto

data class SoldReasonsResultData(
	val soldReasons: SoldReasonListDto?,
	val soldReasonUrl: String,
	val setAsSoldUrl: String,
	val adId: Long
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SoldReasonsResultData> = object : Parcelable.Creator<SoldReasonsResultData> {
			override fun createFromParcel(parcel: Parcel) = SoldReasonsResultData(
				parcel.readParcelable(SoldReasonListDto::class.java.classLoader),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readLong()
			)

			override fun newArray(size: Int): Array<SoldReasonsResultData?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		// Zero declares no special contents such as file descriptors.
		return 0
	}

	/**
	 * Field order must match the reading side in CREATOR; reordering corrupts
	 * unparcelled objects.
	 */
	override fun writeToParcel(parcel: Parcel, i: Int) {
		parcel.writeParcelable(soldReasons, i)
		parcel.writeString(soldReasonUrl)
		parcel.writeString(setAsSoldUrl)
		parcel.writeLong(adId)
	}
}
