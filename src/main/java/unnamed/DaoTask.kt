/*
 * Runs one of many small operations, chosen by the integer kind fixed at construction, against
 * whatever receiver invoke is given, using the stored string as its only input. Some kinds write
 * Compose accessibility or test semantics onto the receiver. Others run one prepared SQLite
 * statement with the string bound as its single parameter and map the rows into entity objects,
 * and a few pair the string with the receiver or wrap a link. The receiver must have the type the
 * chosen kind casts to, or invoke throws ClassCastException before doing anything else.
 */
package unnamed

import android.net.Uri
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import androidx.room.util.getColumnIndex
import at.syrodor.chat.base.database.entities.AttachmentEntity
import at.syrodor.chat.base.database.entities.ConversationEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import at.syrodor.chat.base.database.entities.AttachmentEntity.Status as AttachmentStatus
import at.syrodor.chat.base.database.entities.AttachmentEntity.Type as AttachmentType
import at.syrodor.chat.base.database.entities.ConversationEntity.ConversationStatus
import at.syrodor.chat.base.database.entities.ConversationEntity.Type as ConversationType
import at.syrodor.chat.base.database.entities.MessageEntity.Status as MessageStatus
import at.syrodor.model.common.ContextLink
import at.syrodor.models.favorite.FavoriteUrl
import com.welredor.android.core.ExportedUserState
import java.time.ZonedDateTime
import java.util.Date

/**
 * A single-argument function holding one captured string; [kind] selects which
 * operation (semantics setup, database query or pairing) is run on the receiver.
 */
class DaoTask(val kind: Int, capture: Any?, val arg: String?) : Function1<Any?, Any?> {

    /**
     * Takes the string first and the kind second, the reverse of the primary constructor, and
     * fills the capture slot with null.
     */
    constructor(arg: String?, kind: Int) : this(kind, null, arg)

