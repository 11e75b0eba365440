/*
 * Carries one attachment's URL, file name, MIME type, content Uri and UUID across a Parcel by
 * hand: writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class AttachmentRequestData(
    val attachmentURL: String,
    val fileName: String,
    val mimeType: String,
    val uri: Uri,
    val uuid: UUID,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel holds no field names and values come back purely by position, so any change to the
     * order here must be matched in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentURL)
        parcel.writeString(fileName)
        parcel.writeString(mimeType)
        parcel.writeParcelable(uri, flags)
        // The UUID goes in as a Serializable and comes back only through a cast to UUID.
        parcel.writeSerializable(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentRequestData> = object : Parcelable.Creator<AttachmentRequestData> {
            // Reads in writeToParcel's order: three strings, the Uri, the UUID.
            override fun createFromParcel(parcel: Parcel) = AttachmentRequestData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Uri>(AttachmentRequestData::class.java.classLoader)!!,
                parcel.readSerializable() as UUID
            )

            override fun newArray(size: Int) = arrayOfNulls<AttachmentRequestData>(size)
        }
    }
}
