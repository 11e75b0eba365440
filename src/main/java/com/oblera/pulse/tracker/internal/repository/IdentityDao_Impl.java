package com.oblera.pulse.tracker.internal.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import f.w.b;
import f.w.c;
import f.w.l_2;
import f.w.p_2;
import f.y.a.f_2;

public final class IdentityDao_Impl extends IdentityDao {
  private final RoomDatabase __db;

  private final c<Identity> __insertionAdapterOfIdentity;

  private final b<Identity> __updateAdapterOfIdentity;

  private final p_2 __preparedStmtOfDeletePrevious;

  public IdentityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentity = new c<Identity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Identity` (`_id`,`change_type`,`environment_id`,`user_id`,`jwe_token`,`do_tracking_app`,`do_tracking_cis`,`ready`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final f_2 stmt, final Identity value) {
        stmt.A(1, value.id);
        // change_type and both tracking flags are bound as plain integers; no conversion happens
        // here.
        stmt.A(2, value.changeType);
        if (value.environmentId == null) {
          stmt.U(3);
        } else {
          stmt.g(3, value.environmentId);
        }
        if (value.userId == null) {
          stmt.U(4);
        } else {
          stmt.g(4, value.userId);
        }
        if (value.jweToken == null) {
          stmt.U(5);
        } else {
          stmt.g(5, value.jweToken);
        }
        stmt.A(6, value.doTrackingApp);
        stmt.A(7, value.doTrackingCis);
        final int _tmp;
        // Readiness comes from the isReady() method rather than a field, so whatever that method
        // derives is what gets persisted.
        _tmp = value.isReady() ? 1 : 0;
        stmt.A(8, _tmp);
      }
    };
    this.__updateAdapterOfIdentity = new b<Identity>(__db) {
      @Override
      public String createQuery() {
        // As with events, the id appears as both the set value and the WHERE key at position 9.
        return "UPDATE OR REPLACE `Identity` SET `_id` = ?,`change_type` = ?,`environment_id` = ?,`user_id` = ?,`jwe_token` = ?,`do_tracking_app` = ?,`do_tracking_cis` = ?,`ready` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(final f_2 stmt, final Identity value) {
        stmt.A(1, value.id);
        stmt.A(2, value.changeType);
        if (value.environmentId == null) {
          stmt.U(3);
        } else {
          stmt.g(3, value.environmentId);
        }
        if (value.userId == null) {
          stmt.U(4);
        } else {
          stmt.g(4, value.userId);
        }
        if (value.jweToken == null) {
          stmt.U(5);
        } else {
          stmt.g(5, value.jweToken);
        }
        stmt.A(6, value.doTrackingApp);
        stmt.A(7, value.doTrackingCis);
        final int _tmp;
        _tmp = value.isReady() ? 1 : 0;
        stmt.A(8, _tmp);
        stmt.A(9, value.id);
      }
    };
    this.__preparedStmtOfDeletePrevious = new p_2(__db) {
      @Override
      public String createQuery() {
        // Strictly less than: the identity with the given id itself is kept, along with any newer
        // ones.
        final String _query = "DELETE FROM Identity WHERE _id < ?";
        return _query;
      }
    };
  }

  @Override
  public void add(final Identity identity) {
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
      __updateAdapterOfIdentity.handle(identity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrevious(final long currentIdentityId) {
    __db.assertNotSuspendingTransaction();
    final f_2 _stmt = __preparedStmtOfDeletePrevious.acquire();
    int _argIndex = 1;
    _stmt.A(_argIndex, currentIdentityId);
    __db.beginTransaction();
    try {
      _stmt.k();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePrevious.release(_stmt);
    }
  }

  @Override
  public Identity get(final long id) {
    // Lookup by primary key, so at most one row matches; null is returned when none does.
    final String _sql = "SELECT * FROM Identity WHERE _id = ?";
    final l_2 _statement = l_2.h(_sql, 1);
    int _argIndex = 1;
    _statement.A(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = f.w.s.b.b(_cursor, "_id");
      final int _cursorIndexOfChangeType = f.w.s.b.b(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = f.w.s.b.b(_cursor, "environment_id");
      final int _cursorIndexOfUserId = f.w.s.b.b(_cursor, "user_id");
      final int _cursorIndexOfJweToken = f.w.s.b.b(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = f.w.s.b.b(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = f.w.s.b.b(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = f.w.s.b.b(_cursor, "ready");
      final Identity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpChangeType;
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType);
        final String _tmpEnvironmentId;
        // Text columns may hold NULL, and getString then returns null, so these fields can be
        // null.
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
      _statement.u();
    }
  }

  @Override
  public Identity getLast() {
    // Highest id is taken as the most recent identity regardless of its ready state.
    final String _sql = "SELECT * FROM Identity ORDER BY _id DESC LIMIT 1";
    final l_2 _statement = l_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = f.w.s.b.b(_cursor, "_id");
      final int _cursorIndexOfChangeType = f.w.s.b.b(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = f.w.s.b.b(_cursor, "environment_id");
      final int _cursorIndexOfUserId = f.w.s.b.b(_cursor, "user_id");
      final int _cursorIndexOfJweToken = f.w.s.b.b(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = f.w.s.b.b(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = f.w.s.b.b(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = f.w.s.b.b(_cursor, "ready");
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
      _statement.u();
    }
  }

  @Override
  public Identity getOldestNotReady() {
    // Picks the earliest identity still waiting to become ready, so pending identities are handled
    // in insertion order.
    final String _sql = "SELECT * FROM Identity WHERE `ready` = 0 ORDER BY _id ASC LIMIT 1";
    final l_2 _statement = l_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = f.w.s.b.b(_cursor, "_id");
      final int _cursorIndexOfChangeType = f.w.s.b.b(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = f.w.s.b.b(_cursor, "environment_id");
      final int _cursorIndexOfUserId = f.w.s.b.b(_cursor, "user_id");
      final int _cursorIndexOfJweToken = f.w.s.b.b(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = f.w.s.b.b(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = f.w.s.b.b(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = f.w.s.b.b(_cursor, "ready");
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
      _statement.u();
    }
  }

  @Override
  public Identity getLastReady() {
    // Newest identity whose ready flag is 1; returns null if none are ready yet.
    final String _sql = "SELECT * FROM Identity WHERE `ready` = 1 ORDER BY _id DESC LIMIT 1";
    final l_2 _statement = l_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = f.w.s.b.b(_cursor, "_id");
      final int _cursorIndexOfChangeType = f.w.s.b.b(_cursor, "change_type");
      final int _cursorIndexOfEnvironmentId = f.w.s.b.b(_cursor, "environment_id");
      final int _cursorIndexOfUserId = f.w.s.b.b(_cursor, "user_id");
      final int _cursorIndexOfJweToken = f.w.s.b.b(_cursor, "jwe_token");
      final int _cursorIndexOfDoTrackingApp = f.w.s.b.b(_cursor, "do_tracking_app");
      final int _cursorIndexOfDoTrackingCis = f.w.s.b.b(_cursor, "do_tracking_cis");
      final int _cursorIndexOfReady = f.w.s.b.b(_cursor, "ready");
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
      _statement.u();
    }
  }
}
