/*
 * Holds one notification message for the UI, built from named values or from a MessageSource, and
 * written to a Parcel field by field in a fixed order. For list diffing, rows count as the same
 * item when messageId matches and as the same content under full data-class equality, which covers
 * the constructor properties only.
 */
package com.fenlelia.messaging.core.notification.ui.model

import android.os.Parcel
import android.os.Parcelable

import gn.DiffItem

import java.util.Calendar

import wa.IndexedParcelableCreator
import xn.MessageSource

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
    val direction: Int? = null,
    val creationTime: Long = Calendar.getInstance().timeInMillis,
    var isRead: Boolean = false,
    val isFailedMessage: Boolean = false,
    val hasReplyAction: Boolean = true
) : Parcelable, DiffItem<NotificationMessage> {

    /**
     * Initialised from the constructor's isRead; it is not written to the parcel and is not part of
     * equals.
     */
    private var notMarkedAsRead: Boolean = !isRead

    /**
     * A null source gives null text fields and zero attachments; direction is fixed at 0, so
     * isDirectionIn returns true; creationTime takes the current time.
     */
    constructor(source: MessageSource?) : this(
        message = source?.getMessage(),
        fromUserName = source?.getFromUserName(),
        messageId = source?.getMessageId(),
        conversationId = source?.getConversationId(),
        toUserId = source?.getToUserId(),
        hasAttachments = source?.getHasAttachments(),
        numberOfAttachments = source?.getNumberOfAttachments() ?: 0,
        notificationId = source?.getNotificationId(),
        adSubject = source?.getAdSubject(),
        direction = 0
    )

    override fun areContentsTheSame(newItem: NotificationMessage): Boolean {
        return this == newItem
    }

    override fun areItemsTheSame(newItem: NotificationMessage): Boolean {
        return messageId == newItem.messageId
    }

    val isNotMarkedAsRead: Boolean
        get() = notMarkedAsRead

    fun isDirectionIn() = direction == 0

    /**
     * Sets both read flags together, whereas setNotMarkedAsRead changes only the private flag and
     * leaves isRead as it was.
     */
    fun setMarkedAsRead() {
        isRead = true
        notMarkedAsRead = false
    }

    fun setNotMarkedAsRead(isNotMarkedAsRead: Boolean) {
        this.notMarkedAsRead = isNotMarkedAsRead
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeString(fromUserName)
        out.writeString(messageId)
        out.writeString(conversationId)
        out.writeString(toUserId)
        // A nullable Boolean is written as a presence int and then its value: null writes 0, true
        // writes 1 then 1, false writes 1 then 0.
        if (hasAttachments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasAttachments) 1 else 0)
        }
        out.writeInt(numberOfAttachments)
        out.writeString(notificationId)
        out.writeString(adSubject)
        // Uses the same presence scheme for direction, so 0 writes 1 then 0 and null writes only
        // 0.
        if (direction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(direction)
        }
        // Any reader must take these values back in exactly this order.
        out.writeLong(creationTime)
        out.writeInt(if (isRead) 1 else 0)
        out.writeInt(if (isFailedMessage) 1 else 0)
        out.writeInt(if (hasReplyAction) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMessage> = IndexedParcelableCreator(26)
    }
}
