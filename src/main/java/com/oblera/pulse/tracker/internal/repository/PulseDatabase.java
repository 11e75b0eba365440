package com.oblera.pulse.tracker.internal.repository;

import androidx.room.RoomDatabase;

import unnamed.ErrorHandler2;
import unnamed.EventStoreBuilder;
import unnamed.JobsSearchSuggestionHolder;
import unnamed.MapHolder;
import unnamed.PulseMigration;

public abstract class PulseDatabase extends RoomDatabase {

  /**
   * Each migration steps the schema one version; they must chain without gaps up to the current
   * version.
   */
  public static final PulseMigration MIGRATION_1_2 = new PulseMigration(1, 2, 13);

  public static final PulseMigration MIGRATION_2_3 = new PulseMigration(2, 3, 14);

  public static final PulseMigration MIGRATION_3_4 = new PulseMigration(3, 4, 15);

  public static final PulseMigration MIGRATION_4_5 = new PulseMigration(4, 5, 16);

  public abstract JobsSearchSuggestionHolder eventDao();

  public abstract MapHolder identityDao();

  public abstract EventStoreBuilder queueDao();

  public abstract ErrorHandler2 configurationDao();
}
