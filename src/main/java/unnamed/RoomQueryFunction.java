/*
 * Runs one prepared SQL query on a database connection and returns its result, with the query kind
 * chosen by queryType. Each branch binds every string parameter as text in list order and then
 * steps the statement. The attachment and conversation branches look up their columns by name and
 * turn each row into an AttachmentEntity or a ConversationRecord. The enum, URI and timestamp
 * columns go through helper converters. The no-result branch steps once and returns Unit. Every
 * branch closes its statement in a finally block, and any exception is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.net.Uri;

import at.syrodor.chat.base.database.entities.AttachmentEntity$Status;
import at.syrodor.chat.base.database.entities.AttachmentEntity$Type;
import at.syrodor.chat.base.database.entities.ConversationEntity$ConversationStatus;
import at.syrodor.chat.base.database.entities.ConversationEntity$Type;
import at.syrodor.chat.base.database.entities.MessageEntity$Status;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomQueryFunction implements Function1 {
    public final String sql;
    public final ArrayList params;
    public final int queryType; // 0=attachments, 1=no result rows, otherwise conversations

    /**
     * The third argument is never read, and type alone selects the branch.
     */
    public RoomQueryFunction(String sql, ArrayList params, Object dummy, int type) {
        this.queryType = type;
        this.sql = sql;
        this.params = params;
    }

    /**
     * This constructor always builds the no-result form.
     */
    public RoomQueryFunction(String sql, ArrayList params) {
        this.queryType = 1;
        this.sql = sql;
        this.params = params;
    }

    @Override
    public final Object invoke(Object db) {
        // The outer catch passes every exception through sneakyThrow, so checked exceptions escape
        // invoke without being declared.
        try {
            int type = this.queryType;
            ArrayList params = this.params;
            String sql = this.sql;

            switch (type) {
                case 0: {
                    // AttachmentEntity list query
                    DatabaseConnection conn = (DatabaseConnection) db;
                    // Dereferences the connection, so a null argument throws a
                    // NullPointerException before any statement is prepared.
                    conn.getClass();
                    Statement stmt = conn.prepareStatement(sql);
                    try {
                        Iterator iter = params.iterator();
                        // Placeholders are numbered from 1, so the list ["a", "b"] binds "a" to
                        // the first placeholder and "b" to the second. An empty list binds
                        // nothing.
                        int idx = 1;
                        while (iter.hasNext()) {
                            String param = (String) iter.next();
                            stmt.bindText(idx, param);
                            idx++;
                        }

                        // Column positions are looked up by name once, before any row is read, and
                        // every row is then read by those positions.
                        int colLocalId = ColumnIndex.getColumnIndex(stmt, "local_id");
                        int colMsgId = ColumnIndex.getColumnIndex(stmt, "message_id");
                        int colLocalUri = ColumnIndex.getColumnIndex(stmt, "local_uri");
                        int colId = ColumnIndex.getColumnIndex(stmt, "id");
                        int colName = ColumnIndex.getColumnIndex(stmt, "name");
                        int colSize = ColumnIndex.getColumnIndex(stmt, "size");
                        int colStatus = ColumnIndex.getColumnIndex(stmt, "status");
                        int colMime = ColumnIndex.getColumnIndex(stmt, "mime_type");
                        int colType = ColumnIndex.getColumnIndex(stmt, "type");
                        int colDownloadLink = ColumnIndex.getColumnIndex(stmt, "download_link");
                        int colPosition = ColumnIndex.getColumnIndex(stmt, "position");

                        ArrayList result = new ArrayList();
                        // Each step moves to the next row, and the loop ends when it returns
                        // false. A query with no rows returns an empty list.
                        while (stmt.step()) {

                            String localId = stmt.getText(colLocalId);
                            String msgId = stmt.getText(colMsgId);

                            // A NULL local_uri reaches the converter as null instead of being read
                            // as text.
                            Uri localUri = UriConverter.toUri(stmt.isNull(colLocalUri) ? null : stmt.getText(colLocalUri));

                            String id = stmt.isNull(colId) ? null : stmt.getText(colId);
                            String name = stmt.getText(colName);
                            // The size column is read as a long and narrowed with an int cast, and
                            // position is handled the same way.
                            int size = (int) stmt.getLong(colSize);

                            // Status and type are stored as text and become enum values through
                            // the helper converters.
                            AttachmentEntity$Status status = AttachmentStatusConverter.fromValue(stmt.getText(colStatus));

                            String mimeType = stmt.getText(colMime);

                            AttachmentEntity$Type attType = AdvertDetailLog.toAttachmentType(stmt.getText(colType));

                            String downloadLink = stmt.isNull(colDownloadLink) ? null : stmt.getText(colDownloadLink);
                            int position = (int) stmt.getLong(colPosition);

                            AttachmentEntity entity = new AttachmentEntity(localId, msgId, localUri, id, name, size, status, mimeType, attType, downloadLink, position);
                            result.add(entity);
                        }

                        return result;
                    } finally {
                        // The statement is closed both on success and when a read or a converter
                        // throws partway through a row.
                        stmt.close();
                    }
                }

                case 1: {
                    // statement without result rows
                    DatabaseConnection conn = (DatabaseConnection) db;
                    conn.getClass();
                    Statement stmt = conn.prepareStatement(sql);
                    try {
                        Iterator iter = params.iterator();
                        int idx = 1;
                        while (iter.hasNext()) {
                            String param = (String) iter.next();
                            stmt.bindText(idx, param);
                            idx++;
                        }
                        // A single step runs the statement, and no result rows are read.
                        stmt.step();

                        // Returns Unit so that the function always returns a value.
                        return Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                }

                default:
                    // conversation list query
                    DatabaseConnection conn = (DatabaseConnection) db;
                    conn.getClass();
                    Statement stmt = conn.prepareStatement(sql);
                    try {
                        Iterator iter = params.iterator();
                        int idx = 1;
                        while (iter.hasNext()) {
                            String param = (String) iter.next();
                            stmt.bindText(idx, param);
                            idx++;
                        }

                        int colLocalId = ColumnIndex.getColumnIndex(stmt, "local_id");
                        int colId = ColumnIndex.getColumnIndex(stmt, "id");
                        int colAdId = ColumnIndex.getColumnIndex(stmt, "ad_id");
                        int colUnreadCount = ColumnIndex.getColumnIndex(stmt, "unread_message_count");
                        int colConvStatus = ColumnIndex.getColumnIndex(stmt, "conversation_status");
                        int colType = ColumnIndex.getColumnIndex(stmt, "type");
                        int colLocalUpdateTs = ColumnIndex.getColumnIndex(stmt, "local_update_timestamp");
                        int colLastSyncTs = ColumnIndex.getColumnIndex(stmt, "last_sync_timestamp");
                        int colOldestMsgId = ColumnIndex.getColumnIndex(stmt, "oldest_message_id");
                        int colOldestMsgTs = ColumnIndex.getColumnIndex(stmt, "oldest_messages_ts");
                        int colMarkedUnread = ColumnIndex.getColumnIndex(stmt, "marked_as_unread");
                        int colOldMsgsLoaded = ColumnIndex.getColumnIndex(stmt, "old_messages_loaded");
                        int colLastMsgId = ColumnIndex.getColumnIndex(stmt, "last_message_id");
                        int colLastMsgPreview = ColumnIndex.getColumnIndex(stmt, "last_message_preview");
                        int colLastMsgTs = ColumnIndex.getColumnIndex(stmt, "last_message_timestamp");
                        int colLastMsgStatus = ColumnIndex.getColumnIndex(stmt, "last_message_status");
                        int colLastMsgAttCount = ColumnIndex.getColumnIndex(stmt, "last_message_attachments_count");
                        int colLastMsgIsMine = ColumnIndex.getColumnIndex(stmt, "last_message_is_mine");
                        int colParticipantUuid = ColumnIndex.getColumnIndex(stmt, "participant_uuid");
                        int colParticipantId = ColumnIndex.getColumnIndex(stmt, "participant_id");
                        int colParticipantName = ColumnIndex.getColumnIndex(stmt, "participant_name");
                        int colParticipantAvatar = ColumnIndex.getColumnIndex(stmt, "participant_avatar_url");
                        int colParticipantBlocked = ColumnIndex.getColumnIndex(stmt, "participant_is_blocked");
                        int colParticipantMeBlocked = ColumnIndex.getColumnIndex(stmt, "participant_is_me_blocked");

                        ArrayList result = new ArrayList();
                        while (stmt.step()) {

                            // The local_id column goes into messageIds, which is the first
                            // constructor argument.
                            String messageIds = stmt.getText(colLocalId);
                            String conversationId = stmt.isNull(colId) ? null : stmt.getText(colId);
                            // ad_id is boxed, so a NULL column gives a null Long and not 0.
                            Long adId = stmt.isNull(colAdId) ? null : stmt.getLong(colAdId);
                            int unreadCount = (int) stmt.getLong(colUnreadCount);
                            ConversationEntity$ConversationStatus status = AdvertDetailLog.toConversationStatus(stmt.getText(colConvStatus));

                            ConversationEntity$Type type2 = EmptyMarker2.toConversationType(stmt.getText(colType));

                            String updateStr = stmt.getText(colLocalUpdateTs);
                            // The local update timestamp is parsed by the provider helper.
                            // last_sync_timestamp, read next, stays a raw string.
                            ZonedDateTime localUpdateTs = MultiSourceProvider.parseZonedDateTime(updateStr);

                            String syncStr = stmt.getText(colLastSyncTs);
                            String oldestMsgId = stmt.isNull(colOldestMsgId) ? null : stmt.getText(colOldestMsgId);
                            String oldestMsgStr = stmt.isNull(colOldestMsgTs) ? null : stmt.getText(colOldestMsgTs);

                            ZonedDateTime oldestTs = null;
                            // The oldest-message timestamp is parsed only when the column is not
                            // NULL. ZonedDateTime.parse throws DateTimeParseException on text it
                            // cannot parse, and that exception leaves invoke after the statement
                            // is closed.
                            if (!(oldestMsgStr == null)) {

                                oldestTs = ZonedDateTime.parse(oldestMsgStr);
                                oldestTs.getClass();
                            }

                            // Flags are stored as integers, and any non-zero value counts as true,
                            // so 0 gives false and both 1 and 2 give true.
                            boolean isUnread = (int) stmt.getLong(colMarkedUnread) != 0;
                            boolean oldLoaded = (int) stmt.getLong(colOldMsgsLoaded) != 0;
                            String lastMsgId = stmt.isNull(colLastMsgId) ? null : stmt.getText(colLastMsgId);
                            String lastMsgPrev = stmt.isNull(colLastMsgPreview) ? null : stmt.getText(colLastMsgPreview);

                            String lastMsgStr = stmt.isNull(colLastMsgTs) ? null : stmt.getText(colLastMsgTs);
                            ZonedDateTime lastMsgTs = null;
                            if (!(lastMsgStr == null)) {

                                lastMsgTs = ZonedDateTime.parse(lastMsgStr);
                                lastMsgTs.getClass();
                            }

                            MessageEntity$Status messageStatus = ErrorHandlerFactory.toMessageStatus(stmt.getText(colLastMsgStatus));

                            int attCount = (int) stmt.getLong(colLastMsgAttCount);
                            boolean isMine = (int) stmt.getLong(colLastMsgIsMine) != 0;
                            // The last-message columns are grouped into one embedded value. Its
                            // id, preview and timestamp may be null, while status, attachment
                            // count and the is-mine flag are always read.
                            LastMessageEmbedded embedded = new LastMessageEmbedded(lastMsgId, lastMsgPrev, lastMsgTs, messageStatus, attCount, isMine);

                            String participantUuid = stmt.getText(colParticipantUuid);
                            long participantId = stmt.getLong(colParticipantId);
                            String participantName = stmt.getText(colParticipantName);
                            String avatarUrl = stmt.isNull(colParticipantAvatar) ? null : stmt.getText(colParticipantAvatar);
                            boolean isBlocked = (int) stmt.getLong(colParticipantBlocked) != 0;

                            boolean isMeBlocked = (int) stmt.getLong(colParticipantMeBlocked) != 0;
                            // The participant columns form the embedded user value, and only the
                            // avatar URL may be null.
                            UserEmbedded userEmbedded = new UserEmbedded(participantUuid, participantId, participantName, avatarUrl, isBlocked, isMeBlocked);

                            ConversationRecord conv = new ConversationRecord(messageIds, conversationId, adId, unreadCount, status, type2, localUpdateTs, syncStr, oldestMsgId, oldestTs, isUnread, oldLoaded, embedded, userEmbedded);
                            result.add(conv);
                        }

                        return result;
                    } finally {
                        stmt.close();
                    }
            }
        } catch (Throwable ex) {
            // Rethrows the caught exception itself, not wrapped in another exception.
            throw sneakyThrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
