/*
 * Modifier node that links itself to a shared PendingJobHolder while started. When the holder has
 * a callback, it launches a job on start. On stop it cancels the job and drops the link.
 */
package unnamed;

public final class ScopedJobHolder extends ModifierNode {
    public final PendingJobHolder holder; public Job pendingJob;
    public ScopedJobHolder(PendingJobHolder pendingJobHolder) {
        super();
        this.holder = pendingJobHolder;
    }

    @Override
    public final void onStart() {
        PendingJobHolder pendingJobHolder = this.holder;
        pendingJobHolder.attachedNode = this;
        if (pendingJobHolder.callback != null) {
            this.pendingJob = AnkoViewUtil.launchJob(this, 0L, new LambdaDispatcher2(21, this, pendingJobHolder));
        }
    }

    @Override
    public final void onStop() {
        PendingJobHolder pendingJobHolder = this.holder;
        // The link is cleared only if it still points here, so a node that took over the holder
        // meanwhile stays attached.
        if (pendingJobHolder.attachedNode == this) {
            pendingJobHolder.attachedNode = null;
        }
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel();
        }
        this.pendingJob = null;
    }
}
