package com.oblera.pulse.tracker.internal.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import f.w.c;
import f.w.l_2;
import f.w.s.b;
import f.y.a.f_2;

public final class ConfigurationDao_Impl extends ConfigurationDao {
  private final RoomDatabase __db;

  private final c<Configuration> __insertionAdapterOfConfiguration;

  public ConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfiguration = new c<Configuration>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE on a fixed id overwrites the previous configuration instead of adding
        // rows.
        return "INSERT OR REPLACE INTO `Configuration` (`_id`,`cis`,`data_collector`,`min_version`,`cis_refresh_interval`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final f_2 stmt, final Configuration value) {
        final Configuration tmpValue = value;
        // The configuration is always stored as the single row with id 0
        stmt.A(1, 0L);
        if (tmpValue.cis == null) {
          stmt.U(2);
        } else {
          stmt.g(2, tmpValue.cis);
        }
        if (tmpValue.datacollector == null) {
          stmt.U(3);
        } else {
          stmt.g(3, tmpValue.datacollector);
        }
        // Nullable integer fields are bound as SQL NULL rather than zero, so "unset" stays
        // distinguishable when read back.
        if (tmpValue.minVersion == null) {
          stmt.U(4);
        } else {
          stmt.A(4, tmpValue.minVersion);
        }
        if (tmpValue.cisRefreshInterval == null) {
          stmt.U(5);
        } else {
          stmt.A(5, tmpValue.cisRefreshInterval);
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
    // Only one row is expected because every insert uses id 0; LIMIT 1 guards the read anyway.
    final String _sql = "SELECT * FROM `Configuration` LIMIT 1";
    final l_2 _statement = l_2.h(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = f.w.s.c.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b.b(_cursor, "_id");
      final int _cursorIndexOfCis = b.b(_cursor, "cis");
      final int _cursorIndexOfDatacollector = b.b(_cursor, "data_collector");
      final int _cursorIndexOfMinVersion = b.b(_cursor, "min_version");
      final int _cursorIndexOfCisRefreshInterval = b.b(_cursor, "cis_refresh_interval");
      final Configuration _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCis;
        _tmpCis = _cursor.getString(_cursorIndexOfCis);
        final String _tmpDatacollector;
        _tmpDatacollector = _cursor.getString(_cursorIndexOfDatacollector);
        final Integer _tmpMinVersion;
        // Column is nullable, and getInt would turn NULL into 0, so isNull is checked first.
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
        // Returns null when no configuration has been stored yet.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }
}
