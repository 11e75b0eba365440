/*
 * Persists events, each tied to an identity through identity_ref, and reads them back in id order.
 * Writes go through Room adapters or a shared DELETE statement, each inside its own transaction.
 * Reads map cursor rows back into Event objects, with the ready flag stored as 0 or 1. Ordering by
 * _id ascending puts the lowest ids first: getOldest returns the lowest id overall, and
 * getEventsForIdentity returns one identity's events in batches of at most 100.
 */
package com.oblera.pulse.tracker.internal.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class EventDao_Impl extends EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEventsForIdentity;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh _id. Any other id is
        // written as given and, through OR REPLACE, overwrites the row already holding it. An
        // Event built with id 0 therefore gets a new row, while one with id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `Event` (`_id`,`body`,`identity_ref`,`ready`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Event value) {
        stmt.bindLong(1, value.id);
        if (value.body == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.body);
        }
        // identity_ref holds the owning identity's id, and deleteEventsForIdentity and
        // getEventsForIdentity filter on it.
        stmt.bindLong(3, value.identity);
        final int _tmp;
        // The boolean is stored as 1 or 0, and the readers below treat any non-zero value as true.
        _tmp = value.isReady ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a deletion matches by _id alone and ignores the other fields.
        return "DELETE FROM `Event` WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Event value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the same id as the SET, so the key does not move. OR REPLACE lets
        // the row be rewritten instead of aborting on a constraint conflict.
        return "UPDATE OR REPLACE `Event` SET `_id` = ?,`body` = ?,`identity_ref` = ?,`ready` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Event value) {
        stmt.bindLong(1, value.id);
        if (value.body == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.body);
        }
        stmt.bindLong(3, value.identity);
        final int _tmp;
        _tmp = value.isReady ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDeleteEventsForIdentity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every event of the identity, not only the first 100 that getEventsForIdentity
        // returns.
        final String _query = "DELETE FROM Event WHERE identity_ref = ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per list item. They all commit together, or, if one
      // throws, none of them do.
      __deletionAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each event is updated by its id within one transaction. Ids not found in the table change
      // nothing.
      __updateAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventsForIdentity(final long identityId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction begins. It is released in
    // finally, so the next caller can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsForIdentity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, identityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEventsForIdentity.release(_stmt);
    }
  }

  @Override
  public List<Event> getEventsForIdentity(final long identityId) {
    // Returns an identity's events lowest id first, capped at 100 per call. An identity with no
    // events gives an empty list, not null.
    final String _sql = "SELECT * FROM Event WHERE identity_ref = ? ORDER BY _id ASC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, identityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_ref");
      final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
      // The cursor's row count sizes the list, so the list does not grow while it fills.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpIdentity;
        _tmpIdentity = _cursor.getLong(_cursorIndexOfIdentity);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _item = new Event(_tmpId,_tmpBody,_tmpIdentity,_tmpReady);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Event getOldest() {
    // Lowest _id across all identities, or null when the table is empty.
    final String _sql = "SELECT * FROM Event ORDER BY _id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity_ref");
      final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
      final Event _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        final long _tmpIdentity;
        _tmpIdentity = _cursor.getLong(_cursorIndexOfIdentity);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _result = new Event(_tmpId,_tmpBody,_tmpIdentity,_tmpReady);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
