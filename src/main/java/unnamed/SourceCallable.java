/*
 * Keeps a timestamp and key so that, when called, it submits a TimestampedKeyTask for them to the
 * background worker of the crash report context.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
    public final CrashReportContext source;
    public final long timestamp;
    public final String key;

    public SourceCallable(CrashReportContext crashReportContext, long j, String str) {
        this.source = crashReportContext;
        this.timestamp = j;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Returns the result of submit itself rather than the result of the task.
        return this.source.workers.background.submit(new TimestampedKeyTask(this.source, this.timestamp, this.key));
    }
}
