/*
 * Reads and writes rows of the `messages` table in a Room SQLite database, converting each row to
 * and from `MessageModel`. Each write runs in its own transaction and returns the new row id or
 * the number of rows it changed. Deletes and status updates reuse shared compiled statements,
 * which are acquired before the call and released after it. Reads either run on the calling thread
 * and return a list, one model or null, or are wrapped in RxJava `Flowable`/`Single` sources that
 * run the query on subscription. Many queries reach a message's conversation through the
 * `conversations` table, either by its `conversationId` or by `itemType`, `itemId` and a partner's
 * `userServerId`.
 */
package com.oblera.domain.messaging.database.dao.message;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Flowable;
import io.reactivex.Single;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.database.typeconverter.AttachmentsListConverter;
import com.oblera.domain.messaging.database.typeconverter.DateTypeConverter;
import com.oblera.domain.messaging.database.typeconverter.MapTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


/**
 * Concrete DAO over the `messages` table. Every statement it builds lists the same 14 columns in
 * the same order. Each method that returns `MessageModel` rows reads those 14 columns back by
 * name, so adding or renaming a column means changing the insert SQL, the update SQL, both bind
 * methods and every row-mapping block together.
 */
public final class MessagingMessageDAO_Impl extends MessagingMessageDAO {
  /**
   * The database every query, transaction and shared statement in this class runs against. Each
   * write's transaction is begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the `INSERT OR IGNORE` statement that `insertMessage` uses. Columns are bound
   * by position, so the order of binds in `bind` must match the column list in `createQuery`.
   */
  private final EntityInsertionAdapter<MessageModel> __insertionAdapterOfMessageModel;

  /**
   * One converter instance is shared by the insert binder, the update binder and every read
   * method. It turns `sendDate` and `message_update_at` into nullable epoch longs on write and
   * back into dates on read.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Turns the attachment list into a single string column on write and back into a list on read.
   * Unlike `MapTypeConverter`, which is called statically, this one is used through an instance.
   */
  private final AttachmentsListConverter __attachmentsListConverter = new AttachmentsListConverter();

