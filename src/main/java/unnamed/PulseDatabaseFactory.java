/*
 * Builds a PulseDatabase with Room in one of two ways, chosen by the mode given at construction.
 * Mode 0 first closes any database held in the static instance field, builds a new one with a null
 * name and stores it there, so the next mode-0 call replaces it. Any other mode builds a database
 * named by the environment's "database_name" property and registers the PulseDatabase l, m, n and
 * o values on the builder. It then runs EventStoreBuilder.cleanUp between the database's c() and
 * s() calls before returning the database.
 */
package unnamed;

import android.content.Context;

import com.oblera.pulse.tracker.internal.repository.PulseDatabase;
import com.oblera.pulse.tracker.internal.repository.PulseDatabase_Impl;

public final class PulseDatabaseFactory extends FactoryProvider {

    /**
     * Static, so every factory shares it; only the mode-0 branch reads or writes it.
     */
    public static PulseDatabase instance;

    /**
     * 0 selects the replace-and-rebuild branch; every other value selects the named-database
     * branch.
     */
    public final int mode;

    public final DependencyRef dependencies;

    public PulseDatabaseFactory(DependencyRef dependencyRef, int i) {
        this.mode = i;
        this.dependencies = dependencyRef;
    }

    @Override
    public final Object createDatabase() {
        switch (this.mode) {
            case 0:
                // Close the previously built instance before a new in-memory one replaces it.
                androidx.room.d previous = instance;
                if (previous != null) {
                    try {
                        CloseGuard closeGuard = previous.g_2;
                        boolean closeStarted;
                        synchronized (closeGuard) {
                            // compareAndSet lets exactly one caller win, so the close action runs
                            // at most once even if several threads get here.
                            closeStarted = closeGuard.closeStarted.compareAndSet(false, true);
                        }
                        if (closeStarted) {
                            // Wait until no operation is still active.
                            while (closeGuard.activeCount.get() != 0) {
                            }
                            closeGuard.closeAction.invoke();
                            // The closed flag is set only after closeAction has returned.
                            closeGuard.closed.compareAndSet(false, true);
                        }
                    } catch (Exception ignored) {
                    }
                }
                Context applicationContext = ((PulseEnvironment) this.dependencies.value).context.getApplicationContext();
                applicationContext.getClass();
                androidx.room.c builder = new androidx.room.c(applicationContext, PulseDatabase.class, null);
                builder.i_2 = true;
                PulseDatabase pulseDatabase = (PulseDatabase) builder.b();
                instance = pulseDatabase;
                return pulseDatabase;
            default:
                DependencyRef dependencyRef = this.dependencies;
                PulseEnvironment environment = (PulseEnvironment) dependencyRef.value;
                Context applicationContext2 = environment.context.getApplicationContext();
                Object databaseName = environment.properties.get("database_name");
                // Throws NullPointerException when the environment has no "database_name"
                // property.
                databaseName.getClass();
                androidx.room.c builder2 = RoomFactory.databaseBuilder(applicationContext2, PulseDatabase.class, (String) databaseName);
                builder2.a(PulseDatabase.l);
                builder2.a(PulseDatabase.m);
                builder2.a(PulseDatabase.n);
                builder2.a(PulseDatabase.o);
                builder2.o = false;
                builder2.p = true;
                PulseDatabase pulseDatabase2 = (PulseDatabase) builder2.b();
                EventStoreBuilder queueDao = pulseDatabase2.z();
                androidx.room.d database = (PulseDatabase_Impl) queueDao.database;
                // s() sits in finally so it always follows c(), even when cleanUp throws; x() is
                // reached only if cleanUp returns normally.
                database.c();
                try {
                    EventStoreBuilder.cleanUp(queueDao);
                    database.x();
                    return pulseDatabase2;
                } finally {
                    database.s();
                }
        }
    }
}