    /**
     * Dispatches on kind; an unknown kind falls through to the same comparison as kind 28, so no
     * value ever throws for being out of range. Kinds 2, 18 and 23 (Braze's and the welredor SDK's
     * copies, which no app file builds) moved to DaoTaskLibraryCopies.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        // A null string is written as an empty description rather than leaving the property unset,
        // so after this kind runs the node always has a content description.
        0 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = arg ?: ""
            Unit
        }
        // Same effect as kind 0: the string, or an empty one when null, becomes the content
        // description.
        1 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = arg ?: ""
            Unit
        }
        // A null string gives an empty test tag, so a test that looks up the node by tag has to
        // use that empty tag.
        3 -> {
            (receiver as SemanticsPropertyReceiver).testTag = arg ?: ""
            Unit
        }
        4 -> {
                // Deletes every alias row whose tag equals the string and returns null. A null
                // string is bound as SQL NULL, and `tag = NULL` is never true in SQL, so that call
                // deletes no rows.
                val __conn = receiver as SQLiteConnection
    val _sql: String = "\n        DELETE FROM aliases\n        WHERE tag = ?\n        "
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      // SQLite parameters are numbered from 1, so the single placeholder in the statement is index
      // 1.
      var _argIndex: Int = 1
      if (arg == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, arg)
      }
      // A single step runs the DELETE to completion, because the statement produces no rows.
      _stmt.step()
      null
    } finally {
      // Closing in finally releases the prepared statement on every path, including when binding
      // or stepping throws.
      _stmt.close()
    }
  }
        5 -> {
                // Lists the attachments of one message in the order SQLite returns them. No ORDER
                // BY is given, so the position column is only read and not used for sorting. When
                // the message has no attachments, the result is an empty list, never null.
                val __conn = receiver as SQLiteConnection
    val _sql: String = "SELECT * FROM Attachments WHERE message_id = ?"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null string throws NullPointerException here, after prepare and before any row is read,
      // and the finally block still closes the statement.
      _stmt.bindText(_argIndex, arg!!)
      // Column positions are looked up by name once per query, so the row loop reads by index and
      // the column order of SELECT * does not matter.
      val _columnIndexOfLocalId: Int = getColumnIndex(_stmt, "local_id")
      val _columnIndexOfMessageId: Int = getColumnIndex(_stmt, "message_id")
      val _columnIndexOfLocalUri: Int = getColumnIndex(_stmt, "local_uri")
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndex(_stmt, "size")
      val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
      val _columnIndexOfMimeType: Int = getColumnIndex(_stmt, "mime_type")
      val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
      val _columnIndexOfDownloadLink: Int = getColumnIndex(_stmt, "download_link")
      val _columnIndexOfPosition: Int = getColumnIndex(_stmt, "position")
      val _result: MutableList<AttachmentEntity> = mutableListOf()
      // Each step moves to the next row and returns false after the last one, so exactly one
      // entity is built per matching row.
      while (_stmt.step()) {
        val _item: AttachmentEntity
        val _tmpLocalId: String
        _tmpLocalId = _stmt.getText(_columnIndexOfLocalId)
        val _tmpMessageId: String
        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
        val _tmpLocalUri: Uri?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocalUri)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocalUri)
        }
        // The nullable text goes to ConstantAdapter.parseUri unchanged, so a NULL column reaches
        // it as null.
        _tmpLocalUri = ConstantAdapter.parseUri(_tmp)
        val _tmpId: String?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId)
        }
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSize: Int
        // Size is read as a 64-bit integer and narrowed with toInt, which keeps only the low 32
        // bits; for example, a stored 3,000,000,000 becomes -1,294,967,296.
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpStatus: AttachmentStatus
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfStatus)
        // Status and type are stored as text and mapped to enums by constant name, so the stored
        // strings must be the enum constants' names.
        _tmpStatus = AttachmentStatus.valueOf(_tmp_1)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpType: AttachmentType
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfType)
        // valueOf throws IllegalArgumentException for a stored string that names no constant, and
        // that aborts the whole list, not just one row.
        _tmpType = AttachmentType.valueOf(_tmp_2)
        val _tmpDownloadLink: String?
        if (_stmt.isNull(_columnIndexOfDownloadLink)) {
          _tmpDownloadLink = null
        } else {
          _tmpDownloadLink = _stmt.getText(_columnIndexOfDownloadLink)
        }
        val _tmpPosition: Int
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
        // All constructor arguments are positional, so their order must match the parameter order
        // of AttachmentEntity.
        _item = AttachmentEntity(_tmpLocalId, _tmpMessageId, _tmpLocalUri, _tmpId, _tmpName, _tmpSize,
            _tmpStatus, _tmpMimeType, _tmpType, _tmpDownloadLink, _tmpPosition)
        _result.add(_item)
      }
      // The list is the value of the try expression, so it is returned only after the finally
      // block has closed the statement.
      _result
    } finally {
      _stmt.close()
    }
  }
        6 -> {
                // Deletes the attachment with this local id. Deleting an id that does not exist
                // changes nothing and raises no error, and this kind returns Unit, not null.
                val __conn = receiver as SQLiteConnection
    val _sql: String = "DELETE FROM Attachments WHERE local_id = ?"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Unlike kind 4, a null string is not bound as NULL here; it throws before the DELETE runs.
      _stmt.bindText(_argIndex, arg!!)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    Unit
  }
        7 -> {
                val __conn = receiver as SQLiteConnection
    // Fetches at most one attachment by local id. Only the first row is stepped to, so a duplicate
    // local id is silently ignored, and null means no row matched.
    val _sql: String = "SELECT * FROM Attachments WHERE local_id = ?"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, arg!!)
      val _columnIndexOfLocalId: Int = getColumnIndex(_stmt, "local_id")
      val _columnIndexOfMessageId: Int = getColumnIndex(_stmt, "message_id")
      val _columnIndexOfLocalUri: Int = getColumnIndex(_stmt, "local_uri")
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "name")
      val _columnIndexOfSize: Int = getColumnIndex(_stmt, "size")
      val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
      val _columnIndexOfMimeType: Int = getColumnIndex(_stmt, "mime_type")
      val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
      val _columnIndexOfDownloadLink: Int = getColumnIndex(_stmt, "download_link")
      val _columnIndexOfPosition: Int = getColumnIndex(_stmt, "position")
      val _result: AttachmentEntity?
      if (_stmt.step()) {
        val _tmpLocalId: String
        _tmpLocalId = _stmt.getText(_columnIndexOfLocalId)
        val _tmpMessageId: String
        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
        val _tmpLocalUri: Uri?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfLocalUri)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfLocalUri)
        }
        _tmpLocalUri = ConstantAdapter.parseUri(_tmp)
        val _tmpId: String?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId)
        }
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpStatus: AttachmentStatus
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfStatus)
        // Same conversion as in the list query: a status text that names no enum constant throws
        // instead of producing a null status.
        _tmpStatus = AttachmentStatus.valueOf(_tmp_1)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpType: AttachmentType
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfType)
        _tmpType = AttachmentType.valueOf(_tmp_2)
        val _tmpDownloadLink: String?
        if (_stmt.isNull(_columnIndexOfDownloadLink)) {
          _tmpDownloadLink = null
        } else {
          _tmpDownloadLink = _stmt.getText(_columnIndexOfDownloadLink)
        }
        val _tmpPosition: Int
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
        _result = AttachmentEntity(_tmpLocalId, _tmpMessageId, _tmpLocalUri, _tmpId, _tmpName, _tmpSize,
            _tmpStatus, _tmpMimeType, _tmpType, _tmpDownloadLink, _tmpPosition)
      } else {
        // Null is returned instead of throwing, so callers must handle a missing attachment
        // themselves.
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }
        8 -> {
            // The assertive live-region mode makes accessibility services announce changes to this
            // node at once, interrupting current speech; the string becomes the test tag.
            val semantics = receiver as SemanticsPropertyReceiver
            semantics.liveRegion = LiveRegionMode.Assertive
            semantics.testTag = arg ?: ""
            Unit
        }
        9 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = arg ?: ""
            Unit
        }
        10 -> {
            val semantics = receiver as SemanticsPropertyReceiver
            // The string, or an empty one when null, becomes the test tag.
            semantics.testTag = arg ?: ""
            // The traversal index is always forced to 0.0f regardless of the argument.
            semantics.traversalIndex = 0.0f
            Unit
        }
        11 -> {
            // A null, empty or whitespace-only string leaves any existing content description
            // untouched, while the Button role is set in every case.
            val semantics = receiver as SemanticsPropertyReceiver
            if (arg != null && !arg.isBlank()) {
                // Inside this branch arg is already known to be non-null, so the empty-string
                // fallback never applies.
                semantics.contentDescription = arg ?: ""
            }
            semantics.role = Role.Button
            Unit
        }
        12 -> {
            // Same rule as kind 11, but with the radio-button role, which is set before the
            // description.
            val semantics = receiver as SemanticsPropertyReceiver
            semantics.role = Role.RadioButton
            if (arg != null && !arg.isBlank()) {
                semantics.contentDescription = arg ?: ""
            }
            Unit
        }
        13 -> {
            (receiver as SemanticsPropertyReceiver).contentDescription = arg ?: ""
            Unit
        }
        14 -> {
            // Gives the node the checkbox role and uses the string as its spoken state. Unlike
            // kinds 11 and 12, a null string still writes an empty state description.
            val semantics = receiver as SemanticsPropertyReceiver
            semantics.role = Role.Checkbox
            semantics.stateDescription = arg ?: ""
            Unit
        }
        15 -> {
                // Loads one conversation by server id, together with its last-message and
                // participant fields, which are stored flat in the same row. A null string binds
                // NULL, and `id = NULL` matches no row, so the result is then null.
                val __conn = receiver as SQLiteConnection
    val _sql: String = "SELECT * FROM Conversations WHERE id = ?"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      if (arg == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, arg)
      }
      val _columnIndexOfLocalId: Int = getColumnIndex(_stmt, "local_id")
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      val _columnIndexOfAdId: Int = getColumnIndex(_stmt, "ad_id")
      val _columnIndexOfUnreadMessageCount: Int = getColumnIndex(_stmt,
          "unread_message_count")
      val _columnIndexOfConversationStatus: Int = getColumnIndex(_stmt, "conversation_status")
      val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
      val _columnIndexOfLocalUpdateTimestamp: Int = getColumnIndex(_stmt, "local_update_timestamp")
      val _columnIndexOfLastServerSyncTimestamp: Int = getColumnIndex(_stmt,
          "last_sync_timestamp")
      val _columnIndexOfOldestMessageIdLoaded: Int = getColumnIndex(_stmt, "oldest_message_id")
      val _columnIndexOfOldestMessageTimestamp: Int = getColumnIndex(_stmt,
          "oldest_messages_ts")
      val _columnIndexOfMarkedAsUnread: Int = getColumnIndex(_stmt, "marked_as_unread")
      val _columnIndexOfOldestMessagesLoaded: Int = getColumnIndex(_stmt,
          "old_messages_loaded")
      // The columns from here on use the last_message_ and participant_ prefixes and are rebuilt
      // into the two embedded objects below.
      val _columnIndexOfId_1: Int = getColumnIndex(_stmt, "last_message_id")
      val _columnIndexOfText: Int = getColumnIndex(_stmt, "last_message_preview")
      val _columnIndexOfTimestamp: Int = getColumnIndex(_stmt, "last_message_timestamp")
      val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "last_message_status")
      val _columnIndexOfAttachmentCount: Int = getColumnIndex(_stmt,
          "last_message_attachments_count")
      val _columnIndexOfIsMine: Int = getColumnIndex(_stmt, "last_message_is_mine")
      val _columnIndexOfUuid: Int = getColumnIndex(_stmt, "participant_uuid")
      val _columnIndexOfId_2: Int = getColumnIndex(_stmt, "participant_id")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "participant_name")
      val _columnIndexOfImageUrl: Int = getColumnIndex(_stmt, "participant_avatar_url")
      val _columnIndexOfIsBlocked: Int = getColumnIndex(_stmt, "participant_is_blocked")
      val _columnIndexOfIsMeBlocked: Int = getColumnIndex(_stmt, "participant_is_me_blocked")
      val _result: ConversationEntity?
      if (_stmt.step()) {
        val _tmpLocalId: String
        _tmpLocalId = _stmt.getText(_columnIndexOfLocalId)
        val _tmpId: String?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId)
        }
        val _tmpAdId: Long?
        if (_stmt.isNull(_columnIndexOfAdId)) {
          _tmpAdId = null
        } else {
          _tmpAdId = _stmt.getLong(_columnIndexOfAdId)
        }
        val _tmpUnreadMessageCount: Int
        // The unread count is narrowed from 64 to 32 bits, just like attachment size.
        _tmpUnreadMessageCount = _stmt.getLong(_columnIndexOfUnreadMessageCount).toInt()
        val _tmpConversationStatus: ConversationStatus
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfConversationStatus)
        // Conversation status and type are stored as enum constant names; any other text throws
        // IllegalArgumentException.
        _tmpConversationStatus = ConversationStatus.valueOf(_tmp)
        val _tmpType: ConversationType
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfType)
        _tmpType = ConversationType.valueOf(_tmp_1)
        val _tmpLocalUpdateTimestamp: ZonedDateTime
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfLocalUpdateTimestamp)
        // The local update time is required, while the two optional timestamps below stay null
        // when the column is NULL; all three are parsed as ISO zoned text.
        _tmpLocalUpdateTimestamp = ZonedDateTime.parse(_tmp_2)
        val _tmpLastServerSyncTimestamp: String
        // The last sync timestamp stays raw text, unlike the other timestamps, and is read as
        // non-null.
        _tmpLastServerSyncTimestamp = _stmt.getText(_columnIndexOfLastServerSyncTimestamp)
        val _tmpOldestMessageIdLoaded: String?
        if (_stmt.isNull(_columnIndexOfOldestMessageIdLoaded)) {
          _tmpOldestMessageIdLoaded = null
        } else {
          _tmpOldestMessageIdLoaded = _stmt.getText(_columnIndexOfOldestMessageIdLoaded)
        }
        val _tmpOldestMessageTimestamp: ZonedDateTime?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfOldestMessageTimestamp)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfOldestMessageTimestamp)
        }
        // `let` calls parse only for a non-null string, so a NULL column gives null instead of an
        // exception, while malformed non-null text still throws DateTimeParseException.
        _tmpOldestMessageTimestamp = _tmp_3?.let { ZonedDateTime.parse(it) }
        val _tmpMarkedAsUnread: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfMarkedAsUnread).toInt()
        // Flags are stored as integers and any non-zero value reads as true, so 2 or -1 count as
        // true just like 1.
        _tmpMarkedAsUnread = _tmp_4 != 0
        val _tmpOldestMessagesLoaded: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfOldestMessagesLoaded).toInt()
        _tmpOldestMessagesLoaded = _tmp_5 != 0
        // The last-message object is always built, even when its id, text and time are all NULL.
        // Its status column is read as non-null text, so every row must hold a valid status name,
        // even for a conversation without messages.
        val _tmpLastMessage: LastMessageEmbedded?
        val _tmpId_1: String?
        if (_stmt.isNull(_columnIndexOfId_1)) {
          _tmpId_1 = null
        } else {
          _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
        }
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmpTimestamp: ZonedDateTime?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfTimestamp)
        }
        _tmpTimestamp = _tmp_6?.let { ZonedDateTime.parse(it) }
        val _tmpStatus_1: MessageStatus
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfStatus)
        _tmpStatus_1 = MessageStatus.valueOf(_tmp_7)
        val _tmpAttachmentCount: Int
        _tmpAttachmentCount = _stmt.getLong(_columnIndexOfAttachmentCount).toInt()
        val _tmpIsMine: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsMine).toInt()
        _tmpIsMine = _tmp_8 != 0
        _tmpLastMessage = LastMessageEmbedded(_tmpId_1, _tmpText, _tmpTimestamp, _tmpStatus_1,
            _tmpAttachmentCount, _tmpIsMine)
        // The participant is always built from this row. Uuid, id and name are required, and only
        // the avatar URL may be NULL.
        val _tmpParticipant: UserEmbedded
        val _tmpUuid: String
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmpId_2: Long
        _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
        val _tmpName_1: String
        _tmpName_1 = _stmt.getText(_columnIndexOfName)
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpIsBlocked: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsBlocked).toInt()
        _tmpIsBlocked = _tmp_9 != 0
        val _tmpIsMeBlocked: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsMeBlocked).toInt()
        _tmpIsMeBlocked = _tmp_10 != 0
        _tmpParticipant = UserEmbedded(_tmpUuid, _tmpId_2, _tmpName_1, _tmpImageUrl, _tmpIsBlocked,
            _tmpIsMeBlocked)
        // Embedded objects are passed last, after the scalar fields, to match the parameter order
        // of ConversationEntity.
        _result = ConversationEntity(_tmpLocalId, _tmpId, _tmpAdId, _tmpUnreadMessageCount,
            _tmpConversationStatus, _tmpType, _tmpLocalUpdateTimestamp, _tmpLastServerSyncTimestamp,
            _tmpOldestMessageIdLoaded, _tmpOldestMessageTimestamp, _tmpMarkedAsUnread, _tmpOldestMessagesLoaded,
            _tmpLastMessage, _tmpParticipant)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }
        16 -> {
                val __conn = receiver as SQLiteConnection
    // Same mapping as kind 15, but keyed by local id instead of server id.
    val _sql: String = "SELECT * FROM Conversations WHERE local_id = ?"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Here a null string throws NullPointerException, unlike kind 15, which binds it as NULL and
      // returns null.
      _stmt.bindText(_argIndex, arg!!)
      val _columnIndexOfLocalId: Int = getColumnIndex(_stmt, "local_id")
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      val _columnIndexOfAdId: Int = getColumnIndex(_stmt, "ad_id")
      val _columnIndexOfUnreadMessageCount: Int = getColumnIndex(_stmt,
          "unread_message_count")
      val _columnIndexOfConversationStatus: Int = getColumnIndex(_stmt, "conversation_status")
      val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
      val _columnIndexOfLocalUpdateTimestamp: Int = getColumnIndex(_stmt, "local_update_timestamp")
      val _columnIndexOfLastServerSyncTimestamp: Int = getColumnIndex(_stmt,
          "last_sync_timestamp")
      val _columnIndexOfOldestMessageIdLoaded: Int = getColumnIndex(_stmt, "oldest_message_id")
      val _columnIndexOfOldestMessageTimestamp: Int = getColumnIndex(_stmt,
          "oldest_messages_ts")
      val _columnIndexOfMarkedAsUnread: Int = getColumnIndex(_stmt, "marked_as_unread")
      val _columnIndexOfOldestMessagesLoaded: Int = getColumnIndex(_stmt,
          "old_messages_loaded")
      val _columnIndexOfId_1: Int = getColumnIndex(_stmt, "last_message_id")
      val _columnIndexOfText: Int = getColumnIndex(_stmt, "last_message_preview")
      val _columnIndexOfTimestamp: Int = getColumnIndex(_stmt, "last_message_timestamp")
      val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "last_message_status")
      val _columnIndexOfAttachmentCount: Int = getColumnIndex(_stmt,
          "last_message_attachments_count")
      val _columnIndexOfIsMine: Int = getColumnIndex(_stmt, "last_message_is_mine")
      val _columnIndexOfUuid: Int = getColumnIndex(_stmt, "participant_uuid")
      val _columnIndexOfId_2: Int = getColumnIndex(_stmt, "participant_id")
      val _columnIndexOfName: Int = getColumnIndex(_stmt, "participant_name")
      val _columnIndexOfImageUrl: Int = getColumnIndex(_stmt, "participant_avatar_url")
      val _columnIndexOfIsBlocked: Int = getColumnIndex(_stmt, "participant_is_blocked")
      val _columnIndexOfIsMeBlocked: Int = getColumnIndex(_stmt, "participant_is_me_blocked")
      val _result: ConversationEntity?
      if (_stmt.step()) {
        val _tmpLocalId: String
        _tmpLocalId = _stmt.getText(_columnIndexOfLocalId)
        val _tmpId: String?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId)
        }
        val _tmpAdId: Long?
        if (_stmt.isNull(_columnIndexOfAdId)) {
          _tmpAdId = null
        } else {
          _tmpAdId = _stmt.getLong(_columnIndexOfAdId)
        }
        val _tmpUnreadMessageCount: Int
        _tmpUnreadMessageCount = _stmt.getLong(_columnIndexOfUnreadMessageCount).toInt()
        val _tmpConversationStatus: ConversationStatus
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfConversationStatus)
        _tmpConversationStatus = ConversationStatus.valueOf(_tmp)
        val _tmpType: ConversationType
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfType)
        _tmpType = ConversationType.valueOf(_tmp_1)
        val _tmpLocalUpdateTimestamp: ZonedDateTime
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfLocalUpdateTimestamp)
        _tmpLocalUpdateTimestamp = ZonedDateTime.parse(_tmp_2)
        val _tmpLastServerSyncTimestamp: String
        _tmpLastServerSyncTimestamp = _stmt.getText(_columnIndexOfLastServerSyncTimestamp)
        val _tmpOldestMessageIdLoaded: String?
        if (_stmt.isNull(_columnIndexOfOldestMessageIdLoaded)) {
          _tmpOldestMessageIdLoaded = null
        } else {
          _tmpOldestMessageIdLoaded = _stmt.getText(_columnIndexOfOldestMessageIdLoaded)
        }
        val _tmpOldestMessageTimestamp: ZonedDateTime?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfOldestMessageTimestamp)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfOldestMessageTimestamp)
        }
        // A NULL oldest-message time stays null; a non-null time must be ISO zoned text, or parse
        // throws.
        _tmpOldestMessageTimestamp = _tmp_3?.let { ZonedDateTime.parse(it) }
        val _tmpMarkedAsUnread: Boolean
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfMarkedAsUnread).toInt()
        _tmpMarkedAsUnread = _tmp_4 != 0
        val _tmpOldestMessagesLoaded: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfOldestMessagesLoaded).toInt()
        _tmpOldestMessagesLoaded = _tmp_5 != 0
        val _tmpLastMessage: LastMessageEmbedded?
        val _tmpId_1: String?
        if (_stmt.isNull(_columnIndexOfId_1)) {
          _tmpId_1 = null
        } else {
          _tmpId_1 = _stmt.getText(_columnIndexOfId_1)
        }
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmpTimestamp: ZonedDateTime?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfTimestamp)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfTimestamp)
        }
        _tmpTimestamp = _tmp_6?.let { ZonedDateTime.parse(it) }
        val _tmpStatus_1: MessageStatus
        val _tmp_7: String
        _tmp_7 = _stmt.getText(_columnIndexOfStatus)
        // The last-message status must be a valid enum name in every row, just as in kind 15.
        _tmpStatus_1 = MessageStatus.valueOf(_tmp_7)
        val _tmpAttachmentCount: Int
        _tmpAttachmentCount = _stmt.getLong(_columnIndexOfAttachmentCount).toInt()
        val _tmpIsMine: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsMine).toInt()
        _tmpIsMine = _tmp_8 != 0
        _tmpLastMessage = LastMessageEmbedded(_tmpId_1, _tmpText, _tmpTimestamp, _tmpStatus_1,
            _tmpAttachmentCount, _tmpIsMine)
        val _tmpParticipant: UserEmbedded
        val _tmpUuid: String
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmpId_2: Long
        _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
        val _tmpName_1: String
        _tmpName_1 = _stmt.getText(_columnIndexOfName)
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpIsBlocked: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsBlocked).toInt()
        _tmpIsBlocked = _tmp_9 != 0
        val _tmpIsMeBlocked: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsMeBlocked).toInt()
        _tmpIsMeBlocked = _tmp_10 != 0
        _tmpParticipant = UserEmbedded(_tmpUuid, _tmpId_2, _tmpName_1, _tmpImageUrl, _tmpIsBlocked,
            _tmpIsMeBlocked)
        _result = ConversationEntity(_tmpLocalId, _tmpId, _tmpAdId, _tmpUnreadMessageCount,
            _tmpConversationStatus, _tmpType, _tmpLocalUpdateTimestamp, _tmpLastServerSyncTimestamp,
            _tmpOldestMessageIdLoaded, _tmpOldestMessageTimestamp, _tmpMarkedAsUnread, _tmpOldestMessagesLoaded,
            _tmpLastMessage, _tmpParticipant)
      } else {
        _result = null
      }
      // Null here means no conversation has this local id.
      _result
    } finally {
      _stmt.close()
    }
  }
        17 -> {
            // Pairs the string with the receiver, which must be an ExportedUserState; the first
            // element of the pair may be null.
            val user = receiver as ExportedUserState
            arg to user
        }
        19 -> {
                val __conn = receiver as SQLiteConnection
    // Returns the work_spec_id of every dependency row whose prerequisite is the given id. Only
    // one column is selected, so it is read at index 0, and no match gives an empty list.
    val _sql: String = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, arg!!)
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        val _item: String
        _item = _stmt.getText(0)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }
        20 -> {
                val __conn = receiver as SQLiteConnection
    // `COUNT(*)>0` makes SQLite return 1 or 0, which maps to true or false. An aggregate without
    // GROUP BY always returns exactly one row, so the false branch below serves only as a
    // fallback.
    val _sql: String = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, arg!!)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  }
        21 -> {
                val __conn = receiver as SQLiteConnection
    // True when none of the given work spec's prerequisites has a workspec state other than 2. For
    // example, three prerequisites all in state 2 count 0 and give true, and a spec with no
    // dependency rows also gives true.
    val _sql: String = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, arg!!)
      val _result: Boolean
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        // The comparison result of 1 or 0 comes back as a long and becomes true only when it is
        // non-zero.
        _result = _tmp != 0
      } else {
        _result = false
      }
      _result
    } finally {
      _stmt.close()
    }
  }
        22 -> {
            // Only a non-null string is written, and an empty one still replaces the description;
            // kinds 11 and 12 also skip blank strings.
            val semantics = receiver as SemanticsPropertyReceiver
            if (arg != null) {
                semantics.contentDescription = arg ?: ""
            }
            Unit
        }
        24 -> {
                val __conn = receiver as SQLiteConnection
    // Removes every event row for the given user id and returns null; a null string throws at
    // arg!! before anything is bound.
    val _sql: String = "\n        DELETE FROM events\n        WHERE userId = ?\n        "
    val _stmt: SQLiteStatement = __conn.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, arg!!)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    null
  }
        25 -> {
            // The cast checks only that the receiver is a Map, since key and value types cannot be
            // checked at runtime; the map is paired with the string.
            val map = receiver as Map<*, *>
            arg to map
        }
        26 -> {
            // As with kind 25, only the List type is checked, not the element type, before
            // pairing.
            val list = receiver as List<*>
            arg to list
        }
        // Kind 27; kinds 28 and 29 (a match on an address's type, over BillingAddress, which no
        // file holds; no file builds them) are in DaoTaskUnused.
        else -> {
            // Every kind without its own branch above, such as 27 or a negative value, ends here
            // and casts the receiver to ContextLink; a receiver of any other type throws
            // ClassCastException.
            val url = receiver as ContextLink
            // `arg as String` throws for a null string, so this branch needs a non-null argument.
            // The link's string form and its uri fill the other two FavoriteUrl fields.
            FavoriteUrl(url.toString(), arg as String, url.uri)
        }
    }
}