  /**
   * Builds and binds the `UPDATE OR REPLACE ... WHERE id = ?` statement that `updateMessage` uses.
   * It binds 15 parameters: the 14 column values, then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MessageModel> __updateAdapterOfMessageModel;

  /**
   * Each `SharedSQLiteStatement` below holds one fixed SQL string and hands out a reusable
   * compiled statement through `acquire`. The caller must `release` it once done, or the next call
   * has to compile a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  /**
   * Status update keyed by the local row `id`. Its parameters are bound in the order status, then
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  /**
   * Status update keyed by the server-side `messageId` string rather than the local `id`.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  /**
   * Deletes every message whose conversation row has the given `conversationId`, resolved through
   * a subquery on `conversations`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  /**
   * Deletes messages by conversation `itemId` and `itemType`, restricted to conversations whose
   * partner has the given `userServerId`. It resolves this through two nested subqueries.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages_1;

  /**
   * Creates all adapters and shared statements up front, tied to the given database. No SQL is
   * compiled here: each `createQuery` runs only when its statement is first acquired or used.
   */
  public MessagingMessageDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // `OR IGNORE` makes a conflicting insert silently skip the row instead of throwing.
        // `nullif(?, 0)` turns an `id` of 0 into NULL, so a model whose id was never set does not
        // store a literal key of 0. For example, id 0 binds NULL, while id 42 binds 42.
        return "INSERT OR IGNORE INTO `messages` (`messageId`,`text`,`isDirectionIn`,`type`,`typeAttributes`,`message_status`,`sendDate`,`timestampFromMessageServerId`,`conversation`,`attachments`,`message_update_at`,`clientId`,`id`,`loadPrevious`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      // Copies one model into the 14 insert placeholders in column-list order. Nullable strings
      // and converted values are bound as SQL NULL when null, because binding a Java null string
      // directly is not accepted.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        // Parameter 1 is the server-assigned `messageId`. When a message has no server id yet it
        // is stored as NULL, which the "newest message with server id" queries later filter out
        // with `messageId is not null`.
        if (value.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as `!= 0`.
        stmt.bindLong(3, value.isDirectionIn() ? 1 : 0);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp;
        // The type-attribute map is flattened to one string for column 5. When the converter
        // yields null, the column stores NULL.
        _tmp = MapTypeConverter.stringFromMap(value.getTypeAttributes());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Status is stored as a plain integer. It is the value the `updateMessageStatus` methods
        // overwrite and that `getIdleMessages` filters on with its `IN` list.
        stmt.bindLong(6, value.getStatus());
        final Long _tmp_1;
        // A null send date converts to a null Long and is stored as NULL, not 0, so the readers
        // can restore it as null.
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getSendDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // Parameters 8 and 9 are primitive longs, so they are never NULL. Column 8 is the sort key
        // for every ordered read below, and column 9 links the row to `conversations.id`.
        stmt.bindLong(8, value.getTimestampFromMessageServerId());
        stmt.bindLong(9, value.getConversation());
        final String _tmp_2;
        // The attachment list is serialised into column 10. A null result is stored as NULL.
        _tmp_2 = __attachmentsListConverter.stringFromList(value.getAttachments());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Long _tmp_3;
        // The update date goes to `message_update_at` through the same converter and with the same
        // null handling as `sendDate`.
        _tmp_3 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientId());
        }
        // Bound into `nullif(?, 0)` in the SQL, so a value of 0 reaches the table as NULL.
        stmt.bindLong(13, value.getId());
        // Same 1/0 encoding as `isDirectionIn`, here for the `loadPrevious` flag.
        stmt.bindLong(14, value.getLoadPrevious() ? 1 : 0);
      }
    };
    // Adapter for `updateMessage`. Its `handle` binds the model and returns how many rows the
    // statement changed.
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // `OR REPLACE` means that when the new values clash with a uniqueness constraint on
        // another row, that other row is deleted and this update goes ahead. The WHERE clause
        // matches on the model's current `id`, which is also written back unchanged in the SET
        // list.
        return "UPDATE OR REPLACE `messages` SET `messageId` = ?,`text` = ?,`isDirectionIn` = ?,`type` = ?,`typeAttributes` = ?,`message_status` = ?,`sendDate` = ?,`timestampFromMessageServerId` = ?,`conversation` = ?,`attachments` = ?,`message_update_at` = ?,`clientId` = ?,`id` = ?,`loadPrevious` = ? WHERE `id` = ?";
      }

      // Binds the same 14 values in the same order as the insert binder, then the id once more as
      // the 15th parameter for `WHERE id = ?`. Unlike the insert, no `nullif` is applied, so an id
      // of 0 is matched literally.
      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        if (value.getMessageServerId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageServerId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.isDirectionIn() ? 1 : 0);
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        final String _tmp;
        _tmp = MapTypeConverter.stringFromMap(value.getTypeAttributes());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getStatus());
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getSendDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        stmt.bindLong(8, value.getTimestampFromMessageServerId());
        stmt.bindLong(9, value.getConversation());
        final String _tmp_2;
        _tmp_2 = __attachmentsListConverter.stringFromList(value.getAttachments());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __dateTypeConverter.dateToTimestamp(value.getUpdateAt());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getClientId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientId());
        }
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getLoadPrevious() ? 1 : 0);
        // Parameter 15 feeds the WHERE clause. A model whose id matches no row changes nothing,
        // and `updateMessage` then returns 0.
        stmt.bindLong(15, value.getId());
      }
    };
    // Unconditional delete of every row in `messages`. It is used only by `deleteAllMessages`.
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from messages";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update messages set message_status = ? where id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update messages set message_status = ? where messageId == ?";
        return _query;
      }
    };
    // Deletes a single row by local `id`. The delete returns 1 when the row existed and 0
    // otherwise.
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from messages where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from messages where conversation in (select id from conversations where conversationId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The innermost subquery turns a partner's `userServerId` into partner ids. The middle one
        // picks conversations with that item and partner. A NULL bound to any of the three
        // parameters makes its `=`/`==` comparison unknown, so nothing is deleted.
        String _query = "delete from messages where conversation in (select id from conversations where itemId = ? and itemType = ? and partnerId in (select id from partners where userServerId == ? )) ";
        return _query;
      }
    };
  }

  /**
   * Inserts one message and returns the new row id. Because the statement is `INSERT OR IGNORE`, a
   * row skipped on conflict is not inserted, and the underlying insert call then reports -1
   * instead of a row id.
   */
  @Override
  public long insertMessage(final MessageModel message) {
    // Room's check that this blocking call is not being made inside a suspending (coroutine)
    // transaction, where it could deadlock. Each synchronous method in this class performs it
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction. If the call throws, `setTransactionSuccessful` is
    // skipped, and `endTransaction` in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // Binds the model through the insertion adapter, executes the statement and returns SQLite's
      // last inserted row id for this insert.
      long _result = __insertionAdapterOfMessageModel.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when marked successful and rolls back otherwise. It sits in `finally` so the
      // transaction is closed even when the insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose `id` equals the model's id and returns the number of rows changed: 1 on
   * a match, 0 when no row has that id.
   */
  @Override
  public int updateMessage(final MessageModel message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handle` returns the change count for this one model. The running total exists only to
      // return that count, since a single model is passed.
      _total += __updateAdapterOfMessageModel.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every message and returns how many rows were removed. On an empty table it returns 0.
   */
  @Override
  public int deleteAllMessages() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is acquired before the transaction starts and returned to the shared
    // holder only after the transaction ends. This keeps it reusable by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` returns the number of rows the DELETE affected, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released last, after `endTransaction`, so the statement is handed back whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteAllMessages.release(_stmt);
    }
  }

  /**
   * Sets `message_status` on the row with the given local id and returns the number of rows
   * changed, 0 or 1.
   */
  @Override
  public int updateMessageStatus(final long id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the status and placeholder 2 the id, matching their order in the SQL.
    // Swapping these binds would write the id into the status column and search by the status
    // value.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction opens. Only the execution and the commit are inside
    // it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus.release(_stmt);
    }
  }

  /**
   * Same status update, but keyed by the server-side `messageId`. Every row sharing that id is
   * updated, and the count returned says how many were.
   */
  @Override
  public int updateMessageStatus(final String messageId, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null `messageId` is bound as SQL NULL. `messageId == NULL` is never true in SQL, so the
    // call then changes no rows and returns 0; it does not match rows lacking a server id.
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageStatus_1.release(_stmt);
    }
  }

  /**
   * Deletes the message with the given local id and returns 1 if it existed, or 0 otherwise.
   */
  @Override
  public int deleteMessage(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessage.release(_stmt);
    }
  }

  /**
   * Deletes all messages belonging to the conversation whose server-side `conversationId` matches,
   * and returns the number removed. When no conversation matches, the subquery is empty and 0 is
   * returned.
   */
  @Override
  public int deleteMessages(final String conversationServerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, which the subquery's `=` never matches, so a null argument deletes
    // nothing.
    if (conversationServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationServerId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages.release(_stmt);
    }
  }

  /**
   * Deletes messages of conversations identified by item id, item type and a partner's server user
   * id. Note that the parameter order is itemId, itemType, userId, which differs from the read
   * methods that take itemType first.
   */
  @Override
  public int deleteMessages(final String itemId, final String itemType, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages_1.acquire();
    int _argIndex = 1;
    // Each argument is bound at the position of its `?` in the SQL: 1 itemId, 2 itemType, 3
    // userServerId. A null in any position leaves the delete matching nothing.
    if (itemId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemId);
    }
    _argIndex = 2;
    if (itemType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemType);
    }
    _argIndex = 3;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMessages_1.release(_stmt);
    }
  }

  /**
   * Blocking read of all messages whose `conversation` column equals the given local conversation
   * row id, newest first by `timestampFromMessageServerId`. It returns an empty list when there
   * are none.
   */
  @Override
  public List<MessageModel> getMessagesFromConversationId(final long conversationId) {
    final String _sql = "select * from messages where conversation == ? order by timestampFromMessageServerId desc";
    // `RoomSQLiteQuery.acquire` takes a pooled query object sized for one argument. It must be
    // handed back with `release`, which the finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. `false` asks that the cursor not be copied into memory
    // first, and `null` means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than once per row.
      // `getColumnIndexOrThrow` throws if the table lacks a column, so a schema that no longer
      // matches fails here instead of returning half-filled models.
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      // The list is pre-sized to the cursor's row count, so adding each mapped row does not grow
      // it.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        _item = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _item.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        // Stored 1/0 flags are turned back into booleans: any non-zero value reads as true.
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
        _item.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
        // The stored string is parsed back into the attribute map. What a NULL column yields here
        // is up to `MapTypeConverter`.
        _item.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Long _tmp_1;
        // `isNull` is checked before `getLong` so that a missing send date reaches the converter
        // as null and is not mistaken for a timestamp of 0.
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _item.setConversation(_tmpConversation);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        // Attachments are rebuilt from their stored string by the same converter instance that
        // serialised them on insert or update.
        _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final long _tmpId;
        // The local row id is read back so that the model can later be passed to `updateMessage`,
        // `updateMessageStatus(long, int)` or `deleteMessage`.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _item.setLoadPrevious(_tmpLoadPrevious);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // from `getColumnIndexOrThrow`.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable version of the conversation read, keyed by the server `conversationId` instead of
   * the local row id. It emits the full newest-first list on subscription and again each time Room
   * sees a change to `messages` or `conversations`.
   */
  @Override
  public Flowable<List<MessageModel>> getMessagesFromConversationIdFlowable(
      final String conversationServerId) {
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?)  order by timestampFromMessageServerId desc";
    // The arguments are bound once, here, outside the callable. Every re-run of the query after a
    // table change reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // The table names tell Room which invalidations re-run the query. `conversations` is included
    // because the subquery reads it, so re-linking a conversation also refreshes the list. `false`
    // means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"messages","conversations"}, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        // Unlike the blocking reads, the callable does not release the statement after querying,
        // because the same statement is run again on each table change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = new MessageModel();
            final String _tmpMessageServerId;
            _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            _item.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversation;
            _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
            _item.setConversation(_tmpConversation);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The pooled statement stays bound for the next
          // emission.
          _cursor.close();
        }
      }

      // The statement is returned to the pool in `finalize`, that is, only when the garbage
      // collector reclaims this callable after the `Flowable` is no longer referenced.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable read of messages for the conversation picked by item type, item id and a partner's
   * server user id, newest first. Here the argument order is itemType, itemId, userServerId, which
   * matches the SQL placeholders.
   */
  @Override
  public Flowable<List<MessageModel>> getMessagesFromConversationInfoFlowable(final String itemType,
      final String itemId, final String userServerId) {
    // The outer `in` accepts several conversations, so if more than one conversation matches the
    // item and partner, their messages are merged into one list ordered only by timestamp.
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // `partners` is watched in addition to `messages` and `conversations`, since the innermost
    // subquery reads it. A change in any of the three tables re-runs the query and emits a new
    // list.
    return RxRoom.createFlowable(__db, false, new String[]{"messages","conversations","partners"}, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = new MessageModel();
            final String _tmpMessageServerId;
            _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            _item.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversation;
            _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
            _item.setConversation(_tmpConversation);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the other `Flowable`. The statement is freed only when this
      // callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of `getMessagesFromConversationIdFlowable`: the same SQL and the same
   * newest-first list, but read once on the calling thread. A null or unknown
   * `conversationServerId` gives an empty list.
   */
  @Override
  public List<MessageModel> getMessagesFromConversationServerId(final String conversationServerId) {
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?)  order by timestampFromMessageServerId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // The same suspending-transaction guard as in the writes applies to every blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        _item = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _item.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
        _item.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
        _item.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _item.setConversation(_tmpConversation);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _item.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _item.setLoadPrevious(_tmpLoadPrevious);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement can be released straight after one read, unlike the Rx versions that
      // run it repeatedly.
      _statement.release();
    }
  }

  /**
   * Looks up one message by local id as an RxJava `Single`. It emits the model, or fails with
   * `EmptyResultSetException` when no row has that id, and the query runs only when the `Single`
   * is subscribed.
   */
  @Override
  public Single<MessageModel> getMessage(final long id) {
    final String _sql = "select * from messages where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // `createSingle` runs the callable at subscription time on whatever scheduler the caller
    // subscribes on. No tables are listed here, because a `Single` emits once and does not watch
    // for changes.
    return RxRoom.createSingle(new Callable<MessageModel>() {
      @Override
      public MessageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final MessageModel _result;
          // `limit 1` together with `moveToFirst` means at most one row is mapped. When the cursor
          // is empty the result is left null.
          if(_cursor.moveToFirst()) {
            _result = new MessageModel();
            final String _tmpMessageServerId;
            _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            _result.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversation;
            _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
            _result.setConversation(_tmpConversation);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
          } else {
            _result = null;
          }
          // A `Single` cannot emit null, so an empty result is turned into an
          // `EmptyResultSetException` carrying the SQL text. Subscribers see this as the error
          // signal.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is finalized, not after `call`, so
      // resubscribing to the same `Single` can run the query again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by local id that returns null instead of failing when no row matches. Use it
   * where the caller checks for null, and `getMessage` where an Rx error is wanted.
   */
  @Override
  public MessageModel getMessageAtomic(final long id) {
    final String _sql = "select * from messages where id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      // At most one row is read. An empty cursor leaves `_result` null, and null is returned
      // without an exception.
      if(_cursor.moveToFirst()) {
        _result = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _result.setConversation(_tmpConversation);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest `timestampFromMessageServerId` among the messages of a local conversation,
   * or 0 when that conversation has no messages.
   */
  @Override
  public long getLastMessageDateFromConversationId(final long conversationId) {
    // Only the one timestamp column is selected. Sorting descending with `limit 1` picks the
    // maximum, so the first cursor column at index 0 holds it.
    final String _sql = "select timestampFromMessageServerId from messages where conversation == ? order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, conversationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // For example, timestamps 100, 250 and 180 sort to 250, 180, 100, and the method returns
      // 250.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty result gives 0L, so a caller cannot tell "no messages" apart from a stored
        // timestamp of 0.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, as a `Single`, the messages of a server-identified conversation whose status is any
   * of the given values, oldest first. The `IN` list is sized at run time to fit the status array.
   */
  @Override
  public Single<List<MessageModel>> getIdleMessages(final String conversationServerId,
      final int[] statuses) {
    // The SQL is assembled here rather than held as a constant, because the number of `?`
    // placeholders in the `IN` list depends on `statuses.length`.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from messages where conversation in  (select id from conversations where conversationId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(")  and message_status in(");
    // `statuses.length` is read directly, so passing a null array throws a NullPointerException
    // before any query is built.
    final int _inputSize = statuses.length;
    // Appends one `?` per status, comma-separated. For example, statuses {1, 3} yield
    // `message_status in(?,?)`. An empty array gives `in()`, which SQLite accepts as matching
    // nothing, so the `Single` then emits an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Unlike the other list reads, this ordering has no `desc`, so results run from the oldest to
    // the newest `timestampFromMessageServerId`.
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    // One slot for the conversation id plus one per status. For example, statuses {1, 3} give 3
    // arguments: the id at 1, then 1 at 2 and 3 at 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    // Status binds start right after the single conversation placeholder and advance one position
    // per array element, keeping their order aligned with the placeholders appended above.
    _argIndex = 2;
    for (int _item : statuses) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Being a `Single`, this emits once. An empty match emits an empty list rather than failing,
    // since only single-model results raise `EmptyResultSetException`.
    return RxRoom.createSingle(new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = new MessageModel();
            final String _tmpMessageServerId;
            _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            _item.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversation;
            _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
            _item.setConversation(_tmpConversation);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same status-filtered, oldest-first read, but picking the conversation by item type, item id
   * and a partner's server user id instead of by `conversationId`.
   */
  @Override
  public Single<List<MessageModel>> getIdleMessages(final String itemType, final String itemId,
      final String userServerId, final int[] statuses) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    // The three fixed placeholders come before the variable `IN` list, which is why status binding
    // starts at index 4 below.
    _stringBuilder.append(" from messages where conversation in  (select id from conversations where itemType == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and itemId == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and partnerId in (select id from partners where userServerId = ");
    _stringBuilder.append("?");
    _stringBuilder.append("))  and message_status in(");
    // As in the other overload, a null `statuses` array throws here, and an empty one produces
    // `in()` and an empty result.
    final int _inputSize = statuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by timestampFromMessageServerId");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments plus one per status. For example, statuses {0, 2, 5} give 6 arguments,
    // with the statuses at positions 4, 5 and 6.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    // Status values are bound from position 4 upward in array order, one per `?` produced by
    // `appendPlaceholders`.
    _argIndex = 4;
    for (int _item : statuses) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            _item = new MessageModel();
            final String _tmpMessageServerId;
            _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            _item.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _item.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            _item.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _item.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _item.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversation;
            _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
            _item.setConversation(_tmpConversation);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            _item.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _item.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _item.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _item.setLoadPrevious(_tmpLoadPrevious);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of the newest message that already has a server id, in the conversation picked
   * by item type, item id and a partner's server user id. It returns null when no such message
   * exists.
   */
  @Override
  public MessageModel getNewestMessageWithServerIdFromConversationInfo(final String itemType,
      final String itemId, final String userServerId) {
    // `messageId is not null` skips rows stored without a server id, such as messages created
    // locally that have not received one. Among the rest, the highest
    // `timestampFromMessageServerId` wins.
    final String _sql = "select * from messages where conversation in  (select id from conversations where itemType == ? and itemId == ? and partnerId in (select id from partners where userServerId = ?))  and messageId is not null order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (itemType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemType);
    }
    _argIndex = 2;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    _argIndex = 3;
    if (userServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _result.setConversation(_tmpConversation);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        // Null is returned when no conversation matches or when all of its messages lack a server
        // id. No exception is raised in either case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same "newest message with a server id" lookup, keyed by the conversation's server-side
   * `conversationId`. It returns null when nothing qualifies.
   */
  @Override
  public MessageModel getNewestMessageWithServerIdFromConversationServerId(
      final String conversationServerId) {
    // A null `conversationServerId` binds NULL, which `==` never matches, so the method then
    // returns null.
    final String _sql = "select * from messages where conversation in  (select id from conversations where conversationId == ?) and messageId is not null order by timestampFromMessageServerId desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _result.setConversation(_tmpConversation);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rx lookup of one message by its server-side `messageId`. The `Single` emits the first matching
   * row, or fails with `EmptyResultSetException` when none exists.
   */
  @Override
  public Single<MessageModel> getMessageFromServerIdSingle(final String messageServerId) {
    // `limit 1` means that if several rows share a `messageId`, only the first one returned by
    // SQLite is mapped. No ordering is given to decide which one that is.
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageServerId);
    }
    return RxRoom.createSingle(new Callable<MessageModel>() {
      @Override
      public MessageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
          final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
          final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
          final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
          final MessageModel _result;
          if(_cursor.moveToFirst()) {
            _result = new MessageModel();
            final String _tmpMessageServerId;
            _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
            _result.setMessageServerId(_tmpMessageServerId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _result.setText(_tmpText);
            final boolean _tmpIsDirectionIn;
            _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
            _result.setDirectionIn(_tmpIsDirectionIn);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
            _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSendDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
            }
            _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
            final long _tmpTimestampFromMessageServerId;
            _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
            _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
            final long _tmpConversation;
            _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
            _result.setConversation(_tmpConversation);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
            final String _tmpClientId;
            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            _result.setClientId(_tmpClientId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpLoadPrevious;
            _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
            _result.setLoadPrevious(_tmpLoadPrevious);
          } else {
            _result = null;
          }
          // No match, including a null `messageServerId` bound as NULL, becomes an error on the
          // `Single` rather than a null emission.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of one message by `clientId`. It returns null when no row matches, and with a
   * null argument, which binds NULL and never matches.
   */
  @Override
  public MessageModel getMessageFromClientId(final String clientId) {
    // With `limit 1` and no ORDER BY, when more than one row carries the same `clientId`, which of
    // them is returned is not fixed by this query.
    final String _sql = "select * from messages where clientId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _result.setConversation(_tmpConversation);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        // An empty cursor yields null. Callers must handle null here, unlike with the `Single`
        // lookups.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking counterpart of `getMessageFromServerIdSingle`: the same SQL, but it returns null when
   * no row has that `messageId` instead of failing.
   */
  @Override
  public MessageModel getMessageFromServerId(final String messageServerId) {
    final String _sql = "select * from messages where messageId == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageServerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageServerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsDirectionIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirectionIn");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypeAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAttributes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_status");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfTimestampFromMessageServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "timestampFromMessageServerId");
      final int _cursorIndexOfConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation");
      final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "message_update_at");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoadPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "loadPrevious");
      final MessageModel _result;
      if(_cursor.moveToFirst()) {
        _result = new MessageModel();
        final String _tmpMessageServerId;
        _tmpMessageServerId = _cursor.getString(_cursorIndexOfMessageServerId);
        _result.setMessageServerId(_tmpMessageServerId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final boolean _tmpIsDirectionIn;
        _tmpIsDirectionIn = _cursor.getInt(_cursorIndexOfIsDirectionIn) != 0;
        _result.setDirectionIn(_tmpIsDirectionIn);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTypeAttributes);
        _result.setTypeAttributes(MapTypeConverter.mapFromString(_tmp));
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSendDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSendDate);
        }
        _result.setSendDate(__dateTypeConverter.fromTimestamp(_tmp_1));
        final long _tmpTimestampFromMessageServerId;
        _tmpTimestampFromMessageServerId = _cursor.getLong(_cursorIndexOfTimestampFromMessageServerId);
        _result.setTimestampFromMessageServerId(_tmpTimestampFromMessageServerId);
        final long _tmpConversation;
        _tmpConversation = _cursor.getLong(_cursorIndexOfConversation);
        _result.setConversation(_tmpConversation);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
        _result.setAttachments(__attachmentsListConverter.listFromString(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdateAt);
        }
        _result.setUpdateAt(__dateTypeConverter.fromTimestamp(_tmp_3));
        final String _tmpClientId;
        _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
        _result.setClientId(_tmpClientId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpLoadPrevious;
        _tmpLoadPrevious = _cursor.getInt(_cursorIndexOfLoadPrevious) != 0;
        _result.setLoadPrevious(_tmpLoadPrevious);
      } else {
        _result = null;
      }
      // The result is either the first matching row, mapped with all 14 columns, or null. The
      // pooled query is then released in the finally block.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
