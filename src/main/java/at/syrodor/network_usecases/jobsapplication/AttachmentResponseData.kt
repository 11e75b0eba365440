package at.syrodor.network_usecases.jobsapplication

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.jobs.application.Attachment
import java.util.UUID

data class AttachmentResponseData(val attachmentUuid: UUID, val attachment: Attachment) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(attachmentUuid)
        dest.writeSerializable(attachment)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentResponseData> {
        override fun createFromParcel(parcel: Parcel): AttachmentResponseData {
            // The casts throw ClassCastException if the Parcel holds these values in another order
            // or type.
            return AttachmentResponseData(parcel.readSerializable() as UUID, parcel.readSerializable() as Attachment)
        }

        override fun newArray(size: Int): Array<AttachmentResponseData?> = arrayOfNulls(size)
    }
}
