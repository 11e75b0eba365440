/*
 * Carries the fields of one incoming chat message push payload and lets Android pass them between
 * components as a Parcelable. A payload arrives as a string map: the secondary constructor picks
 * keys out of it and converts the two non-string values, and createTestData builds a map with the
 * same keys. writeToParcel and Creator.createFromParcel must keep the same field order, because a
 * Parcel stores no field names and values are read back by position.
 */
package com.oblera.domain.messaging.ui.notification.model

import android.os.Parcel
import android.os.Parcelable

class MessagingNotification(
    val message: String? = null,
    val fromUserName: String? = null,
    val toUserId: String? = null,
    val messageId: String? = null,
    val conversationId: String? = null,
    val adSubject: String? = null,
    val numberOfAttachments: Int,
    val notificationId: String? = null,
    val hasAttachments: Boolean
) : Parcelable {

    /**
     * Missing keys leave string fields null. numberOfAttachments uses this file's String?.toInt,
     * so "3" gives 3 while null or "three" gives 0. hasAttachments is true only for a value equal
     * to "true", ignoring case. The subject key is snake_case, unlike the others.
     */
    constructor(data: Map<String, String?>, notificationId: String?) : this(
        data["message"],
        data["fromUserName"],
        data["toUserId"],
        data["messageId"],
        data["conversationId"],
        data["ad_subject"],
        data["numberOfAttachments"].toInt(),
        notificationId,
        data["hasAttachments"].toBoolean()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(fromUserName)
        parcel.writeString(toUserId)
        parcel.writeString(messageId)
        parcel.writeString(conversationId)
        parcel.writeString(adSubject)
        parcel.writeInt(numberOfAttachments)
        parcel.writeString(notificationId)
        // compareTo(false) turns true into 1 and false into 0, which createFromParcel reads back
        // as a nonzero test.
        parcel.writeInt(hasAttachments.compareTo(false))
    }

    class Creator : Parcelable.Creator<MessagingNotification> {
        override fun createFromParcel(parcel: Parcel) = MessagingNotification(
            message = parcel.readString(),
            fromUserName = parcel.readString(),
            toUserId = parcel.readString(),
            messageId = parcel.readString(),
            conversationId = parcel.readString(),
            adSubject = parcel.readString(),
            numberOfAttachments = parcel.readInt(),
            notificationId = parcel.readString(),
            hasAttachments = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MessagingNotification?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagingNotification> = Creator()

        /**
         * Creates a dictionary with test data originated from a push notification
         */
        fun createTestData(
            messageContent: String,
            fromUserName: String,
            toUserName: String,
            conversationId: String,
            messageId: String,
            hasAttachments: String,
            numberOfAttachments: String,
            adSubject: String
        ): Map<String, String> {
            // The toUserName parameter is stored under the toUserId key, which is the key the
            // secondary constructor reads.
            val mutableMap = HashMap<String, String>()
            mutableMap["message"] = messageContent
            mutableMap["fromUserName"] = fromUserName
            mutableMap["toUserId"] = toUserName
            mutableMap["conversationId"] = conversationId
            mutableMap["messageId"] = messageId
            mutableMap["hasAttachments"] = hasAttachments
            mutableMap["numberOfAttachments"] = numberOfAttachments
            mutableMap["ad_subject"] = adSubject
            return mutableMap
        }
    }
}

// Parses a number, falling back to 0 when it is missing or not numeric
internal fun String?.toInt(): Int = this?.toIntOrNull() ?: 0
