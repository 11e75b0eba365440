/*
 * Singleton ChunkResult with no data that writes one int to a parcel. Reading it back consumes
 * that int and returns the same shared instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.ChunkResult

object EmptyParcelableState2 : ChunkResult() {
	@JvmField
	val CREATOR: Parcelable.Creator<EmptyParcelableState2> = object : Parcelable.Creator<EmptyParcelableState2> {
		override fun createFromParcel(source: Parcel): EmptyParcelableState2 {
			// Discards the int written by writeToParcel, keeping reads aligned with writes.
			source.readInt()
			return EmptyParcelableState2
		}

		override fun newArray(size: Int) = arrayOfNulls<EmptyParcelableState2>(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
