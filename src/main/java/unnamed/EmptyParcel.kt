package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Singleton parcelable whose parcel form is a single int; its creator reads that int back.
 */
object EmptyParcel : BaseParcelable() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcel> = object : Parcelable.Creator<EmptyParcel> {
        override fun createFromParcel(parcel: Parcel): EmptyParcel {
            parcel.readInt()
            return EmptyParcel
        }

        override fun newArray(size: Int): Array<EmptyParcel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }
}
