/*
 * Builds the Room-backed PulseDatabase stored on disk, taking both the application context and the
 * database file name from the environment's configuration. The builder registers the version 1 to
 * 2 migration and otherwise falls back to a destructive rebuild.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

public class OnDiskPulseDatabaseProvider extends SingletonProvider<PulseDatabase> {
    private final PulseEnvironmentDiModule pulseEnvironmentDiModule;

    public OnDiskPulseDatabaseProvider(PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
    }

    public String provideDatabaseName() {
        // The configuration value is cast to String, so an option set to a non-String value fails
        // here with a ClassCastException.
        return (String) ObjectUtils.requireNonNull(pulseEnvironmentDiModule.providePulseEnvironment()
            .getConfigurationOption("database_name"));
    }

    @Override
    public PulseDatabase create() {
        RoomDatabase.Builder<PulseDatabase> builder = Room.databaseBuilder(
            pulseEnvironmentDiModule.providePulseEnvironment().getApplicationContext(),
            PulseDatabase.class,
            provideDatabaseName()
        );
        // Room uses this explicit migration when upgrading from version 1 to 2, which keeps
        // existing rows.
        builder.addMigrations(PulseDatabase.MIGRATION_1_2);
        // For any version change with no registered migration path, Room drops and recreates the
        // tables, so stored data is lost.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }
}
