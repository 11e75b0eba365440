/*
 * Models one attachment upload as three Parcelable states. Uploading and Error each carry the
 * attachment's UUID, and Uploaded carries the server's AttachmentResponseData. Each subclass
 * writes its single value in writeToParcel, and its CREATOR reads that same value back in the same
 * form. This lets a state be stored in a Bundle or passed between Android components and then
 * rebuilt.
 */
package at.syrodor.jobs_application.um.jobapplicationattachment

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecases.jobsapplication.AttachmentResponseData
import java.util.UUID

sealed class JobsApplicationAttachmentState : Parcelable {

    class Uploading(val attachmentUuid: UUID) : JobsApplicationAttachmentState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The UUID is written through Java serialization, so createFromParcel must read it
            // with readSerializable. Any field added later must be written and read in the same
            // order.
            parcel.writeSerializable(attachmentUuid)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Uploading> {
                override fun createFromParcel(parcel: Parcel): Uploading {
                    // The cast throws if the parcel holds null or a value that is not a UUID at
                    // this position.
                    return Uploading(parcel.readSerializable() as UUID)
                }

                override fun newArray(size: Int): Array<Uploading?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Uploaded(val attachmentResponseData: AttachmentResponseData) : JobsApplicationAttachmentState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(attachmentResponseData, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Uploaded> {
                override fun createFromParcel(parcel: Parcel): Uploaded {
                    // Passing Uploaded's class loader lets the parcel find
                    // AttachmentResponseData's creator. The !! turns a null read into an exception
                    // instead of an Uploaded with no data.
                    return Uploaded(parcel.readParcelable<AttachmentResponseData>(Uploaded::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<Uploaded?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Error(val attachmentUuid: UUID) : JobsApplicationAttachmentState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the UUID is stored, so the cause of the failure is not kept across parceling.
            parcel.writeSerializable(attachmentUuid)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    return Error(parcel.readSerializable() as UUID)
                }

                override fun newArray(size: Int): Array<Error?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
