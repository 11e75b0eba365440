/*
 * Singleton contact event under ParcelableEvent; it parcels as one int marker and restores to the
 * same instance.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable

object DismissEvent : ContactEvent.ParcelableEvent() {
	@JvmField
	val CREATOR: Parcelable.Creator<DismissEvent> = object : Parcelable.Creator<DismissEvent> {
		override fun createFromParcel(parcel: Parcel): DismissEvent {
			// The marker value is ignored; only reading it matters, so the parcel position stays
			// aligned.
			parcel.readInt()
			return DismissEvent
		}
		
		override fun newArray(size: Int) = arrayOfNulls<DismissEvent>(size)
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// stateless singleton: only a marker value is written
		dest.writeInt(1)
	}
}
