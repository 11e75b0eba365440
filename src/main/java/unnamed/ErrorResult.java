/*
 * Deep-link result variant holding the Exception passed at construction.
 */
package unnamed;

public final class ErrorResult extends DeepLinkResult {
    public final Exception error;

    public ErrorResult(Exception exc) {
        this.error = exc;
    }
}
