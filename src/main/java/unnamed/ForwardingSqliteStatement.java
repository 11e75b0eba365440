/*
 * Wraps another Statement and forwards each call to it unchanged, with two exceptions. close does
 * not close the delegate; it resets the delegate and clears its bindings, so the wrapped statement
 * can run again. bindString checks the string for null before forwarding.
 */
package unnamed;

public final class ForwardingSqliteStatement implements Statement {
    public final Statement delegate;

    public ForwardingSqliteStatement(Statement statement) {
        this.delegate = statement;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(double d) {
        this.delegate.bindDouble(d);
    }

    @Override
    public final void bindLong(long value, int index) {
        this.delegate.bindLong(value, index);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void bindString(int index, String str) {
        // A null string throws NullPointerException before the delegate sees it.
        str.getClass();
        this.delegate.bindString(index, str);
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    /**
     * Closing this wrapper leaves the delegate open; reset runs before clearBindings, returning
     * the statement to its pre-execution state with no bound values.
     */
    @Override
    public final void close() {
        Statement statement = this.delegate;
        statement.reset();
        statement.clearBindings();
    }

    @Override
    public final byte[] getBlob(int index) {
        return this.delegate.getBlob(index);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public final double getDouble(int index) {
        return this.delegate.getDouble(index);
    }

    @Override
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public final String getText(int index) {
        return this.delegate.getText(index);
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }
}
