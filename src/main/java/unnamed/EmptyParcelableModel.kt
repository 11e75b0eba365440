/*
 * Stateless singleton ChangeStatus that parcels as one int and always unparcels back to this same
 * instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.ChangeStatus

object EmptyParcelableModel : ChangeStatus() {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableModel> = object : Parcelable.Creator<EmptyParcelableModel> {
        override fun createFromParcel(source: Parcel): EmptyParcelableModel {
            // Consumes the int that writeToParcel wrote so the parcel position stays aligned; its
            // value is ignored.
            source.readInt()
            return EmptyParcelableModel
        }

        override fun newArray(size: Int) = arrayOfNulls<EmptyParcelableModel>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
