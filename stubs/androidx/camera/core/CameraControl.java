// Stand-in for CameraX's CameraControl (androidx.camera.core), which the registry doesn't serve: the
// focus control of a bound camera, and the error its futures fail with when the camera is not active.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
