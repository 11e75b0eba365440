/*
 * Bundles an ordered map from UUID keys to AttachmentFileInfo values into a single Parcelable.
 * writeToParcel writes the entry count and then each key followed by its attachment's fields.
 * createFromParcel reads the count and repeats that key-then-attachment read the same number of
 * times, and the LinkedHashMap keeps the written order.
 */
package at.syrodor.jobs_application

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class AttachmentFilesInfoWrapper(
    val attachments: LinkedHashMap<UUID, AttachmentFileInfo>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(attachments.size)
            attachments.forEach {
                // Parcel has no UUID writer, so the key goes through Java serialization. The
                // attachment is written inline rather than as a nested Parcelable, so reading must
                // call its CREATOR directly at the same position.
                writeSerializable(it.key)
                it.value.writeToParcel(this, 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentFilesInfoWrapper> =
            object : Parcelable.Creator<AttachmentFilesInfoWrapper> {
                override fun createFromParcel(parcel: Parcel): AttachmentFilesInfoWrapper {
                    val size = parcel.readInt()
                    // The count only sets the initial capacity, and a count of zero yields an
                    // empty map.
                    val attachmentMap = LinkedHashMap<UUID, AttachmentFileInfo>(size)
                    for (index in 0 until size) {
                        attachmentMap[parcel.readSerializable() as UUID] =
                            AttachmentFileInfo.CREATOR.createFromParcel(parcel)
                    }
                    return AttachmentFilesInfoWrapper(attachmentMap)
                }

                override fun newArray(size: Int): Array<AttachmentFilesInfoWrapper?> =
                    arrayOfNulls(size)
            }
    }
}
