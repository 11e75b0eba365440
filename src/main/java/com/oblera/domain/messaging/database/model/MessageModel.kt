/*
 * Holds one chat message with its attachments and display flags, and lets it be sent through an
 * Android Parcel and compared by a list differ. Identity rests on id alone: equals, hashCode and
 * areItemsTheSame all use it, while areContentsTheSame compares the message's visible data field
 * by field. writeToParcel and Creator.createFromParcel must walk the fields in the same order, and
 * each attachment uses AttachmentModel's own parcel code at its place in that order.
 */
package com.oblera.domain.messaging.database.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap

/**
 * messageServerId signifies the id server gives to  message.
 * "clientId" will be client generated id.
 */
data class MessageModel(override var messageServerId: String? = null,
                        override var text: String = "",
                        override var isDirectionIn: Boolean = false,
                        override var type: String = "TEXT",
                        override var typeAttributes: Map<String, String>? = null,
                        override var status: Int = 0,
                        override var sendDate: Date = Date(),
                        var timestampFromMessageServerId: Long = 0,
                        override var conversation: Long = 0,
                        override var attachments: List<AttachmentModel>? = null,
                        var updateAt: Date = Date(),
                        override var isSameGroup: Boolean = false,
                        override var isSameTimeline: Boolean = false,
                        override var clientId: String? = null,
                        override var id: Long = 0,
                        override var loadPrevious: Boolean = false
) : MessageWithAttachment, Diff<MessageModel> {

    /**
     * Only id decides equality, replacing the data class's all-field equals. Two models with
     * different text or status but the same id are equal, and so are any two models left at the
     * default id of 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageModel) return false
        return (id == other.id)
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, which keeps
        // it consistent with equals; for example, id 5 gives 5, and id 2^32 gives 0x1_0000_0001,
        // which truncates to 1.
        return (id xor (id ushr 32)).toInt()
    }

    override fun areContentsTheSame(model: MessageModel?): Boolean {
        // Returns false for null. updateAt, isSameGroup and isSameTimeline are left out, so a
        // change to them alone is not a content change. Status counts as unchanged when both sides
        // pass isCreatedOrSending, even if their values differ; otherwise the two status ints must
        // match.
        return model != null &&
                id == model.id &&
                messageServerId == model.messageServerId &&
                timestampFromMessageServerId == model.timestampFromMessageServerId &&
                conversation == model.conversation &&
                attachments == model.attachments &&
                (this.isCreatedOrSending() && model.isCreatedOrSending() || status == model.status) &&
                sendDate == model.sendDate &&
                text == model.text &&
                type == model.type &&
                typeAttributes == model.typeAttributes &&
                isDirectionIn == model.isDirectionIn &&
                clientId == model.clientId &&
                loadPrevious == model.loadPrevious
    }

    override fun areItemsTheSame(model: MessageModel?): Boolean {
        // Reuses equals, so the same-item check compares id only.
        return this == model
    }

    /**
     * Sets both grouping flags together; neither flag takes part in areContentsTheSame.
     */
    fun setTimeAndGroupInfo(sameGroup: Boolean, sameTimeline: Boolean) {
        this.isSameGroup = sameGroup
        this.isSameTimeline = sameTimeline
    }

    fun updateStatusReadOrComplete(newStatus: Boolean) {
        // True stores status 3 and false stores 2, overwriting whatever status was there.
        this.status = if (newStatus) 3 else 2
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format that createFromParcel reads back, so adding,
     * removing or reordering a field must be done in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(messageServerId)
            writeString(text)
            writeInt(if (isDirectionIn) 1 else 0)
            writeString(type)
            // Nullable collections are written as a 1/0 presence flag, followed by the size and
            // entries only when present, so null and empty stay distinct after reading.
            if (typeAttributes != null) {
                writeInt(1)
                writeInt(typeAttributes!!.size)
                for (entry: Map.Entry<String?, String> in typeAttributes!!.entries) {
                    writeString(entry.key)
                    writeString(entry.value)
                }
            } else {
                writeInt(0)
            }
            writeInt(status)
            // Dates go through Java serialization and are read back as new Date objects.
            writeSerializable(sendDate)
            writeLong(timestampFromMessageServerId)
            writeLong(conversation)
            if (attachments != null) {
                writeInt(1)
                writeInt(attachments!!.size)
                for (attachment: AttachmentModel in attachments!!) {
                    // Each attachment writes itself inline with flags 0, and the reader calls
                    // AttachmentModel.CREATOR at the same point in the stream.
                    attachment.writeToParcel(dest, 0)
                }
            } else {
                writeInt(0)
            }
            writeSerializable(updateAt)
            writeInt(if (isSameGroup) 1 else 0)
            writeInt(if (isSameTimeline) 1 else 0)
            writeString(clientId)
            writeLong(id)
            writeInt(if (loadPrevious) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MessageModel> {
        override fun createFromParcel(parcel: Parcel): MessageModel {
            with(parcel) {
                val messageServerId = readString()
                // text and type are written from non-null properties, so these non-null assertions
                // hold for parcels produced by writeToParcel.
                val text = readString()!!
                val isDirectionIn = readInt() != 0
                val type = readString()!!
                var typeAttributes: MutableMap<String?, String?>? = null
                if (readInt() != 0) {
                    typeAttributes = LinkedHashMap()
                    // The range bound readInt() is evaluated once, before the loop, and gives the
                    // entry count; each pass then reads a key and then a value.
                    for (i in 0 until readInt()) {
                        typeAttributes[readString()] = readString()
                    }
                }
                val status = readInt()
                val sendDate = readSerializable() as Date
                val timestampFromMessageServerId = readLong()
                val conversation = readLong()
                var attachments: ArrayList<AttachmentModel>? = null
                if (readInt() != 0) {
                    attachments = ArrayList()
                    for (i in 0 until readInt()) {
                        attachments.add(AttachmentModel.CREATOR.createFromParcel(this))
                    }
                }
                val updateAt = readSerializable() as Date
                val sameGroup = readInt() != 0
                val sameTimeline = readInt() != 0
                val clientId = readString()
                val id = readLong()
                val loadPrevious = readInt() != 0
                // The map was filled with nullable types while reading and is cast to the
                // property's non-null type without checking each entry.
                @Suppress("UNCHECKED_CAST")
                val attributes = typeAttributes as Map<String, String>?
                return MessageModel(messageServerId, text, isDirectionIn, type, attributes, status, sendDate, timestampFromMessageServerId, conversation, attachments, updateAt, sameGroup, sameTimeline, clientId, id, loadPrevious)
            }
        }

        override fun newArray(size: Int): Array<MessageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageModel> = Creator()
    }


}
