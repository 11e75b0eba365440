/*
 * Runs a SQL string as a RoomSqlAction constructed with 18 through androidx.room.util.a.b with
 * true and false, casting the result to Long; it also holds a StatementCache built with 12.
 */
package unnamed;

public final class LongQueryRepository {
    public final StatementCache cache;
    public final androidx.room.d database;

    public LongQueryRepository(androidx.room.d database) {
        super();
        this.database = database;
        this.cache = new StatementCache(12);
    }

    public final Long queryLong(String query) {
        RoomSqlAction operation = new RoomSqlAction(query, 18);
        Object result = androidx.room.util.a.b(this.database, true, false, operation);
        return (Long) result;
    }
}
