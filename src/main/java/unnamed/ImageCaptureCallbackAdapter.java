/*
 * Hands each capture outcome to the stored continuation. onInput passes null to its S method.
 * onError and onRelease pass an ImageCaptureException to k0, one for a failed capture and one for
 * a closed camera.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

/**
 * Completes the given continuation when a capture request finishes, fails or is aborted.
 */
public final class ImageCaptureCallbackAdapter implements PlaybackEventListener2 {

    public ImageCaptureCallbackAdapter(kotlinx.coroutines.b cont) {
        continuation = cont;
    }

    public final kotlinx.coroutines.b continuation;

    @Override
    public void onInput(Attributed data,  long timestampNanos,  FrameInfo input) {
        continuation.S(null);
    }

    @Override
    public void onError(Attributed data,  long timestampNanos,  ReadyState reason) {
        // The failure message embeds the reason's priority value, not a description of the reason.
        continuation.k0(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Capture request failed with reason " + reason.getPriority(), null));
    }

    @Override
    public void onRelease( Settings2 settings) {
        continuation.k0(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Capture request is cancelled because camera is closed", null));
    }
}
