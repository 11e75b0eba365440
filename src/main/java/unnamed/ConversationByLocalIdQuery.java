/*
 * Runs one parameterized query on the Conversations table for a given local_id and turns the first
 * matching row into a ConversationWithAdRelation. The statement is stepped twice. The first pass
 * gathers every non-null ad_id as a key in an AdSparseArray. Then the statement is reset and the
 * DAO's loadAdsInto gets the database and that map. A second pass reads only the first row and
 * looks up its ad in the map. The prepared statement is closed in a finally block on every exit,
 * and any Throwable is rethrown unchanged without wrapping.
 */
package unnamed;

import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDAOImpl;
import at.syrodor.chat.base.database.entities.ConversationEntity;
import at.syrodor.chat.base.database.entities.MessageEntity;

import java.time.ZonedDateTime;

// Loads a conversation together with its ad by local ID
public final class ConversationByLocalIdQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Used only for loadAdsInto, which receives the open database and the map of ad IDs collected
     * from the rows.
     */
    public final ConversationWithAdAndUserDAOImpl conversationDao;
    /**
     * Bound as the single query parameter; when no row has this local_id, invoke returns null.
     */
    public final String localId;
    public final int mode; // 0 selects the first variant, any other value the second; both run the same query

    /**
     * Stores its arguments without checks; nothing touches the database until invoke is called.
     */
    public ConversationByLocalIdQuery(String localId, ConversationWithAdAndUserDAOImpl dao, int mode) {
        this.mode = mode;
        this.localId = localId;
        this.conversationDao = dao;
    }

    @Override
    public final Object invoke(Object database) {
        try {
            switch (mode) {
                case 0: {
                    SqliteDatabase sqliteDb = (SqliteDatabase) database;
                    sqliteDb.getClass();

                    final String sql = "SELECT * FROM Conversations WHERE local_id = ?";
                    // Prepared outside the try, so if preparation itself fails there is no
                    // statement to close.
                    final Statement statement = sqliteDb.prepareStatement(sql);
                    try {
                        // Placeholder positions are 1-based; this fills the single ? with localId.
                        statement.bindText(1, localId);

                        // Each column position is looked up by name once before stepping, so the
                        // per-row reads below use plain indices; with SELECT * the positions
                        // follow the table's column order.
                        int localIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "local_id");
                        int serverIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "id");
                        int adIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "ad_id");
                        int unreadCountIndex = ColumnIndex.getColumnIndexOrThrow(statement, "unread_message_count");
                        int statusIndex = ColumnIndex.getColumnIndexOrThrow(statement, "conversation_status");
                        int typeIndex = ColumnIndex.getColumnIndexOrThrow(statement, "type");
                        int updateTimestampIndex = ColumnIndex.getColumnIndexOrThrow(statement, "local_update_timestamp");
                        int syncTimestampIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_sync_timestamp");
                        int oldestMsgIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "oldest_message_id");
                        int oldestTsIndex = ColumnIndex.getColumnIndexOrThrow(statement, "oldest_messages_ts");
                        int unreadFlagIndex = ColumnIndex.getColumnIndexOrThrow(statement, "marked_as_unread");
                        int loadedFlagIndex = ColumnIndex.getColumnIndexOrThrow(statement, "old_messages_loaded");
                        int lastMsgIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_id");
                        int lastMsgPreviewIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_preview");
                        int lastMsgTsIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_timestamp");
                        int lastMsgStatusIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_status");
                        int lastMsgAttachmentsIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_attachments_count");
                        int lastMsgIsMineIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_is_mine");
                        int participantUuidIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_uuid");
                        int participantIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_id");
                        int participantNameIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_name");
                        int participantAvatarIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_avatar_url");
                        int participantIsBlockedIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_is_blocked");
                        int participantIsMeBlockedIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_is_me_blocked");

                        // Collect the ad IDs of all rows
                        AdSparseArray adMap = new AdSparseArray(null);
                        // This pass walks every row, not just the first; rows with a NULL ad_id
                        // add nothing, and a repeated ad_id is put again under the same key.
                        while (statement.step()) {
                            // Boxed so a NULL column stays distinct from a stored 0.
                            Long adId = null;
                            if (!statement.isNull(adIdIndex)) {
                                adId = Long.valueOf(statement.getLong(adIdIndex));
                            }
                            if (adId != null) {
                                // Only the key matters at this point; the value is a null
                                // placeholder.
                                adMap.put(adId, null);
                            }
                        }
                        // Rewinds the statement to before its first row while keeping the bound
                        // localId, so the step below reads the first row again.
                        statement.reset();

                        // Load all ads into map
                        conversationDao.loadAdsInto(sqliteDb, adMap);

                        // Get first row as result
                        ConversationWithAdRelation result = null;
                        // Only the first row is mapped; if the query returned nothing, step is
                        // false and result stays null.
                        if (statement.step()) {
                            // local_id, last_sync_timestamp, the status and type text and the
                            // participant UUID and name are read without an isNull check; only the
                            // columns tested with isNull become null for a NULL value.
                            final String finalLocalId = statement.getText(localIdIndex);
                            final String finalServerId = statement.isNull(serverIdIndex) ? null : statement.getText(serverIdIndex);
                            final Long finalAdId = statement.isNull(adIdIndex) ? null : Long.valueOf(statement.getLong(adIdIndex));
                            // SQLite integers come back as long and are narrowed with a cast, so a
                            // value outside int range wraps rather than failing.
                            final int finalUnreadCount = (int) statement.getLong(unreadCountIndex);
                            // Text is turned into enum values and a ZonedDateTime by helper
                            // functions before being stored in the record.
                            final ConversationEntity.ConversationStatus finalStatus = AdvertDetailLog.toConversationStatus(statement.getText(statusIndex));
                            final ConversationEntity.Type finalType = EmptyMarker2.toConversationType(statement.getText(typeIndex));
                            final ZonedDateTime finalUpdateTimestamp = MultiSourceProvider.parseZonedDateTime(statement.getText(updateTimestampIndex));
                            final String finalSyncTimestamp = statement.getText(syncTimestampIndex);
                            final String finalOldestMsgId = statement.isNull(oldestMsgIdIndex) ? null : statement.getText(oldestMsgIdIndex);
                            final String finalOldestTs = statement.isNull(oldestTsIndex) ? null : statement.getText(oldestTsIndex);
                            // Parsed only when present; text that ZonedDateTime.parse cannot read
                            // throws DateTimeParseException, which ends the whole query through
                            // the catch.
                            final ZonedDateTime finalOldestZdt = finalOldestTs == null ? null : ZonedDateTime.parse(finalOldestTs);
                            // Flags are stored as integers: 0 gives false and any other value
                            // true, e.g. 1 or 2.
                            final boolean finalUnreadFlag = (int) statement.getLong(unreadFlagIndex) != 0;
                            final boolean finalLoadedFlag = (int) statement.getLong(loadedFlagIndex) != 0;
                            final String finalLastMsgId = statement.isNull(lastMsgIdIndex) ? null : statement.getText(lastMsgIdIndex);
                            final String finalLastMsgPreview = statement.isNull(lastMsgPreviewIndex) ? null : statement.getText(lastMsgPreviewIndex);
                            final String finalLastMsgTs = statement.isNull(lastMsgTsIndex) ? null : statement.getText(lastMsgTsIndex);
                            final ZonedDateTime finalLastMsgZdt = finalLastMsgTs == null ? null : ZonedDateTime.parse(finalLastMsgTs);
                            final MessageEntity.Status finalLastMsgStatus = ErrorHandlerFactory.toMessageStatus(statement.getText(lastMsgStatusIndex));
                            final int finalLastMsgAttachments = (int) statement.getLong(lastMsgAttachmentsIndex);
                            final boolean finalLastMsgIsMine = (int) statement.getLong(lastMsgIsMineIndex) != 0;
                            // The last_message_* columns are grouped into one embedded value; the
                            // status, attachment count and is-mine flag are read without an isNull
                            // check.
                            final LastMessageEmbedded lastMessageEmbedded = new LastMessageEmbedded(
                                finalLastMsgId, finalLastMsgPreview, finalLastMsgZdt, finalLastMsgStatus,
                                finalLastMsgAttachments, finalLastMsgIsMine);
                            final String finalParticipantUuid = statement.getText(participantUuidIndex);
                            final long finalParticipantId = statement.getLong(participantIdIndex);
                            final String finalParticipantName = statement.getText(participantNameIndex);
                            final String finalParticipantAvatar = statement.isNull(participantAvatarIndex) ? null : statement.getText(participantAvatarIndex);
                            final boolean finalIsBlocked = (int) statement.getLong(participantIsBlockedIndex) != 0;
                            final boolean finalIsMeBlocked = (int) statement.getLong(participantIsMeBlockedIndex) != 0;
                            // The participant_* columns form the embedded user; only the avatar
                            // URL is checked for NULL.
                            final UserEmbedded userEmbedded = new UserEmbedded(
                                finalParticipantUuid, finalParticipantId, finalParticipantName,
                                finalParticipantAvatar, finalIsBlocked, finalIsMeBlocked);
                            // Argument order follows the constructor: ids, counter, status and
                            // type, timestamps, oldest-message fields, flags, then the two
                            // embedded values.
                            final ConversationRecord entity = new ConversationRecord(
                                finalLocalId, finalServerId, finalAdId, finalUnreadCount, finalStatus,
                                finalType, finalUpdateTimestamp, finalSyncTimestamp, finalOldestMsgId,
                                finalOldestZdt, finalUnreadFlag, finalLoadedFlag, lastMessageEmbedded,
                                userEmbedded);
                            final AdEntity adEntity;
                            // The ad is fetched from the map using the same row's ad_id; a NULL
                            // ad_id yields a null ad without touching the map.
                            if (statement.isNull(adIdIndex)) {
                                adEntity = null;
                            } else {
                                long adKey = statement.getLong(adIdIndex);
                                // The map value is cast to AdEntity; a value of another type would
                                // throw ClassCastException.
                                adEntity = (AdEntity) adMap.get(adKey);
                            }
                            result = new ConversationWithAdRelation(entity, adEntity);
                        }
                        // Returning inside try still runs the finally block, so the statement is
                        // closed before the caller gets the result.
                        return result;
                    } finally {
                        statement.close();
                    }
                }

                // Repeats the case 0 steps line for line: same SQL, same two passes and same
                // mapping, so a change to one branch must be copied to the other to keep both
                // modes alike.
                default: {
                    SqliteDatabase sqliteDb = (SqliteDatabase) database;
                    sqliteDb.getClass();

                    final String sql = "SELECT * FROM Conversations WHERE local_id = ?";
                    final Statement statement = sqliteDb.prepareStatement(sql);
                    try {
                        statement.bindText(1, localId);

                        int localIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "local_id");
                        int serverIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "id");
                        int adIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "ad_id");
                        int unreadCountIndex = ColumnIndex.getColumnIndexOrThrow(statement, "unread_message_count");
                        int statusIndex = ColumnIndex.getColumnIndexOrThrow(statement, "conversation_status");
                        int typeIndex = ColumnIndex.getColumnIndexOrThrow(statement, "type");
                        int updateTimestampIndex = ColumnIndex.getColumnIndexOrThrow(statement, "local_update_timestamp");
                        int syncTimestampIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_sync_timestamp");
                        int oldestMsgIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "oldest_message_id");
                        int oldestTsIndex = ColumnIndex.getColumnIndexOrThrow(statement, "oldest_messages_ts");
                        int unreadFlagIndex = ColumnIndex.getColumnIndexOrThrow(statement, "marked_as_unread");
                        int loadedFlagIndex = ColumnIndex.getColumnIndexOrThrow(statement, "old_messages_loaded");
                        int lastMsgIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_id");
                        int lastMsgPreviewIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_preview");
                        int lastMsgTsIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_timestamp");
                        int lastMsgStatusIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_status");
                        int lastMsgAttachmentsIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_attachments_count");
                        int lastMsgIsMineIndex = ColumnIndex.getColumnIndexOrThrow(statement, "last_message_is_mine");
                        int participantUuidIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_uuid");
                        int participantIdIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_id");
                        int participantNameIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_name");
                        int participantAvatarIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_avatar_url");
                        int participantIsBlockedIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_is_blocked");
                        int participantIsMeBlockedIndex = ColumnIndex.getColumnIndexOrThrow(statement, "participant_is_me_blocked");

                        AdSparseArray adMap = new AdSparseArray(null);
                        while (statement.step()) {
                            Long adId = null;
                            if (!statement.isNull(adIdIndex)) {
                                adId = Long.valueOf(statement.getLong(adIdIndex));
                            }
                            if (adId != null) {
                                adMap.put(adId, null);
                            }
                        }
                        statement.reset();

                        // Must run after the collecting loop and before the mapping step, since
                        // the ad lookup below reads keys that loop inserted.
                        conversationDao.loadAdsInto(sqliteDb, adMap);

                        ConversationWithAdRelation result = null;
                        // A second matching row, if any, is never stepped to; only the first
                        // becomes the result.
                        if (statement.step()) {
                            final String finalLocalId = statement.getText(localIdIndex);
                            final String finalServerId = statement.isNull(serverIdIndex) ? null : statement.getText(serverIdIndex);
                            final Long finalAdId = statement.isNull(adIdIndex) ? null : Long.valueOf(statement.getLong(adIdIndex));
                            final int finalUnreadCount = (int) statement.getLong(unreadCountIndex);
                            final ConversationEntity.ConversationStatus finalStatus = AdvertDetailLog.toConversationStatus(statement.getText(statusIndex));
                            final ConversationEntity.Type finalType = EmptyMarker2.toConversationType(statement.getText(typeIndex));
                            // local_update_timestamp goes through
                            // MultiSourceProvider.parseZonedDateTime, while the two optional
                            // timestamps below go straight to ZonedDateTime.parse.
                            final ZonedDateTime finalUpdateTimestamp = MultiSourceProvider.parseZonedDateTime(statement.getText(updateTimestampIndex));
                            final String finalSyncTimestamp = statement.getText(syncTimestampIndex);
                            final String finalOldestMsgId = statement.isNull(oldestMsgIdIndex) ? null : statement.getText(oldestMsgIdIndex);
                            final String finalOldestTs = statement.isNull(oldestTsIndex) ? null : statement.getText(oldestTsIndex);
                            final ZonedDateTime finalOldestZdt = finalOldestTs == null ? null : ZonedDateTime.parse(finalOldestTs);
                            final boolean finalUnreadFlag = (int) statement.getLong(unreadFlagIndex) != 0;
                            final boolean finalLoadedFlag = (int) statement.getLong(loadedFlagIndex) != 0;
                            final String finalLastMsgId = statement.isNull(lastMsgIdIndex) ? null : statement.getText(lastMsgIdIndex);
                            final String finalLastMsgPreview = statement.isNull(lastMsgPreviewIndex) ? null : statement.getText(lastMsgPreviewIndex);
                            final String finalLastMsgTs = statement.isNull(lastMsgTsIndex) ? null : statement.getText(lastMsgTsIndex);
                            final ZonedDateTime finalLastMsgZdt = finalLastMsgTs == null ? null : ZonedDateTime.parse(finalLastMsgTs);
                            final MessageEntity.Status finalLastMsgStatus = ErrorHandlerFactory.toMessageStatus(statement.getText(lastMsgStatusIndex));
                            final int finalLastMsgAttachments = (int) statement.getLong(lastMsgAttachmentsIndex);
                            final boolean finalLastMsgIsMine = (int) statement.getLong(lastMsgIsMineIndex) != 0;
                            final LastMessageEmbedded lastMessageEmbedded = new LastMessageEmbedded(
                                finalLastMsgId, finalLastMsgPreview, finalLastMsgZdt,
                                finalLastMsgStatus, finalLastMsgAttachments, finalLastMsgIsMine);
                            final String finalParticipantUuid = statement.getText(participantUuidIndex);
                            final long finalParticipantId = statement.getLong(participantIdIndex);
                            final String finalParticipantName = statement.getText(participantNameIndex);
                            final String finalParticipantAvatar = statement.isNull(participantAvatarIndex) ? null : statement.getText(participantAvatarIndex);
                            final boolean finalIsBlocked = (int) statement.getLong(participantIsBlockedIndex) != 0;
                            final boolean finalIsMeBlocked = (int) statement.getLong(participantIsMeBlockedIndex) != 0;
                            final UserEmbedded userEmbedded = new UserEmbedded(
                                finalParticipantUuid, finalParticipantId, finalParticipantName,
                                finalParticipantAvatar, finalIsBlocked, finalIsMeBlocked);
                            final ConversationRecord entity = new ConversationRecord(
                                finalLocalId, finalServerId, finalAdId, finalUnreadCount,
                                finalStatus, finalType, finalUpdateTimestamp, finalSyncTimestamp,
                                finalOldestMsgId, finalOldestZdt, finalUnreadFlag, finalLoadedFlag,
                                lastMessageEmbedded, userEmbedded);
                            final AdEntity adEntity;
                            if (statement.isNull(adIdIndex)) {
                                adEntity = null;
                            } else {
                                long adKey = statement.getLong(adIdIndex);
                                adEntity = (AdEntity) adMap.get(adKey);
                            }
                            result = new ConversationWithAdRelation(entity, adEntity);
                        }
                        return result;
                    } finally {
                        // Closing in finally releases the statement even when a mapping or parse
                        // error is thrown.
                        statement.close();
                    }
                }
            }
        } catch (Throwable e) {
            // The catch covers both branches; rethrowUnchecked throws the original object, so
            // callers see checked exceptions too, unwrapped. The throw keyword only satisfies the
            // compiler, since the call never returns.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler allows throwing any
     * Throwable; the cast is erased at runtime and the exception object passes through as is.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
