/*
 * Room database that declares the four DAOs and the migration from version 1 to 2;
 * PulseDatabase_Impl supplies the DAO instances and the schema.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class PulseDatabase extends RoomDatabase {

  public static final Migration MIGRATION_1_2 = new Migration1To2();

  public abstract EventDao eventDao();

  public abstract IdentityDao identityDao();

  public abstract CleanerDao cleanerDao();

  public abstract ConfigurationDao configurationDao();
}
