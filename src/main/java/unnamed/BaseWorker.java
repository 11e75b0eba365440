/*
 * Abstract base for background workers. It keeps the context and work parameters it is built with,
 * and leaves foreground info and the start of work to subclasses, each of which returns a
 * WeakCompleterFuture.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final AtomicInteger stopReason = new AtomicInteger(-256);

    public final Context appContext;
    public final WorkerParameters workerParams;
    public boolean stopped;

    public BaseWorker(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.workerParams = workerParameters;
    }

    public abstract WeakCompleterFuture getForegroundInfo();

    public abstract WeakCompleterFuture startWork();
}
