/*
 * Carries a failure's exception together with whether it counts as fatal.
 */
package unnamed;

public final class ErrorResult8 extends AbstractResolvableModel {
    public final boolean isFatal;
    public final Exception error;

    public ErrorResult8(boolean isFatal, Exception exc) {
        this.isFatal = isFatal;
        this.error = exc;
    }
}
