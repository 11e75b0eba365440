/*
 * Models a parcelable tracking event for a click on a message template, carrying the shared
 * messaging fields plus the template's id, text and position. The Builder collects values through
 * chained setters and build() turns them into an event. writeToParcel and Creator.createFromParcel
 * must keep the same field order: strings and ints in declaration order, and each nullable
 * non-string value preceded by a 1/0 presence flag. The companion's CREATOR exposes the Creator to
 * Android's parcel machinery.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every property has a default, so from and status are -1 and all others are null unless given.
 */
data class MessageTemplateClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val clientMessageId: String? = null,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null,
    val templateId: String? = null,
    val templateText: String? = null,
    val templatePosition: Int? = null
) : MessagingBaseEvent, Parcelable {
    /**
     * Returns 0 because none of the written values carry special contents such as file
     * descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(messageId)
            writeString(itemType)
            writeString(itemId)
            writeString(partnerId)
            writeString(conversationId)
            writeInt(from)
            writeInt(status)
            writeString(clientMessageId)
            writeString(analyzedMessageId)

            // The presence flag tells the reader whether to call ExtraTrackingData.CREATOR; a null
            // value writes only the 0 and nothing follows for it.
            if (extraTrackingData != null) {
                writeInt(1)
                extraTrackingData.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }

            // A nullable Boolean takes two ints when present and one when absent: false writes 1
            // then 0, true writes 1 then 1, null writes just 0.
            if (isNewConversation != null) {
                writeInt(1)
                writeInt(if (isNewConversation) 1 else 0)
            } else {
                writeInt(0)
            }

            // The subject follows the boolean flag here, so createFromParcel must read it at the
            // same position.
            writeString(subject)

            writeString(templateId)
            writeString(templateText)

            // Same flag scheme as the boolean: position 3 writes 1 then 3, while null writes a
            // single 0.
            if (templatePosition != null) {
                writeInt(1)
                writeInt(templatePosition)
            } else {
                writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<MessageTemplateClickedEvent> {
        override fun newArray(size: Int): Array<MessageTemplateClickedEvent?> = arrayOfNulls(size)

        /**
         * Kotlin evaluates positional arguments left to right, so the reads run in the order
         * writeToParcel wrote them. Each conditional reads its flag first and reads the value only
         * when the flag is nonzero.
         */
        override fun createFromParcel(`in`: Parcel): MessageTemplateClickedEvent {
            return `in`.run {
                MessageTemplateClickedEvent(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt(),
                    readString(),
                    readString(),
                    if (readInt() != 0) ExtraTrackingData.CREATOR.createFromParcel(this) else null,
                    if (readInt() != 0) readInt() != 0 else null,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) readInt() else null
                )
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplateClickedEvent> = Creator()
    }

    /**
     * The Builder has no messageId property, so events it builds always leave messageId null.
     */
    class Builder : MessagingBaseEventBuilder {

        /**
         * These properties are public vars, so callers can assign them directly as well as through
         * the chained setters.
         */
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null
        var from: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var status: Int = -1
        var clientMessageId: String? = null
        var analyzedMessageId: String? = null
        var templateId: String? = null
        var templateText: String? = null
        var templatePosition: Int? = null

        /**
         * Each setter uses apply to return the same builder, so calls can be chained before
         * build().
         */
        fun clientMessageId(clientMessageId: String?) = apply { this.clientMessageId = clientMessageId }
        fun analyzedMessageId(analyzedMessageId: String?) = apply { this.analyzedMessageId = analyzedMessageId }
        fun status(status: Int) = apply { this.status = status }
        fun templateId(templateId: String?) = apply { this.templateId = templateId }
        fun templatePosition(templatePosition: Int?) = apply { this.templatePosition = templatePosition }
        fun templateText(templateText: String?) = apply { this.templateText = templateText }

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }
        override fun itemId(itemId: String?) = apply { this.itemId = itemId }
        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun subject(subject: String?) = apply { this.subject = subject }
        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
        override fun from(from: Int) = apply { this.from = from }
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }

        /**
         * Named arguments fill only the builder's fields. From and status stay -1 and every other
         * value stays null unless it was set.
         */
        override fun build() = MessageTemplateClickedEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            subject = subject,
            isNewConversation = isNewConversation,
            from = from,
            extraTrackingData = extraTrackingData,
            status = status,
            clientMessageId = clientMessageId,
            analyzedMessageId = analyzedMessageId,
            templateId = templateId,
            templateText = templateText,
            templatePosition = templatePosition
        )
    }
}
