/*
 * Builds a CreditCheckDataInfoDialogBinding from a context and its configs. Setup of the camera
 * context is put off until first use, and one thread pool is shared by every binding this factory
 * creates.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.InitializationException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraFactory {
    public final ThreadPool threadPool = new ThreadPool(18);

    public final CreditCheckDataInfoDialogBinding createCamera(Context context, CameraThreadConfig config,
                                               CameraDeviceConfig deviceConfig, long timeoutNs, Scheduler dispatcher, CameraErrorListener errorListener) throws InitializationException {
        // Throws NullPointerException when context is null, before any other work is done.
        context.getClass();

        // -1 means no timeout
        DurationNs duration = timeoutNs == -1 ? null : new DurationNs(timeoutNs);

        // DeferredInit is only constructed here; the lazy runs it on the first getValue call and
        // keeps the result for later reads.
        Lazy cameraContext = LazyKt.lazy(new DeferredInit(this, context, config, duration, 3));

        // When no dispatcher is passed, each call builds a fresh Scheduler of its own instead of
        // sharing one.
        if (dispatcher == null) dispatcher = new Scheduler(CoroutineDispatchers.from(new SchedulerBuilder(1).executor));

        return new CreditCheckDataInfoDialogBinding(cameraContext, context, config, this.threadPool, deviceConfig, errorListener, dispatcher);
    }
}
