/*
 * Failure outcome of a result type, carrying the exception that occurred.
 */
package unnamed;

public final class ErrorResult5 extends ResultBase2 {
    public final Exception error;

    public ErrorResult5(Exception exc) {
        this.error = exc;
    }
}
