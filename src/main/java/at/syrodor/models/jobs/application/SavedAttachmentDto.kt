/*
 * Holds one saved application attachment and carries it two ways: as JSON, where the key "id" maps
 * to backendUuid as a UUID string through UuidStringSerializer, and through an Android Parcel via
 * writeToParcel and CREATOR. Every field is non-null, and the parcel reader must take the fields
 * in exactly the order the writer puts them.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class SavedAttachmentDto(
    @SerializedName("id")
    @SerialName("id")
    @Serializable(with = UuidStringSerializer::class)
    val backendUuid: UUID,
    val fileName: String,
    val fileSize: Long,
    val previewLink: String,
    val isCv: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; createFromParcel reads the same five values in the same
     * order, so changing one side means changing the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(backendUuid)
        writeString(fileName)
        writeLong(fileSize)
        writeString(previewLink)
        // The Boolean goes out as 1 or 0, and the reader turns any nonzero int back into true.
        writeInt(if (isCv) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SavedAttachmentDto> {
        override fun createFromParcel(parcel: Parcel): SavedAttachmentDto {
            // The !! on readString holds because the writer never writes a null string; all fields
            // are non-null.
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

/** The attachment's id as the server's JSON writes it, a UUID string. */
internal object UuidStringSerializer : KSerializer<UUID> {
    override val descriptor = PrimitiveSerialDescriptor("java.util.UUID", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())

    /**
     * UUID.fromString throws IllegalArgumentException when the JSON string is not a well-formed
     * UUID.
     */
    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
}
