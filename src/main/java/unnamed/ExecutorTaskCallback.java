/*
 * Bridges task callbacks to a CompletableTask. Success, failure and cancellation are copied
 * straight onto task as a result, an exception or a cancelled state. onComplete does not touch
 * task. It wraps the completed task and this object in an UploadRunnable, using variant 6 for kind
 * 0 and 7 for any other kind, and runs it on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskCallback implements TaskScheduler, ResultCallback7, ErrorCallback2, Observable {
    // Selects which runnable variant handles a completed task.
    public final int kind;
    public final Executor executor;
    public final TagSink sink;
    public final CompletableTask task;

    public ExecutorTaskCallback(Executor executor, TagSink sink, CompletableTask task, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.sink = sink;
        this.task = task;
    }

    @Override
    public final void onComplete(TaskBase completedTask) {
        switch (this.kind) {
            case 0:
                Executor executor = this.executor;
                UploadRunnable runnable = new UploadRunnable(6, this, completedTask);
                executor.execute(runnable);
                return;
            default:
                Executor executor2 = this.executor;
                UploadRunnable runnable2 = new UploadRunnable(7, this, completedTask);
                executor2.execute(runnable2);
                return;
        }
    }

    @Override
    public void onCanceled() {
        this.task.setCanceled();
    }

    @Override
    public void onFailure(Exception exc) {
        this.task.setException(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        this.task.setResult(obj);
    }
}
