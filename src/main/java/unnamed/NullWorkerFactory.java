/*
 * Singleton worker factory whose createWorker ignores its context, class name and parameters and
 * always returns null; the single instance is created at class load.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NullWorkerFactory extends BaseWorkerFactory {
    public static final NullWorkerFactory INSTANCE;

    @Override
    public final WorkerInstance createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        return null;
    }

    static {
        NullWorkerFactory nullWorkerFactory = new NullWorkerFactory();
        INSTANCE = nullWorkerFactory;
    }
}
