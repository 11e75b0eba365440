package at.syrodor.network_usecases.jobsapplication

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class AttachmentRequestData(val attachmentURL: String, val fileName: String, val mimeType: String, val uri: Uri, val uuid: UUID) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: three strings, then uri, then uuid.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.attachmentURL)
        parcel.writeString(this.fileName)
        parcel.writeString(this.mimeType)
        parcel.writeParcelable(this.uri, flags)
        parcel.writeSerializable(this.uuid)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentRequestData> {
        override fun createFromParcel(parcel: Parcel): AttachmentRequestData {
            // Every field is non-null, so the !! and the non-null cast throw if the parcel holds
            // null, for example when it was written by different code.
            return AttachmentRequestData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<Uri>(AttachmentRequestData::class.java.classLoader)!!,
                    parcel.readSerializable() as UUID
            )
        }

        override fun newArray(size: Int): Array<AttachmentRequestData?> = arrayOfNulls(size)
    }
}
