package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The server's answer to a job application attachment upload: the id it gave the file, under the
 * same name as in a saved attachment, and the file's name.
 */
data class Identifier(
    @SerializedName("id")
    val backendUuid: UUID,
    val fileName: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(backendUuid)
        parcel.writeString(fileName)
    }

    companion object CREATOR : Parcelable.Creator<Identifier> {
        override fun createFromParcel(parcel: Parcel): Identifier =
            Identifier(parcel.readSerializable() as UUID, parcel.readString()!!)

        override fun newArray(size: Int): Array<Identifier?> = arrayOfNulls(size)
    }
}
