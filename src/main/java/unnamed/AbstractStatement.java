/*
 * Base for statements bound to a connection and an SQL string. ensureOpen reports error code 21
 * through ViewHelper.throwSqlError whenever the public closed flag is set, and close and reset
 * both run that check first.
 */
package unnamed;

public abstract class AbstractStatement implements Statement {
    public boolean closed;
    public final ViewModelEvent2 connection;
    public final String sql;

    public AbstractStatement(ViewModelEvent2 connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void ensureOpen() {
        if (this.closed) {
            ViewHelper.throwSqlError(21, "statement is closed");
            throw null;
        }
    }

    @Override // unnamed.Statement
    public void close() {
        ensureOpen();
    }

    @Override // unnamed.Statement
    public void reset() {
        ensureOpen();
    }
}
