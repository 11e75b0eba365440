/*
 * Links a job to a select sink: on cancellation it ignores the cause and calls the sink's i method
 * with the job and kotlin.v.a, and it reports itself as not retained.
 */
package unnamed;

public final class SelectOnCancellationHandler extends AbstractJobHandle {
    public final kotlinx.coroutines.h job;
    public final SelectSink selectInstance;

    public SelectOnCancellationHandler(kotlinx.coroutines.h job, SelectSink selectInstance) {
        super();
        this.job = job;
        this.selectInstance = selectInstance;
    }

    @Override
    public boolean isRetained() {
        return false;
    }

    @Override
    public void onCancellation(Throwable cause) {
        ((kotlinx.coroutines.selects.b) this.selectInstance).i(this.job, kotlin.v.a);
    }
}
