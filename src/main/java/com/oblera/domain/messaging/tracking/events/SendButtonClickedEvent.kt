/*
 * Carries the data of one send-button click as a messaging tracking event and lets it cross
 * Android component or process boundaries as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and the nested Creator reads them back in that same order, so the two must always
 * be changed together. The Builder collects fields through chained setters, and build() turns them
 * into an immutable event. The Builder has no setter for messageId, so built events always carry
 * null there.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData
import com.oblera.domain.messaging.model.MessageTemplate

@Suppress("KDocMissingDocumentation")
data class SendButtonClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val clientMessageId: String? = null,
    val messageTemplateList: List<MessageTemplate> = listOf(),
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent, Parcelable {
    /**
     * Zero reports that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag argument is never consulted, and nested objects are written with 0. Any new field
     * must be appended here and read at the same position in createFromParcel, or every later
     * field will be read from the wrong offset.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flag: Int
    ) {
        parcel.writeString(this.messageId)
        parcel.writeString(this.itemType)
        parcel.writeString(this.itemId)
        parcel.writeString(this.partnerId)
        parcel.writeString(this.conversationId)
        parcel.writeInt(this.from)
        parcel.writeInt(this.status)
        parcel.writeString(this.clientMessageId)
        // The list is written as a count followed by each template, so an empty list takes a
        // single int 0.
        parcel.writeInt(this.messageTemplateList.size)
        for (messageTemplate in this.messageTemplateList) {
            messageTemplate.writeToParcel(parcel, 0)
        }
        // A nullable object is preceded by a presence marker: 1 followed by the value, or just 0
        // when null.
        if (this.extraTrackingData != null) {
            parcel.writeInt(1)
            this.extraTrackingData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The nullable Boolean takes two ints when set and one when null: false is written as 1,
        // 0; true as 1, 1; and null as 0.
        if (this.isNewConversation != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isNewConversation) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.subject)
    }

    class Creator : Parcelable.Creator<SendButtonClickedEvent> {
        override fun createFromParcel(parcel: Parcel): SendButtonClickedEvent {
            val messageId: String? = parcel.readString()
            val itemType: String? = parcel.readString()
            val itemId: String? = parcel.readString()
            val partnerId: String? = parcel.readString()
            val conversationId: String? = parcel.readString()
            val from: Int = parcel.readInt()
            val status: Int = parcel.readInt()
            val clientMessageId: String? = parcel.readString()
            // The count sizes the list up front and bounds the loop, matching the writer's
            // count-then-items layout.
            val messageTemplateListSize: Int = parcel.readInt()
            val messageTemplateList: MutableList<MessageTemplate> = ArrayList(
                messageTemplateListSize
            )
            for (i: Int in 0 until messageTemplateListSize) {
                messageTemplateList.add(MessageTemplate.CREATOR.createFromParcel(parcel))
            }
            // Any nonzero marker counts as present, which mirrors the 1 or 0 written by
            // writeToParcel.
            val extraTrackingData: ExtraTrackingData? =
                if (parcel.readInt() != 0) ExtraTrackingData.CREATOR.createFromParcel(parcel)
                else null
            // The first int is the presence marker and the second is the value. So 1, 0 yields
            // false, and 0 yields null without consuming another int.
            val isNewConversation: Boolean? =
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val subject: String? = parcel.readString()
            return SendButtonClickedEvent(
                messageId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                clientMessageId,
                messageTemplateList,
                extraTrackingData,
                isNewConversation,
                subject
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for unmarshalling typed
         * arrays.
         */
        override fun newArray(size: Int): Array<SendButtonClickedEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendButtonClickedEvent> = Creator()
    }

    /**
     * Each setter returns the same builder through apply, so calls can be chained before build().
     */
    @Suppress("KDocMissingDocumentation")
    class Builder() : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * -1 matches the event's own default for from and status, so leaving either unset builds
         * the same event as omitting it from the constructor.
         */
        var from: Int = -1
        var status: Int = -1
        var clientMessageId: String? = null
        var messageTemplateList:List<MessageTemplate> = listOf()
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        fun clientMessageId(clientMessageId: String?): Builder =
            this.apply { this.clientMessageId = clientMessageId }

        fun messageTemplateList(messageTemplateList: List<MessageTemplate>): Builder =
            this.apply { this.messageTemplateList = messageTemplateList }

        fun status(status: Int): Builder =
            this.apply { this.status = status }

        /**
         * messageId is not passed, so it takes the constructor default of null. Every other field
         * comes from the builder's current state, so calling build() again after further setter
         * calls produces a new event reflecting the changes.
         */
        override fun build(): SendButtonClickedEvent = SendButtonClickedEvent(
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
            messageTemplateList = messageTemplateList
        )

        override fun conversationId(conversationId: String?): Builder =
            this.apply { this.conversationId = conversationId }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder =
            this.apply { this.extraTrackingData = extraTrackingData }

        override fun from(from: Int): Builder = this.apply { this.from = from }

        override fun itemId(itemId: String?): Builder = this.apply { this.itemId = itemId }

        override fun itemType(itemType: String?): Builder = this.apply { this.itemType = itemType }

        override fun partnerId(partnerId: String?): Builder =
            this.apply { this.partnerId = partnerId }

        override fun subject(subject: String?): Builder = this.apply { this.subject = subject }

        override fun isNewConversation(isNewConversation: Boolean?): Builder =
            this.apply { this.isNewConversation = isNewConversation }
    }
}
