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
		val CREATOR: Parcelable.Creator<SoldReasonsResultData> = ParcelableCreators(6)
	}

	/**
	 * No file descriptors are written, so zero.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order must match the reading side in ParcelableCreators(6); reordering corrupts
	 * unparcelled objects.
	 */
	override fun writeToParcel(parcel: Parcel, i: Int) {
		parcel.writeParcelable(soldReasons, i)
		parcel.writeString(soldReasonUrl)
		parcel.writeString(setAsSoldUrl)
		parcel.writeLong(adId)
	}
}
