/*
 * Parcelable singleton whose parcel form is a single int marker. Reading consumes that int and
 * always returns the same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object ParcelableSingleton : BaseParcelable() {

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableSingleton> = object : Parcelable.Creator<ParcelableSingleton> {
        override fun createFromParcel(parcel: Parcel): ParcelableSingleton {
            // Consumes the marker so that later reads from the same parcel stay aligned.
            parcel.readInt()
            return ParcelableSingleton
        }

        override fun newArray(size: Int): Array<ParcelableSingleton?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
