/*
 * A parcelable chat message whose delivery lifecycle is held in one mutable integer status. Most
 * default methods read that code or write it, so changing what a code means requires updating
 * every check that compares against it.
 */
package com.oblera.domain.messaging.model.message

import android.os.Parcelable
import com.oblera.domain.messaging.utils.isNotEmpty
import java.util.Date

interface Message : Parcelable {

    val loadPrevious: Boolean

    val type: String

    val sendDate: Date

    val conversation: Long

    val text: String

    val clientId: String?

    /**
     * Status codes: -1 failed, 1 sending, 3 read, 4 marking read, 5 created;
     * 2 and 3 mean the message is on the server.
     */
    var status: Int

    val id: Long

    val messageServerId: String?

    val typeAttributes: Map<String, String>?

    fun isReadOrMarkingRead(): Boolean = isRead() || isMarkingRead()

    fun isSending(): Boolean = status == 1

    fun setStatusSending() {
        status = 1
    }

    fun isCreated(): Boolean = status == 5

    fun setStatusCreated() {
        status = 5
    }

    fun isStatusFailed(): Boolean = status == -1

    /**
     * Returns false unless an implementation overrides it.
     */
    fun hasAttachment(): Boolean = false

    /**
     * An id of zero or below counts as not yet assigned.
     */
    fun hasId(): Boolean = id > 0

    fun hasServerId(): Boolean = messageServerId.isNotEmpty()

    /**
     * Outgoing is just the negation of isDirectionIn, so there is no third direction.
     */
    fun isDirectionOut(): Boolean = !isDirectionIn

    val isDirectionIn: Boolean

    val isSameGroup: Boolean

    val isSameTimeline: Boolean

    fun isNonRead(): Boolean = !isRead()

    fun isMarkingRead(): Boolean = status == 4

    fun isNonMarkingRead(): Boolean = !isMarkingRead()

    /**
     * True only for statuses other than 3 and 4; for example, a failed message (-1) or a sending
     * message (1) gives true.
     */
    fun isNonReadAndNonMarkingRead(): Boolean = isNonRead() && isNonMarkingRead()

    fun isNonSending(): Boolean = !isSending()

    fun isNonStatusFailed(): Boolean = !isStatusFailed()

    fun isRead(): Boolean = status == 3

    /**
     * A read message (3) also counts as being on the server, as well as status 2.
     */
    fun isInServer(): Boolean = status == 2 || status == 3

    fun isCreatedOrSending(): Boolean = isSending() || isCreated()
}
