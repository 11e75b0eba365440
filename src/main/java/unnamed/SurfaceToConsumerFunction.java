/*
 * Links a newly provided Surface to a single consumer output. It takes a use count on the
 * RunnableHost, then wraps the surface in a SurfaceOutput with the stream resolution, format and
 * camera input info. The output is returned as an already completed future, or as a failed future
 * if the host's surface is closed.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceToConsumerFunction implements AsyncFunction2 {

    public final Disposable disposable;
    public final RunnableHost runnableHost;
    public final int format;
    public final CameraInputInfo cameraInputInfo;
    public final CameraInputInfo secondCameraInputInfo;

    public SurfaceToConsumerFunction(Disposable disposable, RunnableHost runnableHost, int format, CameraInputInfo cameraInputInfo, CameraInputInfo secondCameraInputInfo) {
        this.disposable = disposable;
        this.runnableHost = runnableHost;
        this.format = format;
        this.cameraInputInfo = cameraInputInfo;
        this.secondCameraInputInfo = secondCameraInputInfo;
    }

    @Override // unnamed.AsyncFunction2
    public final ListenableFuture apply(Object obj) {
        RunnableHost runnableHost = this.runnableHost;
        Surface surface = (Surface) obj;
        Disposable disposable = this.disposable;
        disposable.getClass();
        surface.getClass();
        try {
            // The use count is taken before the output is built, so a closed host fails the future
            // without creating any output.
            runnableHost.incrementUseCount();
        } catch (DeferrableSurface$SurfaceClosedException e) {
            return new FailedFuture(e, 1);
        }
        Size size = disposable.streamSpec.resolution;
        SurfaceOutput surfaceOutput = new SurfaceOutput(surface, this.format, size, this.cameraInputInfo, this.secondCameraInputInfo);
        // DirectExecutor runs OutputCloseListener on whichever thread completes the close future.
        surfaceOutput.closeState.future.addListener(new OutputCloseListener(runnableHost, 1), DirectExecutor.getInstance());
        // A second apply on the same host fails this check after the use count has already been
        // taken.
        DebugClickCounter.checkState("Consumer can only be linked once.", runnableHost.linkedOutput == null);
        runnableHost.linkedOutput = surfaceOutput;
        return ColorFactory.immediateFuture(surfaceOutput);
    }
}
