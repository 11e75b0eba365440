/*
 * Packs two strings and an integer kind into a one-argument function, and invoke picks one of
 * several actions by kind. Kind 0 and kinds 6, 7 and every other value pass the two strings with a
 * BrazeUser to Braze helpers. Kind 1 treats the strings as an ad uuid and a participant uuid and
 * reads the most recently updated matching conversation from a database connection. Kinds 2 to 5
 * write the strings onto a ResultCallback4 as descriptions or as a result. Any throwable, checked
 * ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.ConversationEntity$ConversationStatus;
import at.syrodor.chat.base.database.entities.ConversationEntity$Type;
import at.syrodor.chat.base.database.entities.MessageEntity$Status;

import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;

import java.time.ZonedDateTime;

public final class ActionFunction implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object obj) {
        try {
            // kind is fixed at construction, so one instance always takes the same branch; Unit is
            // the return value of the branches that only cause side effects.
            int i = this.kind;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            String second = this.second;
            String first = this.first;
            switch (i) {
                case 0: {
                    BrazeUser brazeUser = (BrazeUser) obj;
                    // The argument must be a BrazeUser; any other type fails the cast with
                    // ClassCastException, which is rethrown unchanged.
                    return AddToCustomAttributeArrayStep.a(first, second, brazeUser);
                }
                case 1: {
                    DatabaseConnection databaseConnection = (DatabaseConnection)obj;
                    // getClass() only forces a NullPointerException when a null connection is
                    // passed.
                    databaseConnection.getClass();
                    // The first placeholder is the ad uuid, matched through the join on Ads, and
                    // the second is the conversation's participant uuid; ordering by
                    // local_update_timestamp descending with LIMIT 1 keeps only the most recently
                    // updated row.
                    Statement statement = databaseConnection.prepareStatement("\n        SELECT Conversations.* FROM Conversations\n        INNER JOIN Ads ON Conversations.ad_id = Ads.id\n        WHERE Ads.uuid = ?\n        AND Conversations.participant_uuid = ?\n        ORDER BY local_update_timestamp DESC\n        LIMIT 1\n        ");
                    // Stays null when no row matches, and this branch then returns null.
                    ConversationRecord conversationRecord = null;
                    try {
                        // Parameter indices are 1-based and follow the order of the placeholders
                        // in the SQL.
                        statement.bindText(1, first);
                        statement.bindText(2, second);
                        // Each column position is looked up by name once, before stepping, so the
                        // mapping below does not depend on the column order of Conversations.*.
                        int localIdColumn = ColumnIndex.indexOf(statement, "local_id");
                        int idColumn = ColumnIndex.indexOf(statement, "id");
                        int adIdColumn = ColumnIndex.indexOf(statement, "ad_id");
                        int unreadMessageCountColumn = ColumnIndex.indexOf(statement, "unread_message_count");
                        int conversationStatusColumn = ColumnIndex.indexOf(statement, "conversation_status");
                        int typeColumn = ColumnIndex.indexOf(statement, "type");
                        int localUpdateTimestampColumn = ColumnIndex.indexOf(statement, "local_update_timestamp");
                        int lastSyncTimestampColumn = ColumnIndex.indexOf(statement, "last_sync_timestamp");
                        int oldestMessageIdColumn = ColumnIndex.indexOf(statement, "oldest_message_id");
                        int oldestMessagesTsColumn = ColumnIndex.indexOf(statement, "oldest_messages_ts");
                        int markedAsUnreadColumn = ColumnIndex.indexOf(statement, "marked_as_unread");
                        int oldMessagesLoadedColumn = ColumnIndex.indexOf(statement, "old_messages_loaded");
                        int lastMessageIdColumn = ColumnIndex.indexOf(statement, "last_message_id");
                        int lastMessagePreviewColumn = ColumnIndex.indexOf(statement, "last_message_preview");
                        int lastMessageTimestampColumn = ColumnIndex.indexOf(statement, "last_message_timestamp");
                        int lastMessageStatusColumn = ColumnIndex.indexOf(statement, "last_message_status");
                        int lastMessageAttachmentsCountColumn = ColumnIndex.indexOf(statement, "last_message_attachments_count");
                        int lastMessageIsMineColumn = ColumnIndex.indexOf(statement, "last_message_is_mine");
                        int participantUuidColumn = ColumnIndex.indexOf(statement, "participant_uuid");
                        int participantIdColumn = ColumnIndex.indexOf(statement, "participant_id");
                        int participantNameColumn = ColumnIndex.indexOf(statement, "participant_name");
                        int participantAvatarUrlColumn = ColumnIndex.indexOf(statement, "participant_avatar_url");
                        int participantIsBlockedColumn = ColumnIndex.indexOf(statement, "participant_is_blocked");
                        int participantIsMeBlockedColumn = ColumnIndex.indexOf(statement, "participant_is_me_blocked");
                        // Only the first row is read; step returning false means no conversation
                        // matched.
                        if(statement.step()) {
                            String localId = statement.getText(localIdColumn);
                            // Columns read through isNull map SQL NULL to Java null; the others,
                            // such as local_id and last_sync_timestamp, are read directly.
                            String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                            Long adId = statement.isNull(adIdColumn) ? null : ((long)(((long)(statement.getLong(adIdColumn)))));
                            // The count is read as a long and narrowed to int.
                            int unreadMessageCount = (int)statement.getLong(unreadMessageCountColumn);
                            ConversationEntity$ConversationStatus conversationStatus = AdvertDetailLog.toConversationStatus(statement.getText(conversationStatusColumn));
                            ConversationEntity$Type type = EmptyMarker2.toType(statement.getText(typeColumn));
                            ZonedDateTime localUpdateTimestamp = MultiSourceProvider.toZonedDateTime(statement.getText(localUpdateTimestampColumn));
                            String lastSyncTimestamp = statement.getText(lastSyncTimestampColumn);
                            String oldestMessageId = statement.isNull(oldestMessageIdColumn) ? null : statement.getText(oldestMessageIdColumn);
                            String oldestMessagesTsText = statement.isNull(oldestMessagesTsColumn) ? null : statement.getText(oldestMessagesTsColumn);
                            // ZonedDateTime.parse throws DateTimeParseException on text it cannot
                            // parse, and that exception leaves invoke through sneakyThrow.
                            ZonedDateTime oldestMessagesTs = oldestMessagesTsText == null ? null : ZonedDateTime.parse(oldestMessagesTsText);
                            // Booleans are stored as integers: 0 reads as false and any other
                            // value, for example 1 or 2, reads as true.
                            boolean markedAsUnread = ((int)statement.getLong(markedAsUnreadColumn)) == 0 ? false : true;
                            boolean oldMessagesLoaded = ((int)statement.getLong(oldMessagesLoadedColumn)) == 0 ? false : true;
                            String lastMessageId = statement.isNull(lastMessageIdColumn) ? null : statement.getText(lastMessageIdColumn);
                            String lastMessagePreview = statement.isNull(lastMessagePreviewColumn) ? null : statement.getText(lastMessagePreviewColumn);
                            String lastMessageTimestampText = statement.isNull(lastMessageTimestampColumn) ? null : statement.getText(lastMessageTimestampColumn);
                            ZonedDateTime lastMessageTimestamp = lastMessageTimestampText == null ? null : ZonedDateTime.parse(lastMessageTimestampText);
                            MessageEntity$Status lastMessageStatus = ErrorHandlerFactory.toMessageStatus(statement.getText(lastMessageStatusColumn));
                            // The last_message_* columns are grouped into a LastMessageEmbedded
                            // instead of being set on the record one by one.
                            LastMessageEmbedded lastMessage = new LastMessageEmbedded(lastMessageId, lastMessagePreview, lastMessageTimestamp, lastMessageStatus, ((int)statement.getLong(lastMessageAttachmentsCountColumn)), ((int)statement.getLong(lastMessageIsMineColumn)) == 0 ? false : true);
                            // The participant_* columns likewise become a UserEmbedded; the avatar
                            // URL is the only participant column read as nullable.
                            UserEmbedded participant = new UserEmbedded(statement.getText(participantUuidColumn), statement.getLong(participantIdColumn), statement.getText(participantNameColumn), statement.isNull(participantAvatarUrlColumn) ? null : statement.getText(participantAvatarUrlColumn), ((int)statement.getLong(participantIsBlockedColumn)) == 0 ? false : true, ((int)statement.getLong(participantIsMeBlockedColumn)) == 0 ? false : true);
                            conversationRecord = new ConversationRecord(localId, id, adId, unreadMessageCount, conversationStatus, type, localUpdateTimestamp, lastSyncTimestamp, oldestMessageId, oldestMessagesTs, markedAsUnread, oldMessagesLoaded, lastMessage, participant);
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when binding, stepping or
                        // mapping throws.
                        statement.close();
                    }
                    return conversationRecord;
                }
                case 2: {
                    ((ResultCallback4)obj).getClass();
                    // Joins the two strings with a comma and a space; for example "Red" and
                    // "Large" give "Red, Large", and a null string appears as the text "null".
                    ComponentHelper.setDescription(((ResultCallback4)obj), first + ", " + second);
                    return unit;
                }
                case 3: {
                    ResultCallback4 resultCallback = (ResultCallback4)obj;
                    resultCallback.getClass();
                    // Only first gates the call; second is passed as the value even when it is
                    // null.
                    if(first != null) {
                        resultCallback.onResult(ComponentNames.VALUE_KEY, second);
                    }
                    return unit;
                }
                case 4: {
                    ResultCallback4 resultCallback = (ResultCallback4)obj;
                    resultCallback.getClass();
                    // Each description is set only when its string is non-null, so a null string
                    // skips that setter.
                    if(first != null) {
                        ComponentHelper.setDescription(resultCallback, first);
                    }
                    if(second != null) {
                        ComponentHelper.setSecondaryDescription(resultCallback, second);
                    }
                    return unit;
                }
                case 5: {
                    ResultCallback4 resultCallback = (ResultCallback4)obj;
                    resultCallback.getClass();
                    // Prefers first and falls back to second; when both are null, null is passed
                    // on.
                    String description = first == null ? second : first;
                    ComponentHelper.setDescription(resultCallback, description);
                    return unit;
                }
                case 6:
                    return UserJavascriptInterfaceBase.E(first, second, (BrazeUser) obj);
                case 7:
                    return UserJavascriptInterfaceBase.r(first, second, (BrazeUser) obj);
                default:
                    // Any kind other than 0 to 7, negative values included, ends here.
                    return UserJavascriptInterfaceBase.D(first, second, (BrazeUser) obj);
            }
        }
        catch(Throwable thrown) {
            // Rethrowing the original throwable keeps its exact type for the caller instead of
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no type check happens and the throwable passes
        // through whatever its type.
        throw (T) thrown;
    }

    public final String first;
    /**
     * Selects the branch of invoke; values outside 0 to 7 behave like the default branch.
     */
    public final int kind;
    public final String second;

    public ActionFunction(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 1, so invoke performs the conversation lookup with first as the ad uuid and
     * second as the participant uuid.
     */
    public ActionFunction(String first, String second, ConversationDao conversationDao) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }
}
