/*
 * A parcelable status with an int id and a non-null name, written as the int followed by the
 * string.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

class Status(
    val id: Int,
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    class StatusCreator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // The !! enforces a non-null name: if the parcel holds a null string here,
            // createFromParcel throws instead of building a Status.
            return Status(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: StatusCreator = StatusCreator()
    }
}
