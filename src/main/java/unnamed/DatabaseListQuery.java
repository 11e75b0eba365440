/*
 * Runs a list query keyed by one string against the held database and returns the untyped List
 * that the query block yields.
 */
package unnamed;

import java.util.List;

public final class DatabaseListQuery {
    public final androidx.room.d database;
    public final EntityAdapter cache;

    public DatabaseListQuery(androidx.room.d dVar) {
        this.database = dVar;
        this.cache = new EntityAdapter(5);
    }

    public final List queryList(final String str) {
        Object v;
        // Throws NullPointerException on a null string before the database is touched.
        str.getClass();
        // Runs the query on the database: read-only, outside a transaction
        v = androidx.room.util.a.b(database, true, false, new QueryBlock(str, 19));
        return (List) v;
    }
}
