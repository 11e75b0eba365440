/*
 * An immutable holder that gives a RepositoryProvider a database, preferences and a ModuleMapper
 * kept in the clock field; it adds no behavior of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RepositoryBundle implements RepositoryProvider {

    @NotNull
    public final AppDatabase database;
    @NotNull
    public final AppPreferences preferences;
    @NotNull
    public final ModuleMapper clock;

    public RepositoryBundle(@NotNull AppDatabase database, @NotNull AppPreferences preferences, @NotNull ModuleMapper clock) {
        this.database = database;
        this.preferences = preferences;
        this.clock = clock;
    }
}
