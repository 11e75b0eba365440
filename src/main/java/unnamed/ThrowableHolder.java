/*
 * Abstract type whose subclasses supply a throwable on request.
 */
package unnamed;

public abstract class ThrowableHolder {
    public abstract Throwable getThrowable();
}
