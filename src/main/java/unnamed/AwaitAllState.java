/*
 * Holds two equal-length arrays of per-slot results and jobs, a pending counter starting at 0, and
 * the given context.
 */
package unnamed;

public final class AwaitAllState {
    public final kotlin.coroutines.i context;
    public final AwaitJob[] jobs;
    public int pendingCount;
    public final Object[] results;

    public AwaitAllState(int size, kotlin.coroutines.i context) {
        this.context = context;
        this.results = new Object[size];
        this.jobs = new AwaitJob[size];
    }
}
