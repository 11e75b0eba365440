/*
 * A one-argument function whose behaviour is chosen by kind and fed by value, both fixed when it
 * is built. invoke casts its argument to the type the chosen branch needs and applies value to it.
 * Most branches set a Compose semantics content description, and some also set a role or a click
 * action. Kind 1 writes a preference; kinds 10 to 12 run statements on the Messages table through
 * a Room SQLite connection; kind 15 pairs value with a state; kind 22 hands off to the imported
 * subscription-group step. A caller must pass the argument type its kind expects, or the cast
 * throws and that exception leaves invoke.
 */
package unnamed;

import at.syrodor.chat.base.database.entities.MessageEntity;

import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;
import com.welredor.android.core.ExportedUserState;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * RoomSqlAction's kinds that no file builds (the callers build 7 and 18; kind 25 only SemanticsNode, compose-ui's
 * copy, builds): every other kind, the semantics, preference and SDK steps of other screens, with the two
 * constructors only they use. The file stays out of the build (see README).
 */
public final class RoomSqlActionUnused implements Function1 {
    /**
     * Selects the branch in invoke. It is final, so one instance always takes the same branch on
     * every call. A number with no case of its own, such as 7 or 18, falls through to the default
     * branch.
     */
    public final int kind;
    /**
     * The string each branch applies. Only kind 12 and kind 26 test it for null. Every other
     * branch passes it on unchecked to the semantics, preference, SQL or library call it uses.
     */
    public final String value;

