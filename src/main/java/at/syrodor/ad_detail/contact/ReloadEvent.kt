/*
 * Singleton contact action with no fields; parcelling writes a single int and unparcelling hands
 * back this object.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable

object ReloadEvent : ContactEvent.ParcelableAction() {
	@JvmField
	val CREATOR: Parcelable.Creator<ReloadEvent> = object : Parcelable.Creator<ReloadEvent> {
		override fun createFromParcel(parcel: Parcel): ReloadEvent {
			// Returns the shared object, so identity comparison still works after transfer.
			parcel.readInt()
			return ReloadEvent
		}
		
		override fun newArray(size: Int) = arrayOfNulls<ReloadEvent>(size)
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// stateless singleton: only a marker value is written
		dest.writeInt(1)
	}
}
