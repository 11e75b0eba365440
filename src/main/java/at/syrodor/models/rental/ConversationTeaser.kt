/*
 * Conversation preview data that Android can pass between components by writing its four nullable
 * strings to a Parcel and reading them back in the same order.
 */
package at.syrodor.models.rental

import android.os.Parcel
import android.os.Parcelable

data class ConversationTeaser(
    val tenantName: String?,
    val tenantProfilePictureUrl: String?,
    val lastMessage: String?,
    val lastMessageTimestamp: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The write order must match the read order in createFromParcel. Reordering either side
        // silently swaps field values.
        writeString(tenantName)
        writeString(tenantProfilePictureUrl)
        writeString(lastMessage)
        writeString(lastMessageTimestamp)
    }

    companion object CREATOR : Parcelable.Creator<ConversationTeaser> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ConversationTeaser(
                readString(),
                readString(),
                readString(),
                readString(),
            )
        }

        /**
         * Used by Android when it needs a typed array of this class.
         */
        override fun newArray(size: Int): Array<ConversationTeaser?> {
            return arrayOfNulls(size)
        }
    }
}
