/*
 * Represents a chat message as a mutable, parcelable record that serves both the
 * message-with-attachment contract and list diffing. Identity rests on id alone through equals and
 * hashCode, and areItemsTheSame reuses that. areContentsTheSame checks most of the other fields to
 * decide whether an item's contents changed. The status and grouping helpers change fields in
 * place.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment

import com.oblera.domain.messaging.ui.utils.Diff

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageModel(
    override var messageServerId: String? = null,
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
    override var loadPrevious: Boolean = false,
    var sentWithSharingConfirmation: Boolean = false
) : MessageWithAttachment, Diff<MessageModel> {

    /**
     * Leaves out updateAt, isSameGroup, isSameTimeline and sentWithSharingConfirmation, so a
     * change to only those fields still reports equal contents.
     */
    override fun areContentsTheSame(newItem: MessageModel?): Boolean {
        if (newItem == null) return false
        // Two messages that are both created or sending pass the status group, even when their
        // status values differ.
        return this.id == newItem.id &&
            this.messageServerId == newItem.messageServerId &&
            this.timestampFromMessageServerId == newItem.timestampFromMessageServerId &&
            this.conversation == newItem.conversation &&
            this.attachments == newItem.attachments &&
            (((this.isCreatedOrSending() && newItem.isCreatedOrSending()) || (this.status == newItem.status))) &&
            this.sendDate == newItem.sendDate &&
            this.text == newItem.text &&
            this.type == newItem.type &&
            this.typeAttributes == newItem.typeAttributes &&
            this.isDirectionIn == newItem.isDirectionIn &&
            this.clientId == newItem.clientId &&
            this.loadPrevious == newItem.loadPrevious
    }

    override fun areItemsTheSame(newItem: MessageModel?): Boolean {
        if (newItem == null) return false
        // Delegates to equals, so two instances with the same id count as one item even if their
        // text or status differ.
        return this == newItem
    }

    /**
     * Sets the status to read (3) when [newStatus] is true, otherwise to completed (2).
     */
    fun updateStatusReadOrComplete(newStatus: Boolean) {
        status = if (newStatus) 3 else 2
    }

    /**
     * Sets whether this message belongs to the same group and the same timeline as its neighbour.
     */
    fun setTimeAndGroupInfo(
        isSameGroup: Boolean,
        isSameTimeline: Boolean
    ) {
        this.isSameGroup = isSameGroup
        this.isSameTimeline = isSameTimeline
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits of id into the low ones before truncating; for id 4294967301,
        // ushr gives 1, the xor gives 4294967300, and toInt yields 4.
        return (this.id xor (this.id ushr 32)).toInt()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is MessageModel) {
            // Only id is compared, which matches hashCode; since id is a var, it must not change
            // while the instance sits in a hashed collection.
            this.id == other.id
        } else {
            false
        }
    }
}
