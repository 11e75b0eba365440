/*
 * Holds the given androidx.room.d instance together with a fresh StatementCache constructed with
 * 13.
 */
package unnamed;

public final class DatabaseCacheHolder {
    public final StatementCache cache;
    public final androidx.room.d database;

    public DatabaseCacheHolder(androidx.room.d database) {
        this.database = database;
        this.cache = new StatementCache(13);
    }
}
