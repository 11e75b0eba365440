/*
 * Dialog data carrying an id, title, text, debug message and release flag. It is written and read
 * back by hand through the CREATOR companion.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ErrorDialogAttributes(
    val uuid: UUID,
    val title: String,
    val text: String,
    val debugMessage: String,
    val isRelease: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Write order must match the read order in createFromParcel exactly, because a Parcel
        // stores values without names.
        with(parcel) {
            writeSerializable(uuid)
            writeString(title)
            writeString(text)
            writeString(debugMessage)
            // The Boolean is stored as 1 or 0; reading treats any nonzero int as true.
            writeInt(if (isRelease) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ErrorDialogAttributes> {

        override fun createFromParcel(parcel: Parcel): ErrorDialogAttributes {
            return ErrorDialogAttributes(
                uuid = parcel.readSerializable() as UUID,
                title = requireNotNull(parcel.readString()),
                text = requireNotNull(parcel.readString()),
                debugMessage = requireNotNull(parcel.readString()),
                isRelease = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ErrorDialogAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
