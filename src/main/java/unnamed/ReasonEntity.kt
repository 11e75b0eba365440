/*
 * Parcelable reason with an optional id, a title and a banner flag. A null id is written as a
 * single 0; a present id is written as 1 followed by the id. The title and the flag, as 0 or 1,
 * come after.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ReasonEntity(
    val id: Int?,
    val title: String,
    val shouldShowBanner: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            writeString(title)
            writeInt(if (shouldShowBanner) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReasonEntity> {
            // Kotlin evaluates the constructor arguments left to right, so the reads follow the
            // write order. For example, id 7 arrives as the ints 1 and 7, then the title, then the
            // flag.
            override fun createFromParcel(parcel: Parcel) = ReasonEntity(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<ReasonEntity>(size)
        }
    }
}
