/*
 * Pairs a mutation priority with the cancelable job it belongs to; both are set once, in the
 * constructor.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutationRequest {
    public final MutatePriority priority;
    public final CancelableJob job;

    public MutationRequest(MutatePriority mutatePriority, CancelableJob cancelableJob) {
        this.priority = mutatePriority;
        this.job = cancelableJob;
    }
}
