/*
 * Wraps a component registry for one camera graph. Each instance gets a number from a shared
 * counter, and its provider accessors are guarded by a lock and a closed flag. createCameraGraph
 * builds a camera result inside a trace section.
 */
package unnamed;

import android.os.Trace;

public final class CameraGraphImpl {

    public final ComponentRegistry component;
    public final int instanceId;
    public final Object lock;
    public boolean closed;

    public CameraGraphImpl(ComponentRegistry graphConfig) {
        this.component = graphConfig;
        DefaultSize defaultScope = CameraPipelineFactory.DefaultScope;
        // Each construction increments the shared counter, so every instance gets its own id,
        // which toString shows as, for example, "CameraPipe-3".
        this.instanceId = DefaultSize.instanceCounter.incrementAndGet(defaultScope);
        this.lock = new Object();
    }

    public final SurfaceTracker getSurfaceTracker() {
        SurfaceTracker surfaceTracker;
        synchronized (this.lock) {
            // The closed check and the provider lookup run under the same lock. If closed is set,
            // the accessor throws IllegalStateException instead of handing out a provider value.
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            surfaceTracker = (SurfaceTracker) this.component.surfaceTrackerProvider.get();
        }
        return surfaceTracker;
    }

    public final CameraDevices getCameraDevices() {
        CameraDevices cameraDevices;
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            cameraDevices = (CameraDevices) this.component.cameraDevicesProvider.get();
        }
        return cameraDevices;
    }

    public final CameraResult createCameraGraph(CameraRequest cameraRequest, CaptureRequest captureRequest) {
        String withPrefix = "CXCP#CameraGraph-" + CameraId.asString(cameraRequest.cameraId);
        try {
            Trace.beginSection(withPrefix);
            ComponentRegistry self = this.component.self;
            SubmitRequestTask task = new SubmitRequestTask(17, cameraRequest, captureRequest);
            return (CameraResult) ((LazyProvider) new ViewHolderBinding(self, task).closeView).get();
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final String toString() {
        return "CameraPipe-" + this.instanceId;
    }
}
