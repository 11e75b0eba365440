/*
 * Makes an optional DismissEvent Parcelable by writing a presence flag, then the event's own data
 * when it is set.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail.contact.DismissEvent

data class ConversationStateHolder(val askForUserName: DismissEvent? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks null and a 1 marks a DismissEvent that follows. createFromParcel reads
        // this flag before reading the event, so both sides must keep this order.
        when (askForUserName) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                askForUserName.writeToParcel(dest, flags)
            }
        }
    }

    fun isNotEmpty() = askForUserName != null

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConversationStateHolder> {
            // Any nonzero flag counts as present, so the DismissEvent is read from the rest of the
            // parcel.
            override fun createFromParcel(parcel: Parcel): ConversationStateHolder =
                ConversationStateHolder(if (parcel.readInt() == 0) null else DismissEvent.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ConversationStateHolder?> = arrayOfNulls(size)
        }
    }
}
