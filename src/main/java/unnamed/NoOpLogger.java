/*
 * Logs nothing: atInfo and withCause return the same instance, so chained calls end in a log that
 * discards its arguments.
 */
package unnamed;

public final class NoOpLogger implements LevelLogger, LogStatement {
    @Override
    public final LogStatement atInfo() {
        return this;
    }

    @Override
    public final void log(String str, Object[] objArr) {
    }

    @Override
    public final LogStatement withCause(Throwable th) {
        return this;
    }
}
