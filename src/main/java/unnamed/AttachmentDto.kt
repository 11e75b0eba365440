/*
 * Carries an attachment's id and original filename, and the id is serialized under the name id. It
 * is parcelled as a Serializable UUID followed by the filename string. createFromParcel reads them
 * in the same order and throws if the first value is missing or not a UUID, or if the filename is
 * null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentDto(

    @SerialName("id")
    @Contextual val backendUuid: UUID,
    val originalFilename: String
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(backendUuid)
        dest.writeString(originalFilename)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentDto> = object : Parcelable.Creator<AttachmentDto> {
            override fun createFromParcel(source: Parcel) = AttachmentDto(source.readSerializable() as UUID, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AttachmentDto>(size)
        }
    }
}
