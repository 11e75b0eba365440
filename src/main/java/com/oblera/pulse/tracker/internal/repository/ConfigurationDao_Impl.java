/*
 * Stores and reads a single configuration record in the Configuration table. insert writes every
 * field through a prepared INSERT OR REPLACE inside a transaction. get reads back the first row
 * and turns nullable integer columns into null Integers. Because the id is bound as a constant,
 * each insert replaces the earlier record instead of adding another.
 */
package com.oblera.pulse.tracker.internal.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigurationDao_Impl extends ConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with the same _id overwrite the first row instead of
        // failing on the primary key.
        return "INSERT OR REPLACE INTO `Configuration` (`_id`,`cis`,`data_collector`,`min_version`,`cis_refresh_interval`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Configuration value) {
        final Configuration tmpValue = value;
        // The configuration is always stored as the single row with id 0
        stmt.bindLong(1, 0L);
        // Null fields are bound as SQL NULL. The two integer fields are Integer objects, so they
        // can also be absent.
        if (tmpValue.cis == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, tmpValue.cis);
        }
        if (tmpValue.datacollector == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, tmpValue.datacollector);
        }
        if (tmpValue.minVersion == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, tmpValue.minVersion);
        }
        if (tmpValue.cisRefreshInterval == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, tmpValue.cisRefreshInterval);
        }
      }
    };
  }

  @Override
  public void insert(final Configuration configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfiguration.insert(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Configuration get() {
    // LIMIT 1 is enough because insert always writes id 0. An empty table makes this method return
    // null.
    final String _sql = "SELECT * FROM `Configuration` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCis = CursorUtil.getColumnIndexOrThrow(_cursor, "cis");
      final int _cursorIndexOfDatacollector = CursorUtil.getColumnIndexOrThrow(_cursor, "data_collector");
      final int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version");
      final int _cursorIndexOfCisRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "cis_refresh_interval");
      final Configuration _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // The stored id is passed through, even though insert ignores the object's own id.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCis;
        _tmpCis = _cursor.getString(_cursorIndexOfCis);
        final String _tmpDatacollector;
        _tmpDatacollector = _cursor.getString(_cursorIndexOfDatacollector);
        final Integer _tmpMinVersion;
        // getInt would return 0 for a NULL column, so isNull is checked first to keep an unset
        // value distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfMinVersion)) {
          _tmpMinVersion = null;
        } else {
          _tmpMinVersion = _cursor.getInt(_cursorIndexOfMinVersion);
        }
        final Integer _tmpCisRefreshInterval;
        if (_cursor.isNull(_cursorIndexOfCisRefreshInterval)) {
          _tmpCisRefreshInterval = null;
        } else {
          _tmpCisRefreshInterval = _cursor.getInt(_cursorIndexOfCisRefreshInterval);
        }
        _result = new Configuration(_tmpId,_tmpCis,_tmpDatacollector,_tmpMinVersion,_tmpCisRefreshInterval);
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
