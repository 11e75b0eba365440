/*
 * Hands out one shared SqlStatement to a single user at a time, tracked by inUse; while it is
 * taken, acquire builds a fresh statement from createQuery. Callers must pass the shared statement
 * back to release so that inUse resets.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqlStatement
{
    public final androidx.room.d database;
    public final AtomicBoolean inUse;
    public final kotlin.g sharedStatement;

    public SharedSqlStatement(final androidx.room.d database) {
        database.getClass();
        this.database = database;
        this.inUse = new AtomicBoolean(false);
        this.sharedStatement = kotlin.i.c(new IndexedLambda(this, 10));
    }

    public final SqlStatement acquire() {
        final androidx.room.d database = this.database;
        database.a();
        SqlStatement statement;
        // Only the caller that flips inUse from false to true gets the shared statement;
        // concurrent callers get new ones.
        if (this.inUse.compareAndSet(false, true)) {
            statement = (SqlStatement)this.sharedStatement.getValue();
        }
        else {
            final String createQuery = this.createQuery();
            database.getClass();
            database.a();
            database.b();
            statement = database.k().b0().z(createQuery);
        }
        return statement;
    }

    public abstract String createQuery();

    public final void release(final SqlStatement statement) {
        statement.getClass();
        // Only the shared statement resets inUse; releasing any other statement changes nothing
        // here.
        if (statement == (SqlStatement)this.sharedStatement.getValue()) {
            this.inUse.set(false);
        }
    }
}
