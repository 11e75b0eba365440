/*
 * Carries an attachment and its UUID across a Parcel, writing both with Java serialization in a
 * fixed order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.jobs.application.Attachment
import java.util.UUID

public data class LegacyAttachmentResponseData(val attachmentUuid: UUID, val attachment: Attachment) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(attachmentUuid)
        // Attachment must be Serializable for this call to compile.
        parcel.writeSerializable(attachment)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LegacyAttachmentResponseData> = object : Parcelable.Creator<LegacyAttachmentResponseData> {
            override fun createFromParcel(parcel: Parcel): LegacyAttachmentResponseData {
                // Reads in the order written, UUID then attachment; reordering either side, or a
                // null read, makes the casts throw.
                return LegacyAttachmentResponseData(
                    parcel.readSerializable() as UUID,
                    parcel.readSerializable() as Attachment
                )
            }

            override fun newArray(size: Int): Array<LegacyAttachmentResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
