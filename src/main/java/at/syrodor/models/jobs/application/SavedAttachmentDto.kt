package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.google.gson.annotations.SerializedName

/**
 * Parcelable by hand: createFromParcel must read fields in exactly the order writeToParcel writes
 * them, or every later field is misread.
 */
data class SavedAttachmentDto(
    @SerializedName("id")
    val backendUuid: UUID,
    val fileName: String,
    val fileSize: Long,
    val previewLink: String,
    val isCv: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(backendUuid)
        writeString(fileName)
        writeLong(fileSize)
        writeString(previewLink)
        // Stored as an int, with any nonzero value read back as true.
        writeInt(if (isCv) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SavedAttachmentDto> {
        /**
         * Both strings were written from non-null properties, so the !! only fails on a parcel
         * written by different code.
         */
        override fun createFromParcel(parcel: Parcel): SavedAttachmentDto {
            return SavedAttachmentDto(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SavedAttachmentDto?> {
            return arrayOfNulls(size)
        }
    }
}
