package unnamed;

/**
 * One log statement being built: an optional cause, then the message with its arguments.
 */
public interface LogStatement {
    LogStatement withCause(Throwable cause);

    void log(String message, Object[] args);
}