    /**
     * Arguments come in the order value, then kind. Any int is accepted, and numbers without a
     * case reach the default branch.
     */
    public RoomSqlActionUnused(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The owner argument is not stored; only value and kind are kept.
     */
    public RoomSqlActionUnused(String value, LambdaOwner owner, int kind) {
        // Stores the same two fields as the two-argument constructor, so an instance built here
        // behaves exactly like one built there with the same value and kind.
        this.kind = kind;
        this.value = value;
    }

    /**
     * Always builds kind 1, the preferences-editor branch.
     */
    public RoomSqlActionUnused(NoteFieldKeys owner, String value) {
        // The NoteFieldKeys argument is dropped like the owner above. Branch 1 reaches
        // NoteFieldKeys only through its static KEY and update members.
        this.kind = 1;
        this.value = value;
    }

    /**
     * Returns Unit for the semantics and delete branches and null for kind 1. Kinds 11 and 12
     * return a MessageRecord or null, kind 15 returns a Pair, and kind 22 returns whatever the
     * library step returns. Callers must know their kind to use the result.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try covers the whole switch. This lets the SQLite statement calls run inside invoke,
        // which declares no checked exceptions, and it also sends cast failures from a wrong
        // argument type through the same rethrow.
        try {
            int kind = this.kind;
            // Kept once and returned by every branch that has no value of its own to give back.
            Unit unit = Unit.INSTANCE;
            // Both fields are final, so these locals hold the same values as the fields for the
            // whole call.
            String value = this.value;
            switch (kind) {
                // Kinds 0, 4, 5, 8, 13, 14, 16, 17, 20, 23, 25, 27 and 28 do exactly this: cast,
                // set value as the content description, return Unit. Only their numbers differ.
                case 0:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 1:
                    {
                        // obj must be a PreferencesEditor here; any other type fails this cast.
                        PreferencesEditor editor = (PreferencesEditor) obj;
                        // The value is written under NoteFieldKeys.KEY first. Then the same editor
                        // and value go to NoteFieldKeys.update, so update runs against an editor
                        // that already holds the new key.
                        editor.set(NoteFieldKeys.KEY, value);
                        NoteFieldKeys.update(editor, value);
                        // This branch returns null instead of Unit.
                        return null;
                    }
                // Sets the description and then role 5 on the same receiver. This is the only
                // branch that passes 5.
                case 2:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        // Unlike the plain description branches, this one also sets role 5.
                        SemanticsHelpers.setRole(receiver, 5);
                        return unit;
                    }
                case 3:
                    {
                        // Kind 3 sets the description first and role 0 second.
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        SemanticsHelpers.setRole(receiver, 0);
                        return unit;
                    }
                case 4:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 5:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 6:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        // The role is set before the description here, the reverse of case 3; each
                        // is a separate property, so the order has no effect.
                        SemanticsHelpers.setRole(receiver, 0);
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 8:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 9:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        // Kinds 6, 9, 19 and 21 share this shape: role 0 first, then the
                        // description.
                        SemanticsHelpers.setRole(receiver, 0);
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 10:
                    {
                        // Kinds 10, 11 and 12 expect a Room SQLite connection as the argument. A
                        // semantics receiver passed here fails the cast.
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                        // Deletes by local_id; no row matching does nothing and raises no error.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM Messages WHERE local_id = ?");
                        try {
                            // Placeholder indices start at 1, so this fills the single ? in the
                            // WHERE clause.
                            statement.bindText(1, value);
                            // A DELETE yields no rows, so the result of step is ignored. The
                            // single call is enough to run the whole statement.
                            statement.step();
                        } finally {
                            // The statement is closed in finally, so it is released even when
                            // binding or stepping throws.
                            statement.close();
                        }
                        // Reached only after the finally has closed the statement. A failure
                        // inside the try skips this return and goes to the rethrow instead.
                        return unit;
                    }
                case 11:
                    {
                        // Expects a connection and returns one MessageRecord or null. It never
                        // returns Unit.
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                        // Reads at most one message by local_id and returns null when there is
                        // none.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM Messages WHERE local_id = ?");
                        // Declared outside the try so that it can be returned after the finally
                        // has run.
                        MessageRecord entity;
                        try {
                            statement.bindText(1, value);
                            // Columns are looked up by name, so the order of columns from SELECT *
                            // does not matter.
                            int localIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_id");
                            // Each lookup throws if the result has no column of that name. If any
                            // of these sixteen columns is missing from the table, the call fails
                            // before any row is read.
                            int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int conversationIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                            int timestampColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                            int messageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                            int typeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int statusColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                            int isMineColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mine");
                            int readColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                            int labelColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_label");
                            int headerColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_header");
                            int textColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_text");
                            int subTextColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_sub_text");
                            int linkColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_link");
                            int imageUrlColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_image_url");
                            int presentationStyleColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_link_presentation_style");
                            // Only the first matching row is read; any other rows are ignored.
                            if (statement.step()) {
                                // Read without a null check, like conversation_id, timestamp,
                                // message, type and status below.
                                String localId = statement.getText(localIdColumn);
                                // id can be null, for example before the server has assigned one,
                                // so it is read null-safe; local_id and conversation_id are read
                                // directly.
                                String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                                String conversationId = statement.getText(conversationIdColumn);
                                // Timestamps are stored as text and turned into a ZonedDateTime by
                                // DateConverter.
                                ZonedDateTime time = DateConverter.toZonedDateTime(statement.getText(timestampColumn));
                                String message = statement.getText(messageColumn);
                                // Type and status are also stored as text, and each is turned into
                                // its enum by its own converter.
                                MessageEntity.Type type = MessageTypeConverter.toMessageType(statement.getText(typeColumn));
                                MessageEntity.Status status = MessageStatusConverter.toMessageStatus(statement.getText(statusColumn));
                                // Flags are stored as integers; any value other than zero counts
                                // as true.
                                boolean isMine = (int) statement.getLong(isMineColumn) != 0;
                                // The long is narrowed to int before the test, so only its low 32
                                // bits count: 1 gives true, 0 gives false.
                                boolean read = (int) statement.getLong(readColumn) != 0;
                                SystemMessageData systemMessage;
                                // The system message is built only if at least one of its seven
                                // columns is not null; a row with all seven null gets a null
                                // systemMessage instead of an empty object.
                                if (statement.isNull(labelColumn) && statement.isNull(headerColumn) && statement.isNull(textColumn) && statement.isNull(subTextColumn)
                                        && statement.isNull(linkColumn) && (statement.isNull(imageUrlColumn) && statement.isNull(presentationStyleColumn))) {
                                    systemMessage = null;
                                } else {
                                    // Once at least one column is set, each of the seven is still
                                    // read null-safe. A row with only a header, for example, gets
                                    // a SystemMessageData whose other six fields are null.
                                    String label = statement.isNull(labelColumn) ? null : statement.getText(labelColumn);
                                    String header = statement.isNull(headerColumn) ? null : statement.getText(headerColumn);
                                    String text = statement.isNull(textColumn) ? null : statement.getText(textColumn);
                                    String subText = statement.isNull(subTextColumn) ? null : statement.getText(subTextColumn);
                                    String link = statement.isNull(linkColumn) ? null : statement.getText(linkColumn);
                                    String imageUrl = statement.isNull(imageUrlColumn) ? null : statement.getText(imageUrlColumn);
                                    String presentationStyle = statement.isNull(presentationStyleColumn) ? null : statement.getText(presentationStyleColumn);
                                    // The seven values are passed in the same order as their
                                    // columns: label, header, text, sub text, link, image URL,
                                    // presentation style.
                                    systemMessage = new SystemMessageData(label, header, text, subText, link, imageUrl, presentationStyle);
                                }
                                // Ten values in MessageRecord's constructor order. The system
                                // message comes last and may be null.
                                entity = new MessageRecord(localId, id, conversationId, time, message, type, status, isMine, read, systemMessage);
                            } else {
                                // No matching row gives null rather than an exception.
                                entity = null;
                            }
                        } finally {
                            // The same release as in kind 10. It also runs when a converter or
                            // getColumnIndexOrThrow throws.
                            statement.close();
                        }
                        // Returned after the finally block, so the statement is closed before the
                        // caller gets the record.
                        return entity;
                    }
                case 12:
                    {
                        // Differs from kind 11 only in its WHERE column and in the null check on
                        // value below.
                        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                        // Same row mapping as case 11, but matching on the server id.
                        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM Messages WHERE id = ?");
                        MessageRecord entity;
                        try {
                            // A null value is bound as SQL NULL. Under SQL rules "id = NULL"
                            // matches no row, so a null id returns null.
                            if (value == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, value);
                            }
                            // The same sixteen name lookups as kind 11. Each throws when its
                            // column is absent.
                            int localIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_id");
                            int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int conversationIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "conversation_id");
                            int timestampColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                            int messageColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                            int typeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int statusColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                            int isMineColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mine");
                            int readColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                            int labelColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_label");
                            int headerColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_header");
                            int textColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_text");
                            int subTextColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_sub_text");
                            int linkColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_link");
                            int imageUrlColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_image_url");
                            int presentationStyleColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "system_message_link_presentation_style");
                            // As in kind 11, only the first row is mapped. If several rows share
                            // an id, the one SQLite yields first is returned.
                            if (statement.step()) {
                                String localId = statement.getText(localIdColumn);
                                String id = statement.isNull(idColumn) ? null : statement.getText(idColumn);
                                String conversationId = statement.getText(conversationIdColumn);
                                ZonedDateTime time = DateConverter.toZonedDateTime(statement.getText(timestampColumn));
                                String message = statement.getText(messageColumn);
                                MessageEntity.Type type = MessageTypeConverter.toMessageType(statement.getText(typeColumn));
                                MessageEntity.Status status = MessageStatusConverter.toMessageStatus(statement.getText(statusColumn));
                                boolean isMine = (int) statement.getLong(isMineColumn) != 0;
                                boolean read = (int) statement.getLong(readColumn) != 0;
                                SystemMessageData systemMessage;
                                if (statement.isNull(labelColumn) && statement.isNull(headerColumn) && statement.isNull(textColumn) && statement.isNull(subTextColumn)
                                        && statement.isNull(linkColumn) && (statement.isNull(imageUrlColumn) && statement.isNull(presentationStyleColumn))) {
                                    systemMessage = null;
                                } else {
                                    String label = statement.isNull(labelColumn) ? null : statement.getText(labelColumn);
                                    String header = statement.isNull(headerColumn) ? null : statement.getText(headerColumn);
                                    String text = statement.isNull(textColumn) ? null : statement.getText(textColumn);
                                    String subText = statement.isNull(subTextColumn) ? null : statement.getText(subTextColumn);
                                    String link = statement.isNull(linkColumn) ? null : statement.getText(linkColumn);
                                    String imageUrl = statement.isNull(imageUrlColumn) ? null : statement.getText(imageUrlColumn);
                                    String presentationStyle = statement.isNull(presentationStyleColumn) ? null : statement.getText(presentationStyleColumn);
                                    systemMessage = new SystemMessageData(label, header, text, subText, link, imageUrl, presentationStyle);
                                }
                                // The same ten-value construction as kind 11, so both lookups
                                // return records in the same shape.
                                entity = new MessageRecord(localId, id, conversationId, time, message, type, status, isMine, read, systemMessage);
                            } else {
                                // Reached for a null value and for an id that matches no row, so a
                                // caller cannot tell these two apart.
                                entity = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return entity;
                    }
                case 13:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 14:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 15:
                    {
                        // Expects an ExportedUserState; any other argument type fails this cast.
                        ExportedUserState state = (ExportedUserState) obj;
                        // Pairs the value with the incoming state without touching either one.
                        return new Pair<>(value, state);
                    }
                case 16:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 17:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 19:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        SemanticsHelpers.setRole(receiver, 0);
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 20:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 21:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        SemanticsHelpers.setRole(receiver, 0);
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                // The step's result is returned as is, so for this kind the return value is
                // whatever the library step gives back.
                case 22:
                    // Delegates to the library step, which gets the value and the cast user
                    // manager.
                    return RemoveFromSubscriptionGroupStep.a(value, (UserManager2) obj);
                case 23:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 24:
                    {
                        // Unlike the default branch, this one passes a handler, so the click label
                        // and the action are both set.
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        // Sets a click action labelled with value; ClickAction(23) supplies the
                        // handler.
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, value, new ClickAction(23));
                        return unit;
                    }
                // The same effect as kind 0, written inline without a local.
                case 25:
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, value);
                    return unit;
                case 26:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        // The role is set before the null check, so a null value still gets role
                        // 0.
                        SemanticsHelpers.setRole(receiver, 0);
                        // A null value leaves the description unset but still sets the role.
                        if (value != null) {
                            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        }
                        return unit;
                    }
                case 27:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                case 28:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, value);
                        return unit;
                    }
                // Every kind number without a case lands here, including 7 and 18. It sets role 0
                // and a click action labelled with value, with no handler passed.
                default:
                    {
                        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                        SemanticsHelpers.setRole(receiver, 0);
                        // Passes null where kind 24 passes a ClickAction, so only the label comes
                        // from this instance.
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, value, null);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, including checked exceptions from the SQL calls, unchanged and
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast does nothing at run time and the original
        // throwable, checked or not, is thrown unchanged. Because the method always throws, the
        // RuntimeException return type is never produced; it exists only so the caller can write
        // throw before the call.
        throw (T) thrown;
    }
}
