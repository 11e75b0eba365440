/*
 * Wraps a UUID so it can pass through an Android Parcel, written and read back as a single
 * Serializable value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class MissingCvMessageDialogAttributes(val uuid: UUID) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must read exactly what is written here, one serializable UUID.
        parcel.writeSerializable(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MissingCvMessageDialogAttributes> =
            object : Parcelable.Creator<MissingCvMessageDialogAttributes> {
                // A null or non-UUID value read back throws at the cast.
                override fun createFromParcel(parcel: Parcel) =
                    MissingCvMessageDialogAttributes(parcel.readSerializable() as UUID)

                override fun newArray(size: Int): Array<MissingCvMessageDialogAttributes?> = arrayOfNulls(size)
            }
    }
}
