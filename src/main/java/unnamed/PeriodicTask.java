/*
 * Keeps a timer job running while the modifier node is attached. Attaching cancels any earlier job
 * and launches a new one with the current timeout and block. Detaching cancels the job and clears
 * it. A changed timeout or block takes effect only at the next attach.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PeriodicTask extends ModifierNode {
    public long timeout;
    public Function1 block;
    public CancellableJob job;

    @Override
    public final void onAttach() {
        // Cancelling before replacing keeps an earlier job from running on without a reference to
        // it.
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel();
        }
        this.job = AnkoViewUtil.launchTimer(this, this.timeout, this.block);
    }

    @Override
    public final void onDetach() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel();
        }
        this.job = null;
    }
}
