/*
 * Three parcelable messages about one attachment: start loading, remove, or deliver the server
 * response. Each subclass writes exactly one value to the Parcel and names its own creator object,
 * which must read that value back in the same form.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import unnamed.LegacyAttachmentResponseData

sealed class AttachmentRequest : Parcelable {

    class LoadAttachment(val attachmentUuid: UUID) : AttachmentRequest() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The UUID is written as a Serializable, so it must be read back as a Serializable.
            dest.writeSerializable(attachmentUuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = AttachmentUuidCreator()
        }
    }

    class RemoveAttachment(val attachmentUuid: UUID) : AttachmentRequest() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(attachmentUuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = AttachmentIdCreator()
        }
    }

    class AttachmentResponse(val attachmentResponseData: LegacyAttachmentResponseData) : AttachmentRequest() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The nested parcelable is written with the caller's flags passed through unchanged.
            dest.writeParcelable(attachmentResponseData, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = AttachmentParcelableCreator()
        }
    }
}
