/*
 * Wraps one camera2 capture callback in a BaseAdDetailView subtype so it can go wherever that base
 * type is expected.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackHolder extends BaseAdDetailView {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback cb) {
        this.captureCallback = cb;
    }
}
