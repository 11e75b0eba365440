/*
 * Persists identity records and finds a specific, latest or pending one by id order and by the
 * ready flag. add and update write all eight columns through Room adapters, and deletePrevious
 * drops every identity whose id is below a given one. Four queries each map at most one row back
 * into an Identity, or return null when nothing matches. getLast and getLastReady take the highest
 * matching id, and getOldestNotReady takes the lowest.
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

public final class IdentityDao_Impl extends IdentityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Identity> __insertionAdapterOfIdentity;

  private final EntityDeletionOrUpdateAdapter<Identity> __updateAdapterOfIdentity;

  /**
   * Shared DELETE statement for deletePrevious; reusing it avoids compiling the SQL on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePrevious;

  public IdentityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used only by add; update goes through the separate adapter below.
    this.__insertionAdapterOfIdentity = new EntityInsertionAdapter<Identity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound directly, without the nullif used for events, so an id of 0 is stored as
        // 0. With OR REPLACE, adding an identity whose id already exists replaces that row and all
        // its columns.
        return "INSERT OR REPLACE INTO `Identity` (`_id`,`change_type`,`environment_id`,`user_id`,`jwe_token`,`do_tracking_app`,`do_tracking_cis`,`ready`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Identity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.changeType);
        // environment_id, user_id and jwe_token may be null and are bound as SQL NULL; the readers
        // get them back as null Strings.
        if (value.environmentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.environmentId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.jweToken == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jweToken);
        }
        // The two tracking values are ints and are stored as given, with no mapping to a boolean.
        stmt.bindLong(6, value.doTrackingApp);
        stmt.bindLong(7, value.doTrackingCis);
        final int _tmp;
        // ready is written through isReady() as 1 or 0, and the queries below match it with ready
        // = 0 and ready = 1.
        _tmp = value.isReady() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfIdentity = new EntityDeletionOrUpdateAdapter<Identity>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the object, and the row is found by its current id. Since
        // SET and WHERE use the same id, the primary key does not change.
        return "UPDATE OR REPLACE `Identity` SET `_id` = ?,`change_type` = ?,`environment_id` = ?,`user_id` = ?,`jwe_token` = ?,`do_tracking_app` = ?,`do_tracking_cis` = ?,`ready` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Identity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.changeType);
        if (value.environmentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.environmentId);
        }
        if (value.userId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.userId);
        }
        if (value.jweToken == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jweToken);
        }
        stmt.bindLong(6, value.doTrackingApp);
        stmt.bindLong(7, value.doTrackingCis);
        final int _tmp;
        _tmp = value.isReady() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeletePrevious = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly less than, so the given id survives. With ids 3, 5 and 7 and currentIdentityId
        // 7, rows 3 and 5 are deleted. This statement does not touch events that reference the
        // removed identities.
        final String _query = "DELETE FROM Identity WHERE _id < ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final Identity identity) {
    // The single insert commits at endTransaction. If insert throws, setTransactionSuccessful is
    // skipped and the write rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentity.insert(identity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Identity identity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row whose _id matches is changed. An identity not yet in the table leaves the
      // table unchanged; it is not inserted.
      __updateAdapterOfIdentity.handle(identity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrevious(final long currentIdentityId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction opens, and released in finally so the shared
    // statement is freed even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrevious.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentIdentityId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePrevious.release(_stmt);
    }
  }

  @Override
  public Identity get(final long id) {
    // Looks up one identity by primary key and returns null when no row has that id.
    final String _sql = "SELECT * FROM Identity WHERE _id = ?";
    // A pooled query with one bind slot; it is released in finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, so a SELECT * whose column order differs still maps
      // correctly. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfJweToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
      final Identity _result;
      // A primary-key lookup matches at most one row, so only the first row is read.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        // change_type is read as a plain int, with no mapping to a named value.
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        // The tracking ints are read back unchanged, so they come back exactly as they were
        // stored.
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        // Any non-zero value in ready reads as true, which matches the 1 the adapters write.
        _tmpReady = _tmp != 0;
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns them even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Identity getLast() {
    // The identity with the highest _id, ready or not; null on an empty table.
    final String _sql = "SELECT * FROM Identity ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfJweToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
      final Identity _result;
      // moveToFirst is false on an empty result, and that case becomes the null return.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Identity getOldestNotReady() {
    // Lowest id among identities whose ready column is 0. A row whose ready column holds something
    // other than 0 or 1 matches neither this query nor getLastReady.
    final String _sql = "SELECT * FROM Identity WHERE `ready` = 0 ORDER BY _id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfJweToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
      final Identity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Identity getLastReady() {
    // Highest id among ready identities. A newer identity that is not yet ready is skipped here,
    // though getLast would return it. With ids 4 (ready) and 6 (not ready), this returns 4 and
    // getLast returns 6.
    final String _sql = "SELECT * FROM Identity WHERE `ready` = 1 ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs without a cancellation signal and without copying the cursor, so the
    // cursor must be closed here, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "environment_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfJweToken = CursorUtil.getColumnIndexOrThrow(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = CursorUtil.getColumnIndexOrThrow(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = CursorUtil.getColumnIndexOrThrow(_cursor, "ready");
      final Identity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpJweToken;
        _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken);
        final int _tmpDoTrackingApp;
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp);
        final int _tmpDoTrackingCis;
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis);
        final boolean _tmpReady;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReady);
        _tmpReady = _tmp != 0;
        _result = new Identity(_tmpId,_tmpChangeType,_tmpEnvironmentId,_tmpUserId,_tmpJweToken,_tmpDoTrackingApp,_tmpDoTrackingCis,_tmpReady);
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
