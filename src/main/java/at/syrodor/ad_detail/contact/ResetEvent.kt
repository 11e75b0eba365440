/*
 * Singleton contact action that carries no data across a Parcel beyond one int marker.
 */
package at.syrodor.ad_detail.contact

import android.os.Parcel
import android.os.Parcelable

object ResetEvent : ContactEvent.ParcelableAction() {
	@JvmField
	val CREATOR: Parcelable.Creator<ResetEvent> = object : Parcelable.Creator<ResetEvent> {
		override fun createFromParcel(parcel: Parcel): ResetEvent {
			parcel.readInt()
			return ResetEvent
		}
		
		override fun newArray(size: Int) = arrayOfNulls<ResetEvent>(size)
	}
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// stateless singleton: only a marker value is written
		dest.writeInt(1)
	}
}
