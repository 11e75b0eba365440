package com.oblera.pulse.tracker.internal.repository;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ErrorHandler2;
import unnamed.EventStoreBuilder;
import unnamed.JobsSearchSuggestionHolder;
import unnamed.MapHolder;
import unnamed.OpenHelperConfiguration;
import unnamed.OpenHelperDelegate;
import unnamed.SchemaMigration;
import unnamed.SqliteHelperConfig;
import unnamed.SupportDatabase;
import unnamed.VersionCallback;

public final class PulseDatabase_Impl extends PulseDatabase {
  public volatile JobsSearchSuggestionHolder eventDaoInstance;

  public volatile MapHolder identityDaoInstance;

  public volatile EventStoreBuilder queueDaoInstance;

  public volatile ErrorHandler2 configurationDaoInstance;

  @Override
  public final ErrorHandler2 configurationDao() {
    // Double-checked locking: the volatile field makes the first unsynchronized read see a fully
    // built DAO, and the lock ensures only one instance is created.
    if (configurationDaoInstance != null) {
      return configurationDaoInstance;
    } else {
      synchronized(this) {
        if(configurationDaoInstance == null) {
          configurationDaoInstance = new ErrorHandler2(this);
        }
        return configurationDaoInstance;
      }
    }
  }

  @Override
  public final JobsSearchSuggestionHolder eventDao() {
    if (eventDaoInstance != null) {
      return eventDaoInstance;
    } else {
      synchronized(this) {
        if(eventDaoInstance == null) {
          eventDaoInstance = new JobsSearchSuggestionHolder(this);
        }
        return eventDaoInstance;
      }
    }
  }

  @Override
  public final MapHolder identityDao() {
    if (identityDaoInstance != null) {
      return identityDaoInstance;
    } else {
      synchronized(this) {
        if(identityDaoInstance == null) {
          identityDaoInstance = new MapHolder(this);
        }
        return identityDaoInstance;
      }
    }
  }

  @Override
  public final InvalidationTracker f() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names must match the entity TABLE_NAME constants so change notifications reach
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event","Identity","Configuration");
  }

  @Override
  public final SupportDatabase h(OpenHelperConfiguration configuration) {
    // The schema version passed here must match the latest migration target and the database's
    // declared version.
    final OpenHelperDelegate _openCallback = new OpenHelperDelegate(configuration, new VersionCallback(this, 22));
    final SqliteHelperConfig _sqliteConfig = new SqliteHelperConfig(configuration.context, configuration.name, _openCallback, false, false);
    final SupportDatabase _db = configuration.factory.create(_sqliteConfig);
    return _db;
  }

  @Override
  public final List i(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations; all upgrades go through the manual migrations.
    return Arrays.<SchemaMigration>asList();
  }

  @Override
  public final Set n() {
    HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JobsSearchSuggestionHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MapHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventStoreBuilder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ErrorHandler2.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EventStoreBuilder queueDao() {
    if (queueDaoInstance != null) {
      return queueDaoInstance;
    } else {
      synchronized(this) {
        if(queueDaoInstance == null) {
          queueDaoInstance = new EventStoreBuilder(this);
        }
        return queueDaoInstance;
      }
    }
  }
}
