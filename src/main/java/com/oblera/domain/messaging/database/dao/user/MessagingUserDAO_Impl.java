/*
 * Implements MessagingUserDAO on a Room database. An insertion adapter writes UserModel rows with
 * INSERT OR REPLACE, a shared statement empties the table, and two queries map cursor rows back
 * into UserModel objects. Both writes run inside beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception thrown before setTransactionSuccessful is not committed. Every
 * statement and cursor is released or closed in a finally block.
 */
package com.oblera.domain.messaging.database.dao.user;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.oblera.domain.messaging.database.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public final class MessagingUserDAO_Impl implements MessagingUserDAO {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every updateUser call.
   */
  private final EntityInsertionAdapter<UserModel> __insertionAdapterOfUserModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public MessagingUserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserModel = new EntityInsertionAdapter<UserModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns this into an upsert: inserting a user whose id already exists replaces
        // the old row. The column order here must match bind indices 1 to 5.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`receiveEmail`,`profilePictureUrl`,`oldestPageHash`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserModel value) {
        // The id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp;
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes SQL NULL, so all three states survive a round trip.
        _tmp = value.getReceiveEmail() == null ? null : value.getReceiveEmail() ? 1 : 0;
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfilePictureUrl());
        }
        if (value.getOldestPageHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOldestPageHash());
        }
      }
    };
    // Compiled once and handed out through acquire/release, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
  }

  @Override
  public long updateUser(UserModel model) {
    // Room's guard against calling this blocking method inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row; when a row is replaced, it is the rowid of the new
      // row.
      long _result = __insertionAdapterOfUserModel.insertAndReturnId(model);
      // endTransaction commits only if this line ran; an exception skips it and the write is
      // rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the finally block after
    // endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public UserModel getUser() {
    // With no ORDER BY, the row returned when several exist is not defined.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before reading rows; getColumnIndexOrThrow throws
      // if the table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
      final UserModel _result;
      // An empty table yields null rather than an empty UserModel, so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new UserModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        final Integer _tmp;
        // The NULL check comes first because getInt on a NULL column returns 0, which would
        // otherwise read back as false.
        if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
        }
        // Any nonzero value maps to true, so a stored 2 reads as true.
        _tmpReceiveEmail = _tmp == null ? null : _tmp != 0;
        _result.setReceiveEmail(_tmpReceiveEmail);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        _result.setProfilePictureUrl(_tmpProfilePictureUrl);
        final String _tmpOldestPageHash;
        _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
        _result.setOldestPageHash(_tmpOldestPageHash);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions during mapping, so the cursor and the pooled
      // query are always freed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserModel> getAllUsers() {
    final String _sql = "select * from user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReceiveEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEmail");
      final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
      final int _cursorIndexOfOldestPageHash = CursorUtil.getColumnIndexOrThrow(_cursor, "oldestPageHash");
      // getCount presizes the list; an empty table returns an empty list, never null.
      final List<UserModel> _result = new ArrayList<UserModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final UserModel _item;
        _item = new UserModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpReceiveEmail;
        final Integer _tmp;
        // Same NULL-first handling as in getUser, so a NULL receiveEmail stays null instead of
        // becoming false.
        if (_cursor.isNull(_cursorIndexOfReceiveEmail)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfReceiveEmail);
        }
        _tmpReceiveEmail = _tmp == null ? null : _tmp != 0;
        _item.setReceiveEmail(_tmpReceiveEmail);
        final String _tmpProfilePictureUrl;
        _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
        _item.setProfilePictureUrl(_tmpProfilePictureUrl);
        final String _tmpOldestPageHash;
        _tmpOldestPageHash = _cursor.getString(_cursorIndexOfOldestPageHash);
        _item.setOldestPageHash(_tmpOldestPageHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
