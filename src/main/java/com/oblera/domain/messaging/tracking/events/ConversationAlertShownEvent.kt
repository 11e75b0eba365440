/*
 * Carries the tracking details of an alert shown inside a conversation as an immutable value that
 * can be passed between Android components through a Parcel. A Builder collects the fields one at
 * a time and build() turns them into a new event. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order. The nullable nested ExtraTrackingData and the nullable
 * Boolean each carry an int presence flag in front of their value. Unset values default to -1 for
 * from and status and to null for everything else.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Being a data class, equals, hashCode and copy cover all thirteen constructor properties, not
 * only the ones overridden from MessagingBaseEvent.
 */
data class ConversationAlertShownEvent (
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val alertId: String? = null,
        val alertType: String? = null,
        val alertTitle: String? = null,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject : String? = null
) : MessagingBaseEvent, Parcelable {

    /**
     * Returning 0 says the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. A field added or moved must change at the same
     * position in createFromParcel, or every later read takes the wrong slot.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(messageId)
        outParcel.writeString(itemType)
        outParcel.writeString(itemId)
        outParcel.writeString(partnerId)
        outParcel.writeString(conversationId)
        outParcel.writeInt(from)
        outParcel.writeInt(status)
        outParcel.writeString(alertId)
        outParcel.writeString(alertType)
        outParcel.writeString(alertTitle)

        // A present object is written as 1 followed by its own payload, and null as a single 0.
        // The reader calls ExtraTrackingData.CREATOR only after it sees a nonzero flag.
        if (extraTrackingData != null) {
            outParcel.writeInt(1)
            extraTrackingData.writeToParcel(outParcel, 0)
        } else {
            outParcel.writeInt(0)
        }

        // The nullable Boolean takes one or two ints: true writes 1,1, false writes 1,0 and null
        // writes just 0. This keeps null apart from false.
        if (isNewConversation != null) {
            outParcel.writeInt(1)
            outParcel.writeInt(if (isNewConversation) 1 else 0)
        } else {
            outParcel.writeInt(0)
        }

        // subject is written after both presence blocks, so the reader has to reach it only after
        // it has used up those flags.
        outParcel.writeString(subject)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConversationAlertShownEvent> = object : Parcelable.Creator<ConversationAlertShownEvent> {

            // Kotlin evaluates arguments left to right, so the positional reads run in the same
            // order as writeToParcel. Each argument slot also matches the constructor order, from
            // messageId through subject.
            override fun createFromParcel(source: Parcel): ConversationAlertShownEvent {
                return ConversationAlertShownEvent(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() != 0) ExtraTrackingData.CREATOR.createFromParcel(source) else null,
                        if (source.readInt() != 0) source.readInt() != 0 else null,
                        source.readString()
                )
            }

            // Gives back an array of nulls of the requested size, as Parcelable.Creator requires
            // when a Parcel rebuilds typed arrays.
            override fun newArray(size: Int): Array<ConversationAlertShownEvent?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * There are two ways to set each field. The fluent methods return this so calls can be
     * chained, and the set* methods return nothing. Both kinds write the same private fields, so
     * whichever call comes last wins.
     */
    class Builder: MessagingBaseEventBuilder {

        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        /**
         * from and status start at -1, the same as the event's constructor defaults, so an
         * untouched builder builds an event equal to ConversationAlertShownEvent().
         */
        private var from: Int = -1
        private var alertId: String? = null
        private var alertType: String? = null
        private var alertTitle: String? = null
        private var status : Int = -1
        private var extraTrackingData: ExtraTrackingData? = null
        private var messageId: String? = null
        private var isNewConversation: Boolean? = null
        private var subject: String? = null

        fun alertId(alertId: String?): Builder {
            this.alertId = alertId
            return this
        }

        fun alertTitle(alertTitle: String?): Builder {
            this.alertTitle = alertTitle
            return this
        }

        fun alertType(alertType: String?): Builder {
            this.alertType = alertType
            return this
        }

        /**
         * The getters show the builder's current state before build() is called. They do not read
         * from any event that has already been built.
         */
        fun getAlertId(): String? {
            return alertId
        }

        fun getAlertTitle(): String? {
            return alertTitle
        }

        fun getAlertType(): String? {
            return alertType
        }

        fun getConversationId(): String? {
            return conversationId
        }

        fun getExtraTrackingData(): ExtraTrackingData? {
            return extraTrackingData
        }

        fun getFrom(): Int {
            return from
        }

        fun getItemId(): String? {
            return itemId
        }

        fun getItemType(): String? {
            return itemType
        }

        fun getMessageId(): String? {
            return messageId
        }

        fun getPartnerId(): String? {
            return partnerId
        }

        fun getStatus(): Int {
            return status
        }

        fun getSubject(): String? {
            return subject
        }

        fun messageId(messageId: String?): Builder {
            this.messageId = messageId
            return this
        }

        /**
         * Each setter writes the same field as its fluent counterpart. For example,
         * setAlertId("a") followed by alertId("b") leaves "b".
         */
        fun setAlertId(alertId: String?) {
            this.alertId = alertId
        }

        fun setAlertTitle(alertTitle: String?) {
            this.alertTitle = alertTitle
        }

        fun setAlertType(alertType: String?) {
            this.alertType = alertType
        }

        fun setConversationId(conversationId: String?) {
            this.conversationId = conversationId
        }

        fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) {
            this.extraTrackingData = extraTrackingData
        }

        fun setFrom(from: Int) {
            this.from = from
        }

        fun setItemId(itemId: String?) {
            this.itemId = itemId
        }

        fun setItemType(itemType: String?) {
            this.itemType = itemType
        }

        fun setMessageId(messageId: String?) {
            this.messageId = messageId
        }

        /**
         * This writes the same field as the fluent isNewConversation(Boolean?) further down.
         */
        fun setNewConversation(isNewConversation: Boolean?) {
            this.isNewConversation = isNewConversation
        }

        fun setPartnerId(partnerId: String?) {
            this.partnerId = partnerId
        }

        fun setStatus(status: Int) {
            this.status = status
        }

        fun setSubject(subject: String?) {
            this.subject = subject
        }

        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        /**
         * Each call copies the current field values into a new event. Changing the builder
         * afterwards does not affect events already built, so one builder can produce several of
         * them.
         */
        override fun build(): ConversationAlertShownEvent {
            val itemType = this.itemType
            val itemId = this.itemId
            val partnerId = this.partnerId
            val conversationId = this.conversationId
            val subject = this.subject
            val isNewConversation = this.isNewConversation
            val from = this.from
            val extraTrackingData = this.extraTrackingData
            val status = this.status
            val messageId = this.messageId
            val alertId = this.alertId
            val alertType  = this.alertType
            val alertTitle = this.alertTitle

            // The arguments are positional and follow the constructor order, with messageId first.
            // The builder's fields are declared in a different order, so the two lists cannot be
            // matched by position.
            return ConversationAlertShownEvent(
                    messageId,
                    itemType,
                    itemId,
                    partnerId,
                    conversationId,
                    from,
                    status,
                    alertId,
                    alertType,
                    alertTitle,
                    extraTrackingData,
                    isNewConversation,
                    subject
            )
        }

        /**
         * The override methods implement MessagingBaseEventBuilder, so code that holds only that
         * interface can still set these shared fields.
         */
        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        /**
         * This zero-argument overload is the getter. The one-argument isNewConversation(Boolean?)
         * below is the fluent setter.
         */
        fun isNewConversation(): Boolean? {
            return this.isNewConversation
        }

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun itemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        override fun partnerId(partnerId: String?) : Builder {
            this.partnerId = partnerId
            return this
        }

        override fun subject(subject: String?) : Builder {
            this.subject = subject
            return this
        }

        /**
         * Passing null here clears the flag, and the parcel then stores just a 0 for it instead of
         * a value.
         */
        override fun isNewConversation(isNewConversation : Boolean?) : Builder {
            this.isNewConversation = isNewConversation

            return this
        }

    }

}
