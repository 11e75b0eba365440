/*
 * Holds one LoggingExceptionHandler created with this holder as its argument.
 */
package unnamed;

public final class ScopedHolder implements ScopeContexts {
    public final LoggingExceptionHandler holder = new LoggingExceptionHandler(this);
}
