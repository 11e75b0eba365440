/*
 * A delete reason read from JSON and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must handle the fields in the same order: a presence flag and the id,
 * then the description, then playAnimation as an int.
 */
package at.syrodor.model.ad

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeleteReason(
        @SerializedName(JSON_PROPERTY_REASON_ID)
        private val id: Int?,
        private val description: String?,
        private val playAnimation: Boolean
) : Reason() {

    override fun getId(): Int? = id

    override fun getDescription(): String? = description

    override fun getPlayAnimation(): Boolean = playAnimation

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // a leading 1 marks a present id, 0 a missing one
        id?.let {
            dest.apply {
                writeInt(1)
                writeInt(it)
            }
        } ?: dest.writeInt(0)

        dest.apply {
            writeString(description)
            // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (playAnimation) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteReason> = object : Parcelable.Creator<DeleteReason>{
            override fun createFromParcel(parcel: Parcel): DeleteReason {
                return parcel.run {
                    // Arguments are evaluated left to right, so the first readInt is the presence
                    // flag and the id is read only when the flag is non-zero. For example, 1 then
                    // 42 gives id 42, while 0 gives null and the next value is read as the
                    // description.
                    DeleteReason(
                            if (readInt() != 0) readInt() else null,
                            readString(),
                            readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<DeleteReason?> {
                return arrayOfNulls(size)
            }
        }

        private const val JSON_PROPERTY_REASON_ID = "deleteReasonId"
    }
}
