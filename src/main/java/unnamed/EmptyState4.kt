/*
 * Singleton state that survives parceling: writing puts one marker int into the parcel, and
 * reading consumes that int and returns the same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object EmptyState4 : BaseParcelable() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyState4> = object : Parcelable.Creator<EmptyState4> {
        override fun createFromParcel(source: Parcel): EmptyState4 {
            // The marker is read and discarded so that later reads from the parcel stay aligned.
            source.readInt()
            return EmptyState4
        }

        override fun newArray(size: Int) = arrayOfNulls<EmptyState4>(size)
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
