/*
 * Builds the PulseDatabase as an in-memory Room database, first closing whichever instance the
 * previous create call built.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;


/**
 * Creates PulseDatabase singleton.
 */
public class InMemoryPulseDatabaseProvider extends SingletonProvider<PulseDatabase> {
    private final PulseEnvironmentDiModule pulseEnvironmentDiModule;

    /**
     * Static, so every provider instance shares it: any create closes the database built by the
     * last create, on any provider.
     */
    private static PulseDatabase previousInstance;

    private static void closePreviousInstance() {
        if (previousInstance == null) {
            return;
        }
        // Failures on close are swallowed so that building the new instance goes ahead.
        try {
            previousInstance.close();
        } catch (Exception e) {
            // Ignore
        }
    }


    public InMemoryPulseDatabaseProvider(PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
    }

    @Override
    public PulseDatabase create() {
        closePreviousInstance();

        RoomDatabase.Builder<PulseDatabase> builder = Room
                .inMemoryDatabaseBuilder(pulseEnvironmentDiModule.providePulseEnvironment().getApplicationContext(), PulseDatabase.class);
        // Allows queries on the main thread, which Room rejects by default.
        builder.allowMainThreadQueries();
        previousInstance = builder.build();
        return previousInstance;
    }
}
