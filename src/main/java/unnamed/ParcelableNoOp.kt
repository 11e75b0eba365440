/*
 * A stateless singleton Parcelable that writes one int, 1. Reading consumes that int and returns
 * the same object, so unparceling never creates a new instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object ParcelableNoOp : BaseParcelable() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR : Parcelable.Creator<ParcelableNoOp> = object : Parcelable.Creator<ParcelableNoOp> {
        override fun createFromParcel(parcel: Parcel): ParcelableNoOp {
            // The value is read only to keep the parcel position in step with writeToParcel.
            parcel.readInt()
            return ParcelableNoOp
        }

        override fun newArray(size: Int): Array<ParcelableNoOp?> = arrayOfNulls(size)
    }
}
