/*
 * Concrete database behind PulseDatabase. It hands out one lazily made instance of each DAO and
 * builds the SQLite open helper that creates the Event, Identity and Configuration tables at
 * schema version 2. It also registers those three tables with the invalidation tracker.
 * clearAllTables empties all three tables in one transaction. Each DAO getter uses double-checked
 * locking on this object over a volatile field, so concurrent first calls still share one
 * instance.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class PulseDatabase_Impl extends PulseDatabase {
  /**
   * volatile makes sure the unlocked read in each getter sees either null or a fully constructed
   * DAO.
   */
  public volatile EventDao eventDaoInstance;

  public volatile IdentityDao identityDaoInstance;

  public volatile CleanerDao cleanerDaoInstance;

  public volatile ConfigurationDao configurationDaoInstance;

  @Override
  public void clearAllTables() {
    // Stops right away when called on the main thread, before anything is deleted.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if one fails, setTransactionSuccessful is never
      // reached and endTransaction rolls back all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `Identity`");
      _db.execSQL("DELETE FROM `Configuration`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public final ConfigurationDao configurationDao() {
    // Fast path without the lock; the second check inside the lock stops two threads that both saw
    // null from each making a ConfigurationDao_Impl.
    if (configurationDaoInstance != null) {
      return configurationDaoInstance;
    } else {
      synchronized(this) {
        if(configurationDaoInstance == null) {
          configurationDaoInstance = new ConfigurationDao_Impl(this);
        }
        return configurationDaoInstance;
      }
    }
  }

  @Override
  public final EventDao eventDao() {
    if (eventDaoInstance != null) {
      return eventDaoInstance;
    } else {
      synchronized(this) {
        if(eventDaoInstance == null) {
          eventDaoInstance = new EventDao_Impl(this);
        }
        return eventDaoInstance;
      }
    }
  }

  @Override
  public final IdentityDao identityDao() {
    if (identityDaoInstance != null) {
      return identityDaoInstance;
    } else {
      synchronized(this) {
        if(identityDaoInstance == null) {
          identityDaoInstance = new IdentityDao_Impl(this);
        }
        return identityDaoInstance;
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches the three tables under the names used in createAllTables, with no shadow tables or
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event","Identity","Configuration");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema version passed here must match the latest migration target (Migration1To2) and
    // the database's declared version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Event rows point to an identity through identity_ref, which is indexed for lookups by
        // identity; _id is AUTOINCREMENT, so deleted ids are not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `identity_ref` INTEGER NOT NULL, `ready` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_identity_ref` ON `Event` (`identity_ref`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Identity` (`_id` INTEGER NOT NULL, `change_type` INTEGER NOT NULL, `environment_id` TEXT, `user_id` TEXT, `jwe_token` TEXT, `do_tracking_app` INTEGER NOT NULL, `do_tracking_cis` INTEGER NOT NULL, `ready` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Identity and Configuration have plain integer primary keys; Configuration always writes
        // _id 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`_id` INTEGER NOT NULL, `cis` TEXT, `data_collector` TEXT, `min_version` INTEGER, `cis_refresh_interval` INTEGER, PRIMARY KEY(`_id`))");
        // room_master_table holds the identity hash that is checked against the schema's hash when
        // the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9733a3e68f4c02873a881e125ce1d79')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three app tables; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        _db.execSQL("DROP TABLE IF EXISTS `Identity`");
        _db.execSQL("DROP TABLE IF EXISTS `Configuration`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database and starts the invalidation tracker on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "a9733a3e68f4c02873a881e125ce1d79", "a9733a3e68f4c02873a881e125ce1d79");
    // The helper gets the configured file name and uses the RoomOpenHelper above as its callback;
    // the configured factory creates it.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations, and so no specs are required for them.
    return Arrays.<Migration>asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // None of the four DAOs needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(IdentityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CleanerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigurationDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final CleanerDao cleanerDao() {
    // Same double-checked lazy creation as the other DAO getters.
    if (cleanerDaoInstance != null) {
      return cleanerDaoInstance;
    } else {
      synchronized(this) {
        if(cleanerDaoInstance == null) {
          cleanerDaoInstance = new CleanerDao_Impl(this);
        }
        return cleanerDaoInstance;
      }
    }
  }
}
