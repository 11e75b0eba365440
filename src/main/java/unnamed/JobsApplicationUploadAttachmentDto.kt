/*
 * Parcelable attachment reference made of an id and a CV flag, written and read back in the same
 * order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class JobsApplicationUploadAttachmentDto(
    public val id: String,
    public val isCv: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // isCv travels as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCv) 1 else 0)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<JobsApplicationUploadAttachmentDto> = object : Parcelable.Creator<JobsApplicationUploadAttachmentDto> {
            // A null id string in the parcel throws here instead of producing a DTO.
            override fun createFromParcel(parcel: Parcel) = JobsApplicationUploadAttachmentDto(parcel.readString()!!, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<JobsApplicationUploadAttachmentDto>(size)
        }
    }
}
