/*
 * Runs one of two read queries on the Messages table for one conversation and one status, chosen
 * by queryType. Type 0 loads the newest message whose status differs from the given one; any other
 * value counts the messages whose status equals it. invoke receives a SqliteDatabase, prepares the
 * statement, binds the conversation id and the status converted by MessageStatusConverter, and
 * steps once. It closes the statement in a finally block whether the query succeeds or throws. Any
 * throwable from these steps reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.MessageEntity$Status;
import at.syrodor.chat.base.database.entities.MessageEntity$Type;

import java.time.ZonedDateTime;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class MessageDaoQuery implements Function1 {

    /**
     * Selects the query in invoke: 0 returns a LocalMessageEntity or null, and every other value
     * returns an int count.
     */
    public final int queryType;
    public final MessageEntity$Status status;
    public final String conversationId;

    public MessageDaoQuery(String conversationId, TransactionalDao transactionalDao, MessageEntity$Status status, int i) {
        this.queryType = i;
        this.conversationId = conversationId;
        this.status = status;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.queryType) {
                case 0:
                    SqliteDatabase db = (SqliteDatabase) obj;
                    Objects.requireNonNull(db);
                    // ORDER BY timestamp DESC with LIMIT 1 yields at most one row, the newest, and
                    // the != filter excludes messages in the given status.
                    SqliteStatement statement = db.prepare("\n        SELECT * FROM Messages\n        WHERE conversation_id = ?\n        AND status != ?\n        ORDER BY timestamp DESC\n        LIMIT 1\n        ");
                    try {
                        // Parameters are 1-based: the conversation id fills the first placeholder
                        // and the converted status fills the second.
                        statement.bindText(1, this.conversationId);
                        String statusValue = MessageStatusConverter.toDbValue(this.status);
                        statement.bindText(2, statusValue);
                        // Column indices are resolved by name before stepping, so the reads below
                        // do not depend on the column order of SELECT *.
                        int localIdIndex = ColumnIndex.getColumnIndex(statement, "local_id");
                        int idIndex = ColumnIndex.getColumnIndex(statement, "id");
                        int conversationIdIndex = ColumnIndex.getColumnIndex(statement, "conversation_id");
                        int timestampIndex = ColumnIndex.getColumnIndex(statement, "timestamp");
                        int messageIndex = ColumnIndex.getColumnIndex(statement, "message");
                        int typeIndex = ColumnIndex.getColumnIndex(statement, "type");
                        int statusIndex = ColumnIndex.getColumnIndex(statement, "status");
                        int isMineIndex = ColumnIndex.getColumnIndex(statement, "is_mine");
                        int readIndex = ColumnIndex.getColumnIndex(statement, "read");
                        int labelIndex = ColumnIndex.getColumnIndex(statement, "system_message_label");
                        int headerIndex = ColumnIndex.getColumnIndex(statement, "system_message_header");
                        int textIndex = ColumnIndex.getColumnIndex(statement, "system_message_text");
                        int subTextIndex = ColumnIndex.getColumnIndex(statement, "system_message_sub_text");
                        int linkIndex = ColumnIndex.getColumnIndex(statement, "system_message_link");
                        int imageUrlIndex = ColumnIndex.getColumnIndex(statement, "system_message_image_url");
                        int presentationStyleIndex = ColumnIndex.getColumnIndex(statement, "system_message_link_presentation_style");
                        // Stays null when no row matches, and that null is what invoke returns in
                        // that case.
                        LocalMessageEntity localMessageEntity = null;
                        if (statement.step()) {
                            String localId = statement.getText(localIdIndex);
                            // id is the only core column checked for SQL NULL; local_id,
                            // conversation_id, timestamp, message, type and status are read as
                            // text directly.
                            String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                            String rowConversationId = statement.getText(conversationIdIndex);
                            // The timestamp is stored as text and parsed into a ZonedDateTime by
                            // DateTimeConverter.
                            ZonedDateTime timestamp = DateTimeConverter.parse(statement.getText(timestampIndex));
                            String message = statement.getText(messageIndex);
                            MessageEntity$Type type = JobsAdvertDetailLogTag.toMessageType(statement.getText(typeIndex));
                            MessageEntity$Status rowStatus = MessageStatusConverter.fromDbValue(statement.getText(statusIndex));
                            // Flags are stored as integers, and any nonzero value reads as true,
                            // so 1 or 2 both give true and 0 gives false.
                            boolean isMine = ((int) statement.getLong(isMineIndex)) != 0;
                            boolean isRead = ((int) statement.getLong(readIndex)) != 0;
                            // SystemMessageParams is built only if at least one of the seven
                            // system_message columns is non-null. A row with only
                            // system_message_link set yields params whose other six fields are
                            // null. A row with all seven null gets null params.
                            SystemMessageParams systemMessageParams = (statement.isNull(labelIndex) && statement.isNull(headerIndex) && statement.isNull(textIndex) && statement.isNull(subTextIndex) && statement.isNull(linkIndex) && statement.isNull(imageUrlIndex) && statement.isNull(presentationStyleIndex)) ? null : new SystemMessageParams(statement.isNull(labelIndex) ? null : statement.getText(labelIndex), statement.isNull(headerIndex) ? null : statement.getText(headerIndex), statement.isNull(textIndex) ? null : statement.getText(textIndex), statement.isNull(subTextIndex) ? null : statement.getText(subTextIndex), statement.isNull(linkIndex) ? null : statement.getText(linkIndex), statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex), statement.isNull(presentationStyleIndex) ? null : statement.getText(presentationStyleIndex));
                            localMessageEntity = new LocalMessageEntity(localId, id, rowConversationId, timestamp, message, type, rowStatus, isMine, isRead, systemMessageParams);
                        }
                        return localMessageEntity;
                    } finally {
                        // Closing in finally releases the statement even when binding, stepping or
                        // conversion throws.
                        statement.close();
                    }
                default:
                    SqliteDatabase db2 = (SqliteDatabase) obj;
                    Objects.requireNonNull(db2);
                    // Counts rows whose status equals the bound one, the opposite of the filter
                    // used by the first query.
                    SqliteStatement countStatement = db2.prepare("SELECT COUNT(*) FROM Messages WHERE conversation_id = ? AND status = ?");
                    // Stays 0 if step yields no row.
                    int count = 0;
                    try {
                        countStatement.bindText(1, this.conversationId);
                        String statusValue2 = MessageStatusConverter.toDbValue(this.status);
                        countStatement.bindText(2, statusValue2);
                        if (countStatement.step()) {
                            // The single COUNT column is read as a long at index 0 and narrowed to
                            // int.
                            count = (int) countStatement.getLong(0);
                        }
                        return count;
                    } finally {
                        countStatement.close();
                    }
            }
        } catch (Throwable t) {
            // Catches Throwable and rethrows it as is, so callers may receive checked exceptions
            // that invoke does not declare.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown. The RuntimeException
        // return type only lets call sites write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
