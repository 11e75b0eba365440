/*
 * Models a single chat message as shown in a notification, built either from a
 * MessagingNotification or directly, and sent between Android components as a Parcelable. Through
 * the Diff interface, two instances count as the same item when their messageId matches, and as
 * unchanged only when data class equals holds over every constructor field. Read state lives in
 * two flags. isRead is a constructor field and is parceled. isNotMarkedAsRead is neither, so after
 * unparceling it is rebuilt as the opposite of isRead.
 */
package com.oblera.domain.messaging.ui.notification.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.Calendar

data class NotificationMessage(
    val message: String? = null,
    val fromUserName: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val toUserId: String? = null,
    val hasAttachments: Boolean? = null,
    val numberOfAttachments: Int = 0,
    val notificationId: String? = null,
    val adSubject: String? = null,
    val direction: Int? = null, // 0 means incoming
    val creationTime: Long = Calendar.getInstance().timeInMillis,
    private var isRead: Boolean = false,
    val isFailedMessage: Boolean = false,
    val hasReplyAction: Boolean = true,
) : Parcelable, Diff<NotificationMessage> {

    /**
     * Starts as the opposite of isRead; setMarkedAsRead and setNotMarkedAsRead change it later.
     */
    private var isNotMarkedAsRead = !isRead

    fun isDirectionIn(): Boolean = direction == 0

    fun isNotMarkedAsRead(): Boolean {
        return isNotMarkedAsRead
    }

    /**
     * Because isRead takes part in equals, marking a message read makes areContentsTheSame report
     * a change against an unmarked copy.
     */
    fun setMarkedAsRead() {
        isRead = true
        isNotMarkedAsRead = false
    }

    fun setNotMarkedAsRead(isNotMarkedAsRead: Boolean) {
        this.isNotMarkedAsRead = isNotMarkedAsRead
    }

    /**
     * A null source yields null strings, zero attachments and direction 0, so every instance built
     * here counts as incoming. creationTime takes the current time, so two instances built from
     * the same notification a millisecond apart are not equal.
     */
    constructor(messagingNotification: MessagingNotification?) : this(
        message = messagingNotification?.message,
        fromUserName = messagingNotification?.fromUserName,
        messageId = messagingNotification?.messageId,
        conversationId = messagingNotification?.conversationId,
        toUserId = messagingNotification?.toUserId,
        hasAttachments = messagingNotification?.hasAttachments,
        numberOfAttachments = messagingNotification?.numberOfAttachments ?: 0,
        notificationId = messagingNotification?.notificationId,
        adSubject = messagingNotification?.adSubject,
        direction = 0
    )

    override fun areItemsTheSame(newItem: NotificationMessage?): Boolean {
        return newItem != null && this.messageId == newItem.messageId
    }

    override fun areContentsTheSame(newItem: NotificationMessage?): Boolean {
        return this.equals(newItem)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(fromUserName)
        parcel.writeString(messageId)
        parcel.writeString(conversationId)
        parcel.writeString(toUserId)

        // Nullable values are written as a presence flag followed by the value. hasAttachments
        // false gives 1 then 0, and null gives just 0. createFromParcel mirrors this by reading
        // the value only after a nonzero flag.
        if (hasAttachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAttachments) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(numberOfAttachments)
        parcel.writeString(notificationId)
        parcel.writeString(adSubject)
        if (direction != null) {
            parcel.writeInt(1)
            parcel.writeInt(direction)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeLong(creationTime)

        parcel.writeInt(isRead.compareTo(false))
        parcel.writeInt(isFailedMessage.compareTo(false))
        parcel.writeInt(hasReplyAction.compareTo(false))
    }

    class Creator : Parcelable.Creator<NotificationMessage> {
        /**
         * Named arguments are evaluated in the order written, so this list must stay in the same
         * order as the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = NotificationMessage(
            message = parcel.readString(),
            fromUserName = parcel.readString(),
            messageId = parcel.readString(),
            conversationId = parcel.readString(),
            toUserId = parcel.readString(),
            hasAttachments = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            numberOfAttachments = parcel.readInt(),
            notificationId = parcel.readString(),
            adSubject = parcel.readString(),
            direction = if (parcel.readInt() != 0) parcel.readInt() else null,
            creationTime = parcel.readLong(),
            isRead = parcel.readInt() != 0,
            isFailedMessage = parcel.readInt() != 0,
            hasReplyAction = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<NotificationMessage?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMessage> = Creator()
    }
}
