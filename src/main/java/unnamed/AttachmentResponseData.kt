package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * An uploaded job application attachment: the client's UUID, which matches the result to the file
 * the user picked, and what the server answered for it.
 */
data class AttachmentResponseData(
    val clientUuid: UUID,
    val attachment: Identifier,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(clientUuid)
        attachment.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentResponseData> {
        override fun createFromParcel(parcel: Parcel): AttachmentResponseData =
            AttachmentResponseData(parcel.readSerializable() as UUID, Identifier.createFromParcel(parcel))

        override fun newArray(size: Int): Array<AttachmentResponseData?> = arrayOfNulls(size)
    }
}
