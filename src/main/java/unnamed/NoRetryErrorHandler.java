/*
 * Job wrapper whose onChildFailed returns false for every child failure cause.
 */
package unnamed;

public final class NoRetryErrorHandler extends ScopeJob {
    @Override
    public final boolean onChildFailed(Throwable cause) {
        return false;
    }

    public NoRetryErrorHandler(Job job) {
        super(job);
    }
}
