/*
 * Singleton simple contact event that writes one int marker and unparcels to the same instance.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable

object CancelEvent : ContactEvent.SimpleEvent() {
	/**
	 * Exposes CREATOR as a static Java field, which the Android Parcelable lookup needs.
	 */
	@JvmField
	val CREATOR: Parcelable.Creator<CancelEvent> = object : Parcelable.Creator<CancelEvent> {
		override fun createFromParcel(parcel: Parcel): CancelEvent {
			parcel.readInt()
			return CancelEvent
		}
		
		override fun newArray(size: Int) = arrayOfNulls<CancelEvent>(size)
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// stateless singleton: only a marker value is written
		dest.writeInt(1)
	}
}
