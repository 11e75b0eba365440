/*
 * Parcelable holder of six nullable messaging strings, written and read in one fixed order so that
 * a parcel round trip restores each field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MessagingData(
    val conversationId: String?,
    val replyToName: String?,
    val partnerName: String?,
    val partnerIcon: String?,
    val userName: String?,
    val userIcon: String?,
) : Parcelable {
    /**
     * None of the fields is a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the constructor argument order in createFromParcel, or values
     * would land in the wrong fields. The flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        parcel.writeString(replyToName)
        parcel.writeString(partnerName)
        parcel.writeString(partnerIcon)
        parcel.writeString(userName)
        parcel.writeString(userIcon)
    }

    companion object {
        // Shared creator; the argument selects the type it builds.
        @JvmField
        val CREATOR: Parcelable.Creator<MessagingData> = object : Parcelable.Creator<MessagingData> {
            // Six nullable strings, in writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = MessagingData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            // Array slots start as null for the caller to fill.
            override fun newArray(size: Int) = arrayOfNulls<MessagingData>(size)
        }
    }
}
