/*
 * Singleton contact action with no state; its parcel form is one int, and reading it yields this
 * very object.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable

object CloseEvent : ContactEvent.ParcelableAction() {
	@JvmField
	val CREATOR: Parcelable.Creator<CloseEvent> = object : Parcelable.Creator<CloseEvent> {
		override fun createFromParcel(parcel: Parcel): CloseEvent {
			// Must match the single write below, or later reads shift.
			parcel.readInt()
			return CloseEvent
		}
		
		override fun newArray(size: Int) = arrayOfNulls<CloseEvent>(size)
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// stateless singleton: only a marker value is written
		dest.writeInt(1)
	}
}
