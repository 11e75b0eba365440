/*
 * Defines a messaging tracking event recording that a system message was shown. It carries
 * message, item, partner and conversation identifiers plus optional link details. It is
 * Parcelable, so it can travel inside Android Bundles or Intents. writeToParcel flattens the
 * fields in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

data class SystemMessageShownEvent(override val messageId: String? = null,
                                   override val itemType: String? = null,
                                   override val itemId: String? = null,
                                   override val partnerId: String? = null,
                                   override val conversationId: String? = null,
                                   override val from: Int = -1,
                                   override val status: Int = -1,
                                   val extraTrackingData: ExtraTrackingData? = null,
                                   val messageLinkSubtype: String? = null,
                                   val messageLinkLabel: String? = null,
                                   val messageLinkUrl: String? = null) : MessagingBaseEvent, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    private constructor(source: Parcel) : this(
            source.readString(),  // messageId
            source.readString(),  // itemType
            source.readString(),  // itemId
            source.readString(),  // partnerId
            source.readString(),  //conversationId
            source.readInt(),     // from
            source.readInt(),     // status
            if (source.readInt() != 0) ExtraTrackingData.CREATOR.createFromParcel(source) else null,
            source.readString(), // messageLinkSubtype
            source.readString(), // messageLinkLabel
            source.readString())  // messageLinkUrl

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
        writeString(itemType)
        writeString(itemId)
        writeString(partnerId)
        writeString(conversationId)
        writeInt(from)
        writeInt(status)
        // Writes 1 or 0 as the presence flag that the Parcel constructor checks before reading
        // ExtraTrackingData.
        if (this@SystemMessageShownEvent.extraTrackingData != null) {
            writeInt(1)
            this@SystemMessageShownEvent.extraTrackingData.writeToParcel(dest, 0)
        } else {
            writeInt(0)
        }
        writeString(messageLinkSubtype)
        writeString(messageLinkLabel)
        writeString(messageLinkUrl)
    }

    class Creator : Parcelable.Creator<SystemMessageShownEvent> {
        override fun createFromParcel(source: Parcel): SystemMessageShownEvent = SystemMessageShownEvent(source)
        override fun newArray(size: Int): Array<SystemMessageShownEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SystemMessageShownEvent> = Creator()
    }
}
