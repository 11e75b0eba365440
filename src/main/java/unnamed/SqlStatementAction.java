/*
 * Runs one prepared SQL statement against a database connection passed to invoke, with variant
 * choosing how arguments are bound and what is returned. Variant 0 binds strings or nulls and
 * returns null. Variant 1 binds numbers, reads every result row into a conversation record and
 * returns the list. All other variants bind strings and return Unit. Each branch prepares from
 * sql, binds bindArgs in list order starting at parameter 1, steps, and closes the statement in a
 * finally block, so the statement is released even when binding or reading throws.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.ConversationEntity;
import at.syrodor.chat.base.database.entities.MessageEntity;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SqlStatementAction implements Function1 {
    /**
     * Branch selector for invoke; 0 and 1 have their own handling, and any other value, negatives
     * included, takes the text-binding path that returns Unit.
     */
    public final int variant;
    /**
     * Bound by position; element types must suit the branch, strings for variant 0 and from 2
     * upward, numbers for variant 1, or the casts in invoke throw ClassCastException.
     */
    public final List bindArgs;
    public final String sql;

    /**
     * p0 must be a DatabaseConnection; each call prepares a fresh statement from sql, so the same
     * action can be invoked repeatedly.
     */
    @Override
    public final Object invoke(Object p0) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String sql = this.sql;
        List bindArgs = this.bindArgs;
        switch (this.variant) {
            case 0:
                DatabaseConnection db = (DatabaseConnection)p0;
                Statement statement = db.prepareStatement(sql);
                try {
                    Iterator iterator = bindArgs.iterator();
                    // SQL parameters count from 1, so for bindArgs ["a", null] the loop binds text
                    // "a" to parameter 1 and null to parameter 2.
                    int index = 1;
                    while (iterator.hasNext()) {
                        String value = (String)iterator.next();
                        if (value == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindText(index, value);
                        }
                        index++;
                    }
                    // One step executes the statement and no row is read back.
                    statement.step();
                } finally {
                    statement.close();
                }
                // This branch returns null, whereas the other write branches return Unit.
                return null;
            case 1:
                DatabaseConnection db2 = (DatabaseConnection)p0;
                Statement statement2 = db2.prepareStatement(sql);
                ArrayList values;
                try {
                    Iterator iterator2 = bindArgs.iterator();
                    int index2 = 1;
                    while (iterator2.hasNext()) {
                        // Each argument is widened through Number.longValue, so Integer and Long
                        // elements both bind as 64-bit values.
                        statement2.bindLong(((Number)iterator2.next()).longValue(), index2);
                        index2++;
                    }
                    // Every column position is resolved by name once, before the row loop, so each
                    // row is then read by index alone; the query has to return all of these named
                    // columns.
                    final int localIdIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "local_id");
                    final int idIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "id");
                    final int adIdIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "ad_id");
                    final int unreadMessageCountIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "unread_message_count");
                    final int conversationStatusIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "conversation_status");
                    final int typeIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "type");
                    final int localUpdateTimestampIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "local_update_timestamp");
                    final int lastSyncTimestampIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "last_sync_timestamp");
                    final int oldestMessageIdIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "oldest_message_id");
                    final int oldestMessagesTsIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "oldest_messages_ts");
                    final int markedAsUnreadIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "marked_as_unread");
                    final int oldMessagesLoadedIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "old_messages_loaded");
                    final int lastMessageIdIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "last_message_id");
                    final int lastMessagePreviewIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "last_message_preview");
                    final int lastMessageTimestampIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "last_message_timestamp");
                    final int lastMessageStatusIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "last_message_status");
                    final int lastMessageAttachmentsCountIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "last_message_attachments_count");
                    final int lastMessageIsMineIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "last_message_is_mine");
                    final int participantUuidIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "participant_uuid");
                    final int participantIdIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "participant_id");
                    final int participantNameIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "participant_name");
                    final int participantAvatarUrlIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "participant_avatar_url");
                    final int participantIsBlockedIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "participant_is_blocked");
                    final int participantIsMeBlockedIndex = ColumnIndex.getColumnIndexOrThrow(statement2, "participant_is_me_blocked");
                    // Created empty, so a query with no matching rows returns an empty list rather
                    // than null.
                    values = new ArrayList();
                    // step returns true while another row is available; each pass builds exactly
                    // one record.
                    while (statement2.step()) {
                        String localId = statement2.getText(localIdIndex);
                        // Nullable columns are checked with isNull and mapped to Java null;
                        // columns read without that check, such as local_id, are taken as present
                        // in every row.
                        String id = statement2.isNull(idIndex) ? null : statement2.getText(idIndex);
                        Long adId;
                        if (statement2.isNull(adIdIndex)) {
                            adId = null;
                        } else {
                            adId = statement2.getLong(adIdIndex);
                        }
                        // Integer columns come back as long and are narrowed by a cast, which
                        // keeps only the low 32 bits if a stored value exceeds the int range.
                        int unreadMessageCount = (int)statement2.getLong(unreadMessageCountIndex);
                        // Status, type and last-message status text are turned into enums by
                        // helper parsers; how unexpected text is handled is decided inside those
                        // helpers.
                        ConversationEntity.ConversationStatus conversationStatus = AdvertDetailLog.conversationStatusFromString(statement2.getText(conversationStatusIndex));
                        ConversationEntity.Type conversationType = EmptyMarker2.parseConversationType(statement2.getText(typeIndex));
                        // This timestamp goes through a helper parser, while the oldest-message
                        // and last-message timestamps below use ZonedDateTime.parse, which throws
                        // DateTimeParseException on malformed text; lastSyncTimestamp stays raw
                        // text.
                        ZonedDateTime localUpdateTimestamp = MultiSourceProvider.parseZonedDateTime(statement2.getText(localUpdateTimestampIndex));
                        String lastSyncTimestamp = statement2.getText(lastSyncTimestampIndex);
                        String oldestMessageId = statement2.isNull(oldestMessageIdIndex) ? null : statement2.getText(oldestMessageIdIndex);
                        String oldestMessagesTsText;
                        if (statement2.isNull(oldestMessagesTsIndex)) {
                            oldestMessagesTsText = null;
                        } else {
                            oldestMessagesTsText = statement2.getText(oldestMessagesTsIndex);
                        }
                        ZonedDateTime oldestMessagesTs;
                        if (oldestMessagesTsText == null) {
                            oldestMessagesTs = null;
                        } else {
                            oldestMessagesTs = ZonedDateTime.parse(oldestMessagesTsText);
                        }
                        // Flags are stored as integers: 0 reads as false, any other value such as
                        // 1 or -1 as true.
                        boolean markedAsUnread = (int)statement2.getLong(markedAsUnreadIndex) != 0;
                        boolean oldMessagesLoaded = (int)statement2.getLong(oldMessagesLoadedIndex) != 0;
                        String lastMessageId = statement2.isNull(lastMessageIdIndex) ? null : statement2.getText(lastMessageIdIndex);
                        String lastMessagePreview = statement2.isNull(lastMessagePreviewIndex) ? null : statement2.getText(lastMessagePreviewIndex);
                        String lastMessageTimestampText;
                        if (statement2.isNull(lastMessageTimestampIndex)) {
                            lastMessageTimestampText = null;
                        } else {
                            lastMessageTimestampText = statement2.getText(lastMessageTimestampIndex);
                        }
                        ZonedDateTime lastMessageTimestamp;
                        if (lastMessageTimestampText == null) {
                            lastMessageTimestamp = null;
                        } else {
                            lastMessageTimestamp = ZonedDateTime.parse(lastMessageTimestampText);
                        }
                        MessageEntity.Status lastMessageStatus = ErrorHandlerFactory.messageStatusFromString(statement2.getText(lastMessageStatusIndex));
                        int lastMessageAttachmentsCount = (int)statement2.getLong(lastMessageAttachmentsCountIndex);
                        boolean lastMessageIsMine = (int)statement2.getLong(lastMessageIsMineIndex) != 0;
                        // Last-message columns are grouped into one embedded value and participant
                        // columns into another before the record is assembled from them.
                        LastMessageEmbedded lastMessageEmbedded = new LastMessageEmbedded(lastMessageId, lastMessagePreview, lastMessageTimestamp, lastMessageStatus, lastMessageAttachmentsCount, lastMessageIsMine);
                        String participantUuid = statement2.getText(participantUuidIndex);
                        long participantId = statement2.getLong(participantIdIndex);
                        String participantName = statement2.getText(participantNameIndex);
                        String participantAvatarUrl;
                        if (statement2.isNull(participantAvatarUrlIndex)) {
                            participantAvatarUrl = null;
                        } else {
                            participantAvatarUrl = statement2.getText(participantAvatarUrlIndex);
                        }
                        boolean participantIsBlocked = (int)statement2.getLong(participantIsBlockedIndex) != 0;
                        boolean participantIsMeBlocked = (int)statement2.getLong(participantIsMeBlockedIndex) != 0;
                        UserEmbedded userEmbedded = new UserEmbedded(participantUuid, participantId, participantName, participantAvatarUrl, participantIsBlocked, participantIsMeBlocked);
                        // Records are appended in the order the statement yields rows, so the list
                        // keeps the query's ordering.
                        values.add(new ConversationRecord(localId, id, adId, unreadMessageCount, conversationStatus, conversationType, localUpdateTimestamp, lastSyncTimestamp, oldestMessageId, oldestMessagesTs, markedAsUnread, oldMessagesLoaded, lastMessageEmbedded, userEmbedded));
                    }
                } finally {
                    statement2.close();
                }
                // Reached only after the finally block has closed the statement.
                return values;
            case 2:
                DatabaseConnection db3 = (DatabaseConnection)p0;
                Statement statement3 = db3.prepareStatement(sql);
                try {
                    Iterator argIterator = bindArgs.iterator();
                    int index3 = 1;
                    while (argIterator.hasNext()) {
                        // Unlike variant 0 there is no null branch here, so each element goes
                        // straight to bindText as a string.
                        statement3.bindText(index3, (String)argIterator.next());
                        index3++;
                    }
                    statement3.step();
                } finally {
                    statement3.close();
                }
                return unit;
            // Variants 3 and 4 and the default branch do the same as variant 2: bind text, step
            // once, return Unit.
            case 3:
                DatabaseConnection db4 = (DatabaseConnection)p0;
                Statement statement4 = db4.prepareStatement(sql);
                try {
                    Iterator iterator3 = bindArgs.iterator();
                    int index4 = 1;
                    while (iterator3.hasNext()) {
                        statement4.bindText(index4, (String)iterator3.next());
                        index4++;
                    }
                    statement4.step();
                } finally {
                    statement4.close();
                }
                return unit;
            case 4:
                DatabaseConnection db5 = (DatabaseConnection)p0;
                Statement statement5 = db5.prepareStatement(sql);
                try {
                    Iterator iterator4 = bindArgs.iterator();
                    int index5 = 1;
                    while (iterator4.hasNext()) {
                        statement5.bindText(index5, (String)iterator4.next());
                        index5++;
                    }
                    statement5.step();
                } finally {
                    statement5.close();
                }
                return unit;
            default:
                DatabaseConnection db6 = (DatabaseConnection)p0;
                Statement statement6 = db6.prepareStatement(sql);
                try {
                    Iterator iterator5 = bindArgs.iterator();
                    int index6 = 1;
                    while (iterator5.hasNext()) {
                        statement6.bindText(index6, (String)iterator5.next());
                        index6++;
                    }
                    statement6.step();
                } finally {
                    statement6.close();
                }
                return unit;
        }
    }

    /**
     * Stores the selector, statement text and argument list as given; the list is kept by
     * reference, so changes made to it before invoke alter what gets bound.
     */
    public SqlStatementAction(int variant, String sql, List bindArgs) {
        this.variant = variant;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    // The dao argument is not used by the query.
    public SqlStatementAction(String sql, List bindArgs, ConversationDao dao) {
        // This constructor always selects the row-reading branch.
        this.variant = 1;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }
}
